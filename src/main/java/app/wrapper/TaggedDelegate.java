/*
 * Pairs one delegate object with an integer kind tag and implements many callback interfaces by
 * casting the delegate to the type each method needs, switching on kind where several kinds share
 * a method. For fonts, it picks the entry closest to a bold/italic style, copies the font to a
 * temporary file, builds a Typeface from it and records the family under the typeface's native
 * handle. Other methods read big-endian unsigned ints from a ByteBuffer delegate, copy values into
 * a Map delegate with primitive arrays boxed, and forward menu, overlay, connection, timing and
 * error callbacks. The caller must build each instance with a delegate of the type its later calls
 * expect, or those casts throw ClassCastException.
 */
package app.wrapper;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import boundary.BoundaryProxies;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.TwoClientConnectionState;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.DisplayListener;
import com.google.android.gms.internal.ads.OverlayDisplayCall;
import com.google.android.gms.internal.ads.OverlayDisplayService;
import com.google.android.gms.internal.ads.ViewSizeListener;
import com.google.android.gms.internal.ads.zzaab;
import com.google.android.gms.internal.ads.zzaai;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbnb;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbrs;
import com.google.android.gms.internal.ads.zzbst;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccj;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcqa;
import com.google.android.gms.internal.ads.zzctr;
import com.google.android.gms.internal.ads.zzcxe;
import com.google.android.gms.internal.ads.zzdgy;
import com.google.android.gms.internal.ads.zzdpy;
import com.google.android.gms.internal.ads.zzdqt;
import com.google.android.gms.internal.ads.zzeax;
import com.google.android.gms.internal.ads.zzenx;
import com.google.android.gms.internal.ads.zzeob;
import com.google.android.gms.internal.ads.zzfdl;
import com.google.android.gms.internal.ads.zzfeh;
import com.google.android.gms.internal.ads.zzffa;
import com.google.android.gms.internal.ads.zzfhx;
import com.google.android.gms.internal.ads.zzfnt;
import com.google.android.gms.internal.ads.zzfow;
import com.google.android.gms.internal.ads.zzfrs;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzfsd;
import com.google.android.gms.internal.ads.zzfse;
import com.google.android.gms.internal.ads.zzfsf;
import com.google.android.gms.internal.ads.zzfsg;
import com.google.android.gms.internal.ads.zzfsi;
import com.google.android.gms.internal.ads.zzfsz;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzgua;
import com.google.android.gms.tasks.TaskCompletionSource;

import compat.Api20Impl;
import compat.Api29Impl;
import compat.Api30Impl;
import compat.BaseImpl;

import factory.InstanceFactory;

import fontfile.FileStyleAdapter;

import fontres.FamilyEntry;
import fontres.FileEntry;

import fonts.FontFileInfo;

import fontstyle.EntryStyleAdapter;

import graphics.FontStyleResolver;
import graphics.TypefaceLoader;

import inject.InstanceProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.NoSuchPaddingException;

import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import source.Source;

import util.TempFiles;

/**
 * Several interfaces declare methods with the same name. Java picks the overload by parameter
 * types, and kind picks the branch among delegates that share a signature.
 */
public class TaggedDelegate implements PresenterCallback, DelegateCallback, InstanceFactory, zzfow, zabz, DisplayListener, zzgax, zzccj, SignalCallbacks, zzbst, zzf, zzeob, zzfrt, ViewSizeListener {
    /**
     * Fixed at construction; the switch statements in the no-argument zza, zza(Throwable), zzb,
     * zzc, zzb(Object) and the two timing methods read it.
     */
    public final int kind;
    /**
     * Final, so one instance always serves a single object; each method re-casts it.
     */
    public final Object delegate;

    public TaggedDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The target weight is 700 when style bit 1 is set and 400 otherwise, and bit 2 requests
     * italic. The score is twice the weight gap plus 1 for an italic mismatch, and the lowest
     * score wins. Example, style 3 with a 700 upright font (0 + 1 = 1) and a 600 italic font (200
     * + 0 = 200): the upright font wins. An empty array returns null.
     */
    public static Object findClosestMatch(Object[] fonts, int style, FontStyleResolver typefaceHelper) {
        Object best = null;
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // Weights are whole numbers, so any weight gap costs at least 2 and outweighs the
            // italic mismatch of 1. Weight is matched first.
            int score = (Math.abs(typefaceHelper.getWeight(font) - weight) * 2) + (typefaceHelper.isItalic(font) == italic ? 0 : 1);
            // The strict comparison keeps the earlier font on a tie. The null check makes the
            // first element the starting candidate whatever its score.
            if (best == null || bestScore > score) {
                bestScore = score;
                best = font;
            }
        }
        return best;
    }

    /**
     * Reads the Typeface's private native_instance field by reflection. A null typeface, a missing
     * field or a denied access all give 0, which callers treat as "no handle". A field value that
     * is not a Number would throw ClassCastException, which is not caught.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            return ((Number) field.get(typeface)).longValue();
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    // Only acquires and releases the lock.
    private final void noopLocked() {
        synchronized ((zzenx) this.delegate) {
        }
    }

    /**
     * Both the store into c and the zzj call on the response run under the delegate's monitor, so
     * other blocks synchronized on the same object see them together.
     */
    private final void applyResponse(Object obj) {
        synchronized ((zzenx) this.delegate) {
            ((zzenx) this.delegate).c = ((zzctr) obj).zzl();
            ((zzctr) obj).zzj();
        }
    }

    /**
     * Closing a submenu also closes its root menu, passing false, before the presenter's callback
     * (if any) is told.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((MenuBarPresenter) this.delegate).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    /**
     * The presenter's own menu never reaches the callback and reports false; any other menu is
     * forwarded, and without a callback the result is false.
     */
    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        MenuBarPresenter presenter = (MenuBarPresenter) this.delegate;
        if (menu == presenter.menu) {
            return false;
        }
        // Fails unless the menu is a submenu that has an item.
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onSubMenuOpened(menu);
        }
        return false;
    }

    @Override
    public final void onFrameInfo(zzaab info) {
        zzaai.zzb(info.zza, ((WindowManager) this.delegate).getDefaultDisplay());
    }

    /**
     * A family with no matching entry returns null before anything is loaded or cached. The load
     * goes through TypefaceLoader.impl, not this instance, and the cache key always passes 0 as
     * its fourth argument.
     */
    public Typeface createFromFamilyEntry(Context context, FamilyEntry family, Resources resources, int style) {
        FileEntry font = (FileEntry) findClosestMatch(family.entries, style, new EntryStyleAdapter(this, 5));
        if (font == null) {
            return null;
        }
        Typeface typeface = TypefaceLoader.impl.createFromResource(context, resources, font.resourceId, font.fileName, style);
        if (typeface != null) {
            TypefaceLoader.cache.put(TypefaceLoader.cacheKey(resources, font.resourceId, font.fileName, 0, style), typeface);
        }
        // A failed load leaves typeface null, so the handle is 0 and nothing is recorded in the
        // ConcurrentHashMap delegate.
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.delegate).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    /**
     * The length check comes first, so findBestFontFile always gets at least one element and
     * returns one of them. IOException gives null, and finally closes the stream whether or not
     * the typeface was built.
     */
    public Typeface createFromFontFiles(Context context, FontFileInfo[] fontFiles, int style) {
        InputStream inputStream = null;
        if (fontFiles.length < 1) {
            return null;
        }
        try {
            inputStream = context.getContentResolver().openInputStream(findBestFontFile(style, fontFiles).uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TempFiles.closeQuietly(inputStream);
        }
    }

    /**
     * The stream is copied to a temporary file because the Typeface is built from a file path. A
     * failed copy or a RuntimeException during copy or creation gives null. finally deletes the
     * file in every case, including after success, since the returned Typeface no longer needs it.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = TempFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            try {
                if (TempFiles.copyStreamToFile(file, inputStream)) {
                    return Typeface.createFromFile(file.getPath());
                }
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        } finally {
            file.delete();
        }
    }

    /**
     * Works like createFromStream, but the bytes come from the resource id. The temporary file is
     * deleted on every path.
     */
    public Typeface createFromResource(Context context, Resources resources, int resourceId, String fileName, int style) {
        File file = TempFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            try {
                if (TempFiles.copyResourceToFile(file, resources, resourceId)) {
                    return Typeface.createFromFile(file.getPath());
                }
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        } finally {
            file.delete();
        }
    }

    /**
     * A null package name throws NullPointerException with a message in the usual
     * dependency-injection wording instead of returning null.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((InstanceProvider) this.delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public FontFileInfo findBestFontFile(int style, FontFileInfo[] fontFiles) {
        return (FontFileInfo) findClosestMatch(fontFiles, style, new FileStyleAdapter(this, 4));
    }

    /**
     * Copies each entry into the Map delegate. Null values are stored as null, boxed scalars,
     * String and their object arrays are stored as they are, and primitive arrays are replaced by
     * boxed copies, e.g. int[]{1, 2} becomes Integer[]{1, 2}.
     */
    public final void copyBundleValues(HashMap values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) this.delegate).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Classes are compared exactly, so types such as Short, Character, short[] or
                // char[] fall through to the exception.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) this.delegate).put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] array = (boolean[]) value;
                    Boolean[] boxed = new Boolean[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else if (cls == byte[].class) {
                    byte[] array = (byte[]) value;
                    Byte[] boxed = new Byte[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else if (cls == int[].class) {
                    int[] array = (int[]) value;
                    Integer[] boxed = new Integer[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else if (cls == long[].class) {
                    long[] array = (long[]) value;
                    Long[] boxed = new Long[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else if (cls == float[].class) {
                    float[] array = (float[]) value;
                    Float[] boxed = new Float[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else if (cls == double[].class) {
                    double[] array = (double[]) value;
                    Double[] boxed = new Double[array.length];
                    for (int i = 0; i < array.length; i++) {
                        boxed[i] = array[i];
                    }
                    ((Map) this.delegate).put(key, boxed);
                } else {
                    // Entries copied before the bad key stay in the delegate; nothing is rolled
                    // back.
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                }
            }
        }
    }

    /**
     * getInt reads four bytes at the current position, most significant first because of the
     * big-endian order set in the ByteBuffer constructor, and advances the position by 4. Masking
     * removes the sign extension: bytes FF FF FF FE give int -2, which becomes 4294967294.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.delegate).getInt() & 4294967295L;
    }

    /**
     * A position past the limit, or below zero from a negative count, makes Buffer.position throw
     * IllegalArgumentException. The ByteBuffer override of position(int) only exists from Java 9,
     * while Buffer.position(int) exists on every runtime.
     */
    public final void skipBytes(int count) {
        // Called through Buffer rather than ByteBuffer.
        ((Buffer) this.delegate).position(((ByteBuffer) this.delegate).position() + count);
    }

    /**
     * Kind 4 picks a compat implementation by SDK level: 30 and above Api30Impl, 29 Api29Impl, 20
     * to 28 Api20Impl (e.g. SDK 26), below 20 BaseImpl. Kind 9 gets the HashMap that
     * copyBundleValues can fill, and every other kind gets a ConcurrentHashMap.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        if (kind == 4) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.delegate = new Api30Impl();
            } else if (Build.VERSION.SDK_INT >= 29) {
                this.delegate = new Api29Impl();
            } else if (Build.VERSION.SDK_INT >= 20) {
                this.delegate = new Api20Impl();
            } else {
                this.delegate = new BaseImpl();
            }
        } else if (kind != 9) {
            this.delegate = new ConcurrentHashMap();
        } else {
            this.delegate = new HashMap();
        }
    }

    public TaggedDelegate(ByteBuffer byteBuffer) {
        this.kind = 6;
        this.delegate = byteBuffer;
        // This changes the order of the caller's own buffer object, so other readers of the same
        // buffer also see big-endian order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedDelegate(InvocationHandler invocationHandler) {
        this.kind = 8;
        // The result of BoundaryProxies.create is cast to WebMessagePortBoundaryInterface; a
        // result that does not implement it throws here.
        this.delegate = (WebMessagePortBoundaryInterface) BoundaryProxies.create(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    @Override
    public final Object zza(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The checked exceptions from the delegate are passed on unchanged.
        return ((zzgua) this.delegate).zza(algorithm, null);
    }

    /**
     * Kind 14 does nothing and kind 25 only takes and releases the zzenx monitor. Any other kind
     * clears m under the zzfdl monitor.
     */
    @Override
    public final void zza() {
        switch (this.kind) {
            case 14:
                break;
            case 25:
                noopLocked();
                break;
            default:
                synchronized (((zzfdl) this.delegate)) {
                    ((zzfdl) this.delegate).m = null;
                }
                break;
        }
    }

    /**
     * Kind 16 reports the throwable with a fixed tag, and kinds 19, 20 and 22 drop it. Other kinds
     * log only its message, and a null message is joined as the text "null".
     */
    @Override
    public final void zza(Throwable th) {
        switch (this.kind) {
            case 16:
                zzt.zzo().zzw(th, "DefaultGmsgHandlers.attributionReportingManager");
                return;
            case 19:
                return;
            case 20:
                return;
            case 22:
                return;
            default:
                zzcbn.zzg("Failed to get offline signal database: " + th.getMessage());
                return;
        }
    }

    @Override
    public final void zza(View view) {
    }

    @Override
    public final void zzb() {
        switch (this.kind) {
            case 21:
                ((zzdqt) this.delegate).c.zza();
                return;
            default:
                ((zzdgy) this.delegate).zzb().onAdClicked();
                return;
        }
    }

    /**
     * Without a client only the log line is written and the callback is not called. Otherwise one
     * TaskCompletionSource is passed to the call twice and to zzs, with mode 1.
     */
    @Override
    public final void zzb(zzfrs request, zzfsg callback) {
        OverlayDisplayService service = (OverlayDisplayService) this.delegate;
        zzfsz client = service.client;
        if (client == null) {
            OverlayDisplayService.logger.zza("error: %s", "Play Store not found.");
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            client.zzs(new OverlayDisplayCall(service, taskCompletionSource, request, callback, taskCompletionSource, 1), taskCompletionSource);
        }
    }

    /**
     * Kind 21 calls m.zza(); other kinds call zzc().zza() and then zzf().zza(), in that order.
     */
    @Override
    public final void zzc() {
        switch (this.kind) {
            case 21:
                ((zzdqt) this.delegate).m.zza();
                return;
            default:
                ((zzdgy) this.delegate).zzc().zza();
                ((zzdgy) this.delegate).zzf().zza();
                return;
        }
    }

    /**
     * Differs from the zza overload below only in the mode passed to send: 1 here, 2 there.
     */
    @Override
    public final void zzc(zzfsi request, zzfsg callback) {
        ((OverlayDisplayService) this.delegate).send(request, callback, 1);
    }

    @Override
    public final void zza(zzfsi request, zzfsg callback) {
        ((OverlayDisplayService) this.delegate).send(request, callback, 2);
    }

    public TaggedDelegate(Source source) {
        this.kind = 2;
        this.delegate = source;
    }

    /**
     * Kind 19 reports the list with 2 when zzt.zzo().zzz(e) is true and 1 otherwise. Kind 23 logs
     * any exception thrown while running the database function and does not rethrow it. The
     * default branch casts obj to zzdpy, so it fails for other types.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 16:
                zzcgv host = (zzcgv) this.delegate;
                String str = (String) obj;
                new zzca(host.getContext(), host.zzn().zza, str).zzb();
                return;
            case 19:
                List list = ((zzcqa) this.delegate).k.zzd(((zzcqa) this.delegate).i, ((zzcqa) this.delegate).j, false, "", (String) obj, ((zzcqa) this.delegate).j.zzc);
                zzffa reporter = ((zzcqa) this.delegate).l;
                int i = 2;
                if (!zzt.zzo().zzz(((zzcqa) this.delegate).e)) {
                    i = 1;
                }
                reporter.zzc(list, i);
                return;
            case 20:
                ((zzcxe) this.delegate).e.zza();
                return;
            case 22:
                ((zzeax) this.delegate).a.zzbt((zzfeh) obj);
                return;
            case 23:
                try {
                    ((zzfhx) this.delegate).zza((SQLiteDatabase) obj);
                    return;
                } catch (Exception e) {
                    zzcbn.zzg("Error executing function on offline signal database: " + e.getMessage());
                    return;
                }
            case 25:
                applyResponse(obj);
                return;
            default:
                // Under the zzfdl monitor, m is set, h is copied into it only when the zzbdc.zzdo
                // flag reads true, and then m.zzj() runs. Other holders of the monitor see these
                // steps together.
                synchronized (((zzfdl) this.delegate)) {
                    ((zzfdl) this.delegate).m = (zzdpy) obj;
                    if (((Boolean) zzba.zzc().zza(zzbdc.zzdo)).booleanValue()) {
                        ((zzfdl) this.delegate).m.zzd().zza = ((zzfdl) this.delegate).h;
                    }
                    ((zzfdl) this.delegate).m.zzj();
                }
                return;
        }
    }

    @Override
    public final void zza(Object obj) {
        // obj must be a zzbnb: a new session is taken from it and handed to the zzboa delegate.
        zzbnb engine = (zzbnb) obj;
        zze.zza("Getting a new session for JS Engine.");
        zzboi session = engine.zzj();
        ((zzboa) this.delegate).zzh(session);
    }

    @Override
    public final void zza(int first, int second, int third, int fourth) {
        ((zzdqt) this.delegate).c.zzc();
    }

    /**
     * The elapsed time is now minus startTime in milliseconds, so startTime must come from
     * System.currentTimeMillis; a start 1500 ms ago reports 1500. Kind 12 goes through zzi's l
     * field; other kinds call zzfnt directly.
     */
    @Override
    public final void zza(int errorCode, long startTime) {
        switch (this.kind) {
            case 12:
                ((zzi) this.delegate).l.zzd(errorCode, System.currentTimeMillis() - startTime);
                return;
            default:
                ((zzfnt) this.delegate).zzd(errorCode, System.currentTimeMillis() - startTime);
                return;
        }
    }

    /**
     * Same timing as zza(int, long), with the message passed on.
     */
    @Override
    public final void zzb(int errorCode, long startTime, String message) {
        switch (this.kind) {
            case 12:
                ((zzi) this.delegate).l.zze(errorCode, System.currentTimeMillis() - startTime, message);
                return;
            default:
                ((zzfnt) this.delegate).zze(errorCode, System.currentTimeMillis() - startTime, message);
                return;
        }
    }

    /**
     * There are three outcomes. With no client, only the log line is written. With a null zzg(),
     * the log line is written and the callback gets the result built with code 8160. Otherwise the
     * call is sent with mode 0.
     */
    @Override
    public final void zzd(zzfsd request, zzfsg callback) {
        OverlayDisplayService service = (OverlayDisplayService) this.delegate;
        zzfsz client = service.client;
        if (client == null) {
            OverlayDisplayService.logger.zza("error: %s", "Play Store not found.");
        } else if (request.zzg() == null) {
            OverlayDisplayService.logger.zza("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
            zzfse zzc = zzfsf.zzc();
            zzc.zzb(8160);
            callback.zza(zzc.zzc());
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            client.zzs(new OverlayDisplayCall(service, taskCompletionSource, request, callback, taskCompletionSource, 0), taskCompletionSource);
        }
    }

    public TaggedDelegate(Object delegate, int kind, Object unused) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaggedDelegate(Object delegate, int kind, int unused) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * A RemoteException from the delegate is logged with an empty message and swallowed, so
     * callers never see it; the other two callbacks below do the same.
     */
    @Override
    public final void onFailure(String errorMessage) {
        try {
            ((zzbrs) this.delegate).zzf(errorMessage);
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbrs) this.delegate).zzg(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onSuccess(String signals) {
        try {
            ((zzbrs) this.delegate).zze(signals);
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * The result is stored and reportResults runs while the lock is held. The unlock in finally
     * releases the lock even if reportResults throws.
     */
    @Override
    public final void zaa(ConnectionResult connectionResult) {
        TwoClientConnectionState state = (TwoClientConnectionState) this.delegate;
        // The lock is taken before the try, so a failure to lock never reaches the unlock in
        // finally.
        state.lock.lock();
        try {
            state.firstResult = connectionResult;
            TwoClientConnectionState.reportResults(state);
        } finally {
            state.lock.unlock();
        }
    }

    /**
     * The first bundle is stored as is, later ones are merged into it, and a null bundle leaves
     * the stored one unchanged. Either way the result becomes success and reportResults runs while
     * the lock is held.
     */
    @Override
    public final void zab(Bundle bundle) {
        TwoClientConnectionState state = (TwoClientConnectionState) this.delegate;
        state.lock.lock();
        try {
            if (state.connectionHint == null) {
                state.connectionHint = bundle;
            } else if (bundle != null) {
                // putAll lets a key in the new bundle replace the same key already stored.
                state.connectionHint.putAll(bundle);
            }
            state.firstResult = ConnectionResult.RESULT_SUCCESS;
            TwoClientConnectionState.reportResults(state);
        } finally {
            state.lock.unlock();
        }
    }

    @Override
    public final void zac(int cause, boolean fromClient) {
        TwoClientConnectionState state = (TwoClientConnectionState) this.delegate;
        state.lock.lock();
        try {
            boolean secondConnected = true;
            if (state.suspending||state.secondResult == null||!state.secondResult.isSuccess()) {
                secondConnected = false;
            }
            if (secondConnected) {
                state.suspending = true;
                state.secondClient.onConnectionSuspended(cause);
                // The return still runs the finally block, so the lock is released on this path
                // too.
                return;
            }
            state.suspending = false;
            state.ownerCallbacks.zac(cause, fromClient);
            state.secondResult = null;
            state.firstResult = null;
        } finally {
            state.lock.unlock();
        }
    }
}

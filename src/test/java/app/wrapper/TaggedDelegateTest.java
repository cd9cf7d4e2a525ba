package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.TwoClientConnectionState;
import com.google.android.gms.internal.ads.*;
import compat.*;
import fontres.FamilyEntry;
import fontres.FileEntry;
import fonts.FontFileInfo;
import graphics.TypefaceLoader;
import inject.InstanceProvider;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Wrapped unchecked so the Resources override and the content-resolver setup can call it
     * without a throws clause. Needs this font file on the host running the tests.
     */
    private static InputStream font() {
        try {
            return new FileInputStream("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    /**
     * Weight is compared before slant. An italic 600 loses to an upright 700, and the first of two
     * equal 700 entries wins.
     */
    @Test
    public void findClosestMatchWeighsWeightBeforeSlant() {
        FileEntry italic600 = new FileEntry(1, "a", 600, true);
        FileEntry upright700 = new FileEntry(2, "b", 700, false);
        FileEntry upright700b = new FileEntry(3, "c", 700, false);
        TaggedDelegate t = new TaggedDelegate(0);
        FamilyEntry f = new FamilyEntry(new FileEntry[] {italic600, upright700, upright700b});
        assertSame(upright700, TaggedDelegate.findClosestMatch(f.entries, 3, new fontstyle.EntryStyleAdapter(t, 5)));
        // An empty entry array yields null rather than throwing.
        assertNull(TaggedDelegate.findClosestMatch(new Object[0], 3, null));
    }

    @Test
    public void loadsFontsAndDropsTempFiles() {
        TaggedDelegate t = new TaggedDelegate(0);
        Uri uri = Uri.parse("content://fonts/1");
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, font());
        assertNotNull(t.createFromFontFiles(ctx, new FontFileInfo[] {new FontFileInfo(uri, 400, false)}, 0));
        assertNull(t.createFromFontFiles(ctx, new FontFileInfo[0], 0));
        // Temp copies made while loading must be deleted, including when there are no files and
        // null comes back.
        assertEquals(0, ctx.getCacheDir().list().length);

        Resources res = new Resources(ctx.getAssets(), ctx.getResources().getDisplayMetrics(), null) {
            @Override
            public InputStream openRawResource(int id) {
                return font();
            }
        };
        FamilyEntry family = new FamilyEntry(new FileEntry[] {new FileEntry(7, "f.ttf", 400, false)});
        Typeface tf = t.createFromFamilyEntry(ctx, family, res, 0);
        assertNotNull(tf);
        // The loaded typeface is cached under the resource, id, name and style key.
        assertSame(tf, TypefaceLoader.cache.get(TypefaceLoader.cacheKey(res, 7, "f.ttf", 0, 0)));
        // The family is remembered under the typeface's native instance, so it can be looked up
        // from the typeface later.
        assertSame(family, ((Map) t.delegate).get(TaggedDelegate.getNativeInstance(tf)));
        assertEquals(0, ctx.getCacheDir().list().length);
    }

    @Test
    public void copiesBundleValuesAndReadsBuffers() {
        HashMap<String, Object> in = new HashMap<>();
        String[] strings = {"a"};
        in.put("s", strings);
        in.put("i", 5);
        in.put("n", null);
        in.put("l", new long[] {1, 2});
        TaggedDelegate t = new TaggedDelegate(9);
        // Arrays of strings are kept as the same object, null values keep their key, and a long[]
        // comes out boxed as Long[].
        t.copyBundleValues(in);
        Map out = (Map) t.delegate;
        assertSame(strings, out.get("s"));
        assertEquals(5, out.get("i"));
        assertTrue(out.containsKey("n"));
        assertArrayEquals(new Long[] {1L, 2L}, (Long[]) out.get("l"));
        in.put("c", new char[1]);
        // A char[] value is rejected. The map already holds the earlier entries, which are copied
        // again before the throw.
        assertThrows(IllegalArgumentException.class, () -> t.copyBundleValues(in));

        ByteBuffer buf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(0, 0x01020304).putInt(4, -1);
        TaggedDelegate b = new TaggedDelegate(buf);
        // The constructor switches the buffer to big-endian, whatever order it was given.
        assertEquals(ByteOrder.BIG_ENDIAN, buf.order());
        b.skipBytes(4);
        // Bytes 4..7 are all 0xFF, so the unsigned read gives 2^32 - 1 = 4294967295 in either byte
        // order.
        assertEquals(4294967295L, b.readUnsignedInt());
    }

    @Test
    public void menuCallbacks() {
        MenuModel root = new MenuModel();
        SubMenuModel sub = new SubMenuModel(root, "item");
        List<Object> seen = new ArrayList<>();
        PresenterCallback cb = new PresenterCallback() {
            public void onMenuClosed(MenuModel m, boolean all) {
                seen.add(m);
            }

            public boolean onSubMenuOpened(MenuModel m) {
                return seen.add(m);
            }
        };
        TaggedDelegate t = new TaggedDelegate(new MenuBarPresenter(root, cb), 0);
        t.onMenuClosed(sub, true);
        assertTrue(root.closed);
        // The root menu is not passed on and yields false; only a submenu reaches the callback.
        assertFalse(t.onSubMenuOpened(root));
        assertTrue(t.onSubMenuOpened(sub));
        // sub appears twice: once from the close, once from the open.
        assertEquals(List.of(sub, sub), seen);
    }

    @Test
    public void providesPackageNameAndCompatForSdk() {
        assertEquals(ctx.getPackageName(), new TaggedDelegate((InstanceProvider) () -> ctx, 0).get());
        // Each SDK level is paired with the compat class expected at the same index.
        int[] sdks = {35, 29, 20, 19};
        Class<?>[] want = {Api30Impl.class, Api29Impl.class, Api20Impl.class, BaseImpl.class};
        try {
            for (int i = 0; i < sdks.length; i++) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdks[i]);
                assertSame(want[i], new TaggedDelegate(4).delegate.getClass());
            }
        } finally {
            // Restored so later tests do not run at the last level set in the loop.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void adCallbacksPerKind() throws Exception {
        new TaggedDelegate(new zzcgv(ctx, "v9"), 16).zzb("http://h/p");
        assertTrue(log("zzca").contains("v9 ping http://h/p"));

        zzcqa q = new zzcqa();
        List<Object> got = new ArrayList<>();
        q.j = new zzfeh();
        q.k = (a, b, c, d, s, f) -> List.of(s);
        q.l = (urls, src) -> got.add(urls + "" + src);
        q.e = true;
        // The same urls are sent with source 2 when e is true and source 1 when it is false, as
        // the "[u]2" and "[v]1" entries expect.
        new TaggedDelegate(q, 19).zzb("u");
        q.e = false;
        new TaggedDelegate(q, 19).zzb("v");

        zzcxe x = new zzcxe();
        x.e = () -> got.add("loaded");
        new TaggedDelegate(x, 20).zzb(null);
        zzeax ax = new zzeax();
        ax.a = got::add;
        zzfeh response = new zzfeh();
        new TaggedDelegate(ax, 22).zzb(response);
        new TaggedDelegate((zzfhx) db -> got.add("db " + db), 23).zzb(null);
        // An IOException from the database callback is logged under "Ads" instead of thrown.
        new TaggedDelegate((zzfhx) db -> { throw new IOException("bad db"); }, 23).zzb(null);
        assertTrue(log("Ads").contains("offline signal database: bad db"));
        assertEquals(List.of("[u]2", "[v]1", "loaded", response, "db null"), got);

        zzenx nx = new zzenx();
        new TaggedDelegate(nx, 25).zzb(new zzctr("val"));
        assertEquals("val", nx.c);

        zzfdl fl = new zzfdl();
        fl.h = "settings";
        zzdpy req = new zzdpy();
        TaggedDelegate t = new TaggedDelegate(fl, 0);
        // The flag is set only around zzb, so it affects just this call.
        zzbdc.zzdo.a = true;
        t.zzb(req);
        zzbdc.zzdo.a = false;
        assertSame(req, fl.m);
        assertEquals("settings", req.zzd().zza);
        // zza clears the request that zzb stored.
        t.zza();
        assertNull(fl.m);
    }

    @Test
    public void overlayShowNeedsClientAndAppId() {
        List<zzfsf> results = new ArrayList<>();
        // With no client, the call is only logged and results stays empty.
        new TaggedDelegate(new OverlayDisplayService(null), 0).zzd(new zzfsd("app"), results::add);
        assertTrue(log("OverlayDisplayService").contains("Play Store not found."));
        TaggedDelegate t = new TaggedDelegate(new OverlayDisplayService(new zzfsz()), 0);
        // A null app id reports a single result straight away and starts no call.
        t.zzd(new zzfsd(null), results::add);
        assertEquals(8160, results.get(0).a);
        t.zzd(new zzfsd("app"), results::add);
        // With a client and an app id, a call is made but nothing is added to results.
        assertEquals(1, results.size());
        assertTrue(log("OverlayDisplayCall").contains("call 0"));
    }

    @Test
    public void signalCallbacksSwallowRemoteErrors() {
        List<String> got = new ArrayList<>();
        TaggedDelegate t = new TaggedDelegate(new zzbrs() {
            public void zze(String s) {
                got.add("ok " + s);
            }

            // The RemoteException is caught and logged under "Ads", and nothing is added to got.
            public void zzf(String s) throws RemoteException {
                throw new RemoteException(s);
            }

            public void zzg(String s) {
                got.add("err " + s);
            }
        }, 0);
        t.onSuccess("sig");
        t.onFailure("gone");
        t.onFailure(new AdError(3, "m", "d"));
        // The AdError is passed on as "message-from-d:code:message", here "d:3:m".
        assertEquals(List.of("ok sig", "err d:3:m"), got);
        assertTrue(log("Ads").contains("gone"));
    }

    @Test
    public void connectionCallbacksRunUnderTheLock() {
        TwoClientConnectionState s = new TwoClientConnectionState();
        TaggedDelegate t = new TaggedDelegate(s, 0);
        ConnectionResult failed = new ConnectionResult(4);
        t.zaa(failed);
        assertSame(failed, s.firstResult);
        Bundle first = new Bundle();
        first.putInt("a", 1);
        Bundle second = new Bundle();
        second.putInt("b", 2);
        t.zab(first);
        // A null hint is ignored. Later hints are merged into the first bundle, which is kept as
        // the hint.
        t.zab(null);
        t.zab(second);
        assertSame(first, s.connectionHint);
        assertEquals(2, first.size());
        assertSame(ConnectionResult.RESULT_SUCCESS, s.firstResult);

        int[] suspended = {0, 0};
        s.secondResult = ConnectionResult.RESULT_SUCCESS;
        // Records the cause only while the state's lock is held; otherwise it records -1.
        s.secondClient = c -> suspended[0] = ((ReentrantLock) s.lock).isHeldByCurrentThread() ? c : -1;
        TwoClientConnectionState other = new TwoClientConnectionState();
        other.secondResult = ConnectionResult.RESULT_SUCCESS;
        other.secondClient = c -> suspended[1] = c;
        s.ownerCallbacks = new TaggedDelegate(other, 0);
        // A first suspension with false only marks the state as suspending.
        t.zac(3, false);
        assertTrue(s.suspending);
        // The second call ends suspending, clears both results, and passes the cause to the second
        // client and the owner callbacks.
        t.zac(5, true);
        assertFalse(s.suspending);
        assertNull(s.secondResult);
        assertNull(s.firstResult);
        assertArrayEquals(new int[] {3, 5}, suspended);
        // The lock must be released after the callbacks run.
        assertFalse(((ReentrantLock) s.lock).isLocked());
    }

    @Test
    public void cipherAndMessagePortProxy() throws Exception {
        TaggedDelegate cipherSource = new TaggedDelegate(new zzgua(), 0);
        assertEquals("AES/CBC/PKCS5Padding", ((javax.crypto.Cipher) cipherSource.zza("AES/CBC/PKCS5Padding")).getAlgorithm());
        assertThrows(java.security.NoSuchAlgorithmException.class, () -> cipherSource.zza("NoSuchCipher"));
        // The single-argument constructor builds a proxy, so even toString goes through the
        // handler.
        Object port = new TaggedDelegate((proxy, method, args) -> "port:" + method.getName()).delegate;
        assertEquals("port:toString", port.toString());
    }
}

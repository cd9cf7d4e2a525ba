package app.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import assets.*;
import com.google.android.gms.internal.measurement.TriggerCallback;
import com.google.android.gms.measurement.internal.*;
import com.google.android.gms.tasks.*;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.scar.adapter.common.ShowTask;
import coretasks.*;
import dispatch.QueueDispatcher;
import inject.CachedProvider;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import messaging.*;
import org.cocos2dx.lib.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import signals.Signal;
import tasks.ContinuationTask;
import tasks.ListenerTask;
import tasks.ResultTask;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    /**
     * The direct executor runs listeners on the completing thread, so results are visible right
     * after each call.
     */
    private static final Executor a = TaskExecutors.DIRECT;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final IOException boom = new IOException("boom");
    private final List<Object> got = new ArrayList<>();

    /**
     * This runs a TaskRunnable of the given kind synchronously on the test thread.
     */
    private static void run(Object target, int kind, Object payload) {
        new TaskRunnable(target, kind, payload).run();
    }

    private static long logged(String message) {
        // This matches by prefix, so messages carrying a trailing value still count.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(message)).count();
    }

    // A completed task: an Exception fails it, null cancels it.
    private static ResultTask<Object> done(Object value) {
        ResultTask<Object> task = new ResultTask<>();
        if (value instanceof Exception) {
            task.setException((Exception) value);
        } else if (value == null) {
            task.setCanceled();
        } else {
            task.setResult(value);
        }
        return task;
    }

    /**
     * Kind 11 registers a success continuation through ListenerTask, and any other kind uses
     * ContinuationTask. The result is the task the continuation completes.
     */
    private static ResultTask<Object> then(int kind, Object continuation, ResultTask<Object> source) {
        ListenerTask entry = kind == 11 ? new ListenerTask(a, 11, continuation, null, new ResultTask<>())
                : new ContinuationTask(a, kind, (Continuation) continuation);
        source.add(entry);
        return entry.result;
    }

    @Test
    public void consentSettingsByPrecedence() {
        zziq service = new zziq(ctx);
        SharedPreferences prefs = service.zzk().getPreferences();
        run(service, 0, new zzay(20, "a"));
        // A higher number than the stored source has lower precedence. It is ignored and logged
        // once, and 20:a stays stored.
        run(service, 0, new zzay(30, "b"));
        assertEquals("20:a", prefs.getString("dma_consent_settings", null));
        assertEquals(1, logged("Lower precedence consent source ignored, proposed source [30]"));
    }

    @Test
    public void screenAndDisconnect() {
        zzkp client = new zzkp(ctx);
        // With no service bound, the send fails and is logged rather than thrown.
        run(client, 1, null);
        assertEquals(1, logged("Failed to send current screen to service"));
        client.measurementService = (id, name, cls, pkg) -> got.addAll(Arrays.asList(id, name, cls, pkg));
        // The first call sends screen 7. The null call after it sends an empty screen with id 0
        // and null name and class.
        run(client, 1, new zzki("n", "C", 7));
        run(client, 1, null);
        String pkg = ctx.getPackageName();
        // Each send adds the id widened to long, then the name, class and package.
        assertEquals(Arrays.asList(7L, "n", "C", pkg, 0L, null, null, pkg), got);
        client.measurementService = (id, name, cls, p) -> {
            throw new RemoteException();
        };
        // A RemoteException is logged with a different message from the not-bound case.
        run(client, 1, null);
        assertEquals(1, logged("Failed to send current screen to the service"));
        zzlm conn = new zzlm(client);
        run(conn, 2, null);
        // The second disconnect finds nothing bound and logs nothing more, so the message appears
        // once.
        run(conn, 2, null);
        assertNull(client.measurementService);
        assertEquals(1, logged("Disconnected from device MeasurementService"));
    }

    @Test
    public void uploadStartAndQueuedWork() {
        zzmp service = new zzmp(ctx);
        // Work queued before the service starts is held, not run.
        new TaskRunnable(service, () -> got.add("early")).run();
        assertTrue(got.isEmpty());
        // Kind 5 starts the service and then runs the held work.
        run(service, 5, null);
        assertEquals(Arrays.asList("early"), got);
        // All five components are created and every one is initialized by the start.
        assertEquals(5, service.createdComponents);
        assertEquals(service.createdComponents, service.initializedComponents);
        assertFalse(service.connectivityJob.zzc());
        assertTrue(service.timing.zzc.zza() > 0);
        // The second start keeps this value, so starting again does not reset it.
        service.timing.zzc.zza(5);
        run(service, 5, null);
        assertEquals(5, service.timing.zzc.zza());
        // The counts match, so the mismatch warning is never written.
        assertEquals(0, logged("Not all upload components initialized"));
    }

    @Test
    public void continuationsAndCallables() {
        ResultTask<Object> next = new ResultTask<>();
        Continuation<Object, Object> plusOne = t -> (Integer) t.getResult() + 1, toNext = t -> next,
                toFailed = t -> done(boom), toCanceled = t -> done(null), toNull = t -> null;
        SuccessContinuation<Object, Object> onSuccess = r -> next;
        // Kind 6 maps the result. A failed source passes its exception through unchanged, and a
        // canceled source stays canceled.
        assertEquals(2, then(6, plusOne, done(1)).getResult());
        assertSame(boom, then(6, plusOne, done(boom)).getException());
        assertTrue(then(6, plusOne, done(null)).isCanceled());
        // Kind 7 completes only when the task returned by the continuation completes.
        ResultTask<Object> viaTask = then(7, toNext, done(1));
        // Kind 11 follows the returned task in the same way, but only after a success.
        ResultTask<Object> viaSuccess = then(11, onSuccess, done(1));
        assertFalse(viaTask.isComplete());
        next.setResult("x");
        assertEquals("x", viaTask.getResult());
        assertEquals("x", viaSuccess.getResult());
        // The returned task's failure or cancel is passed on. A null task fails with
        // NullPointerException.
        assertSame(boom, then(7, toFailed, done(1)).getException());
        assertTrue(then(7, toCanceled, done(1)).isCanceled());
        assertTrue(then(7, toNull, done(1)).getException() instanceof NullPointerException);
        // A success continuation is skipped on failure or cancel, which pass through as they are.
        assertSame(boom, then(11, onSuccess, done(boom)).getException());
        assertTrue(then(11, onSuccess, done(null)).isCanceled());
        ResultTask<Object> called = new ResultTask<>();
        // Kind 12 runs the callable and completes the given task with its value or exception.
        run((Callable<Object>) () -> 5, 12, called);
        assertEquals(5, called.getResult());
        ResultTask<Object> threw = new ResultTask<>();
        run((Callable<Object>) () -> {
            throw boom;
        }, 12, threw);
        assertSame(boom, threw.getException());
    }

    @Test
    public void listenerDelivery() {
        ResultTask<Object> ok = new ResultTask<>();
        ResultTask<Object> bad = new ResultTask<>();
        // Kind 8 is a complete listener, so it receives the task itself.
        ok.add(new ListenerTask(a, 8, new Object(), (OnCompleteListener<Object>) got::add, null));
        ok.addOnSuccessListener(a, got::add);
        ok.addOnFailureListener(a, got::add);
        bad.addOnSuccessListener(a, got::add);
        bad.addOnFailureListener(a, got::add);
        ListenerTask cleared = new ListenerTask(a, 10, new Object(), (OnSuccessListener<Object>) got::add, null);
        // A registration whose listener is cleared before completion delivers nothing.
        cleared.listener = null;
        ok.add(cleared);
        CoreTask<Object> coreOk = new CoreTask<>();
        CoreTask<Object> coreBad = new CoreTask<>();
        // Kind 18 is a complete listener, 19 a failure listener and 20 a success listener on
        // CoreTask.
        coreOk.add(new ListenerRegistration(a, 18, (CompleteListener) got::add));
        coreOk.add(new ListenerRegistration(a, 20, (SuccessListener) got::add));
        coreBad.add(new ListenerRegistration(a, 19, (FailureListener) got::add));
        ListenerRegistration coreCleared = new ListenerRegistration(a, 20, (SuccessListener) got::add);
        coreCleared.listener = null;
        coreOk.add(coreCleared);
        ok.setResult("v");
        bad.setException(boom);
        coreOk.setResult("w");
        coreBad.setException(boom);
        // Delivery follows the order in which the tasks complete, then registration order within
        // each task.
        assertEquals(Arrays.asList(ok, "v", boom, coreOk, "w", boom), got);
    }

    @Test
    public void extractionLoop() {
        File f = new File("pack");
        List<ExtractionTask> all = Arrays.asList(new ChunkExtractionTask(1, "p", 1, f), new PatchTask(1, "p", 1, f),
                new MergeTask(2, "p", 1, f), new VerifySliceTask(1, "p", 1, f), new VerifyPackTask(1, "p", 1, f),
                new PackCompletionTask(1, "p", 1, f));
        Queue<Object> queue = new ArrayDeque<>(all);
        // After the six tasks, the source throws for session 4.
        queue.add(new ExtractionException("e", 4));
        ExtractionReporter reporter = new ExtractionReporter();
        ExtractorLooper looper = new ExtractorLooper(new CachedProvider(() -> reporter), () -> {
            Object next = queue.poll();
            if (next instanceof ExtractionException) {
                throw (ExtractionException) next;
            }
            return (ExtractionTask) next;
        });
        // Every handler records its task, and only the merge handler, in session 2, throws.
        looper.chunkExtractor = looper.patcher = looper.merger = looper.sliceVerifier = looper.packVerifier =
                looper.packCompleter = t -> {
                    got.add(t);
                    if (t instanceof MergeTask) {
                        throw boom;
                    }
                };
        ExtractionManager manager = new ExtractionManager(new BundleHandler(), looper);
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", 1);
        // Kind 13 loops until the source runs dry, handling every task despite the failures.
        run(bundle, 13, manager);
        assertEquals(all, got);
        // Failed sessions are reported in order: 2 from the handler and 4 from the source.
        assertEquals(Arrays.asList(2, 4), reporter.failed);
        // The looper keeps the handler's exception keyed by session.
        assertSame(boom, looper.failed.get(2));
        // An exception with session -1 is not reported as a failure.
        queue.add(new ExtractionException("e", -1));
        run(bundle, 13, manager);
        assertEquals(Arrays.asList(2, 4), reporter.failed);
        queue.addAll(all);
        // A bundle without session_id starts nothing, so the queued tasks stay unhandled.
        run(new Bundle(), 13, manager);
        // While already looping, a new start does not drain the queue.
        looper.looping.set(true);
        run(bundle, 13, manager);
        assertEquals(all, got);
    }

    @Test
    public void handOnKinds() {
        Intent intent = new Intent();
        run(intent, 15, new IntentForwarder(got::add));
        SliceVerifyRunner.Handler handler = (f, size, name) -> got.addAll(Arrays.asList(f, size, name));
        File file = new File("p");
        // Kinds 16 and 17 pass the file, the size as a long, and the name.
        run(new VerifySliceTask(1, "s", 9, file), 16, new SliceVerifyRunner(handler));
        run(new PackCompletionTask(1, "c", 8, file), 17, new PackCompletionRunner(handler));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Kind 22 hands the activity to the show task.
        run(new ShowTask(got::add), 22, activity);
        ReceiverImpl receiver = new ReceiverImpl();
        Message message = new Message();
        Signal signal = new Signal();
        // Kind 23 delivers a message to the receiver, and kind 24 delivers a signal.
        run(receiver, 23, message);
        run(signal, 24, receiver);
        assertEquals(Arrays.asList(intent, file, 9L, "s", file, 8L, "c", activity), got);
        assertEquals(Arrays.asList(message, signal), receiver.received);
        Cocos2dxDownloader downloader = new Cocos2dxDownloader(3);
        // Kind 99 finishes the download with ids 3 and 4, then 0, the error text and null.
        run(new DownloadTask(downloader, 4), 99, "err");
        assertArrayEquals(new Object[] {3, 4, 0, "err", null}, downloader.finished);
    }

    @Test
    public void triggerFuture() {
        zziq service = new zziq(ctx);
        TriggerCallback callback = new TriggerCallback(service, new zzmh("u"));
        // Kind 4 starts registering the trigger, which sets registeringTrigger.
        run(new AppMeasurementDynamiteService(service), 4, callback);
        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(boom);
        // Kind 21 records a failed future's exception as the failure.
        run(callback, 21, failed);
        assertSame(boom, callback.failure);
        CompletableFuture<Object> canceled = new CompletableFuture<>();
        canceled.cancel(true);
        // A canceled future is recorded as a CancellationException.
        run(callback, 21, canceled);
        assertTrue(callback.failure instanceof CancellationException);
        // Failure and cancel leave the registration in progress; only a success clears it and logs
        // the uri.
        assertTrue(service.registeringTrigger);
        run(callback, 21, CompletableFuture.completedFuture(null));
        assertFalse(service.registeringTrigger);
        assertEquals(1, logged("registerTriggerAsync ran. uri [u]"));
        // toString wraps the target's own toString.
        assertEquals("TaskRunnable{" + callback + "}", new TaskRunnable(callback, 21, null).toString());
    }

    @Test
    public void queueDraining() {
        boolean[] busy = {false};
        QueueDispatcher queue = new QueueDispatcher(new QueueDispatcher.Dispatcher() {
            public boolean isDispatchNeeded() {
                return busy[0];
            }

            public void dispatch(QueueDispatcher context, Runnable block) {
                got.add(block);
            }
        });
        int[] runs = {0};
        Runnable work = () -> runs[0]++;
        // The first block throws, and the drain carries on past it.
        queue.queue.add(() -> {
            throw new IllegalStateException();
        });
        for (int k = 0; k < 20; k++) {
            queue.queue.add(work);
        }
        run(queue, 25, work);
        // All 20 queued blocks run plus the one passed in; the throwing block adds nothing.
        assertEquals(21, runs[0]);
        // Once dispatch is needed, the drain stops after a batch and hands itself to dispatch.
        busy[0] = true;
        for (int k = 0; k < 20; k++) {
            queue.queue.add(work);
        }
        TaskRunnable drain = new TaskRunnable(queue, 25, work);
        drain.run();
        // Only 16 more run in this batch, the drain dispatches itself once, and 4 blocks stay
        // queued.
        assertEquals(37, runs[0]);
        assertEquals(Arrays.asList(drain), got);
        assertEquals(4, queue.queue.size());
    }

    @Test
    public void delayedTasks() {
        zziq service = new zziq(ctx);
        zzih first = new zzih("a");
        zzih second = new zzih("b");
        new DelayedTask(service, first, 5, true, second).run();
        assertSame(first, service.consent);
        assertEquals(5, service.consentTime);
        assertNull(service.compared);
        service.zze().on.add(zzbi.zzbs);
        new DelayedTask(service, first, 6, true, second).run();
        assertSame(second, service.compared);
        zzkh screens = new zzkh(ctx);
        zzki from = new zzki("a", "A", 1);
        zzki to = new zzki("b", "B", 2);
        new DelayedTask(screens, from, to, 7, false).run();
        assertArrayEquals(new Object[] {from, to, 7L, false}, screens.change);
    }

    @Test
    public void urlFetch() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Tag", "v");
            // Status 201 with a two-byte body.
            exchange.sendResponseHeaders(201, 2);
            exchange.getResponseBody().write("hi".getBytes());
            exchange.close();
        });
        server.start();
        List<Object> got = new ArrayList<>();
        zzhh callback = (tag, code, error, body, headers) -> got.addAll(Arrays.asList(tag, code, error,
                body == null ? null : new String(body), headers == null ? null : headers.get("Tag")));
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        fetch(url, callback);
        // Once the server is stopped, the second fetch fails to connect.
        server.stop(0);
        fetch(url, callback);
        // A success delivers tag, code, no error, body and header. A failure delivers tag and code
        // 0, then the exception.
        assertEquals(Arrays.asList("t", 201, null, "hi", Arrays.asList("v"), "t", 0), got.subList(0, 7));
        assertTrue(got.get(7) instanceof ConnectException);
        // A failed fetch has no body and no headers.
        assertEquals(Arrays.asList(null, null), got.subList(8, 10));
    }

    private void fetch(URL url, zzhh callback) throws InterruptedException {
        // The callback arrives only once the main looper is idled, so the test idles it after the
        // join.
        Thread thread = new Thread(new UrlFetchTask(new zzkc(ctx), "t", url, callback));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

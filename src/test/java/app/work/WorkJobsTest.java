package app.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.measurement.internal.*;
import com.sun.net.httpserver.HttpServer;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void delayedConsentAndScreenChange() {
        zziq service = new zziq(ctx);
        zzih first = new zzih("a");
        zzih second = new zzih("b");
        new DelayedTask(service, first, 5, true, second).run();
        assertSame(first, service.consent);
        assertEquals(5, service.consentTime);
        assertNull(service.compared);
        service.zze().on.add(zzbi.zzbs_2);
        new DelayedTask(service, first, 6, true, second).run();
        assertSame(second, service.compared);
        zzkh screens = new zzkh(ctx);
        zzki from = new zzki("a", "A", 1);
        zzki to = new zzki("b", "B", 2);
        new DelayedTask(screens, from, to, 7, false).run();
        assertArrayEquals(new Object[] {from, to, 7L, false}, screens.change);
    }

    @Test
    public void fetchOutcomeReachesTheCallback() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Tag", "v");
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
        server.stop(0);
        fetch(url, callback);
        assertEquals(Arrays.asList("t", 201, null, "hi", Arrays.asList("v"), "t", 0), got.subList(0, 7));
        assertTrue(got.get(7) instanceof ConnectException);
        assertEquals(Arrays.asList(null, null), got.subList(8, 10));
    }

    private void fetch(URL url, zzhh callback) throws InterruptedException {
        Thread thread = new Thread(new UrlFetchTask(new zzkc(ctx), "t", url, callback));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package games.cg.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {
    @Test
    public void adsConfigHidesAdsOnlyForItsOwnBuildWhenTurnedOff() {
        // Ads are hidden only when the config's build matches the app's and adsOff is 1.
        assertFalse(new AdsConfig(42, 1).isAdsShow(42));
        assertTrue(new AdsConfig(42, 1).isAdsShow(43));
        assertTrue(new AdsConfig(42, 0).isAdsShow(42));
        // Build code 0 never hides ads, even with adsOff set.
        assertTrue(new AdsConfig(0, 1).isAdsShow(0));
    }

    @Test
    public void httpClientGetsAndPostsToALocalServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod() + ":" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // Only /x answers 200. doGet returns null for other paths, and also once the server is
            // stopped.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/x") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/x";
            assertEquals("GET:", HttpClient.doGet(url));
            assertEquals("POST:a=1", HttpClient.doPost(url, "a=1"));
            assertNull(HttpClient.doGet(url + "/missing"));
        } finally {
            server.stop(0);
        }
        assertNull(HttpClient.doGet("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @Test
    public void ironSourceInitAddsBottomAndMidContainers() {
        // AsyncTasks run inline, so init's background work is done before the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        IronSourceManager.getInstance().init(activity, "key");
        shadowOf(Looper.getMainLooper()).idle();
        // One bottom and one mid container are added to the content view.
        assertEquals(before + 2, content.getChildCount());
        assertTrue(content.getChildAt(before) instanceof LinearLayout);
    }
}

/*
 * Performs blocking HTTP requests. doPost and doGet both go through fetch, which sends a UTF-8
 * body only when one is given and reads the whole response into memory as UTF-8 text. It runs on
 * the caller's thread, and Android rejects network calls on the main thread.
 */
package games.cg.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {
    public static String doPost(String url, String body) {
        return fetch(url, "POST", body);
    }

    public static String doGet(String url) {
        return fetch(url, "GET", null);
    }

    // Returns the response body as text, or null when the request fails.
    private static String fetch(String url, String method, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // Connect and read each get 15 seconds. A timeout raises an IOException, so fetch
            // returns null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For error statuses such as 404 or 500, HttpURLConnection throws an IOException here,
            // so the error body is never read and fetch returns null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    result.write(buffer, 0, n);
                }
            }
            return result.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

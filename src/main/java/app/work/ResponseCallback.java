/*
 * Callback receiving a tagged response: code, error, body bytes and headers.
 */
package app.work;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String tag, int responseCode, Throwable error, byte[] body, Map headers);
}

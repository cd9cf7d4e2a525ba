/*
 * Fetches a URL once on run and posts the outcome back through the owner. The connection comes
 * from zzcd with a client-measurement tag. On every exit, a zzkd carrying this task, the response
 * code, any IOException, the body and the headers is passed to owner.zzl().zzb. The constructor
 * rejects an empty tag and a null url or callback up front.
 */
package app.work;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcd;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzkd;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class UrlFetchTask implements Runnable {
    public final zzhh callback;
    public final zzkc owner;
    public final String tag;
    public final URL url;

    public UrlFetchTask(zzkc owner, String tag, URL url, zzhh callback) {
        this.owner = owner;
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        owner.zzr();
        HttpURLConnection connection = null;
        // Stays 0 when failure comes before a response: a non-HTTP connection, for example, is
        // reported with code 0 and null headers.
        int responseCode = 0;
        Map<String, List<String>> headers = null;
        byte[] body;
        try {
            URLConnection urlConnection = zzcd.zza().zza(this.url, "client-measurement");
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Allows 60 s to connect and 61 s to read; redirects are not followed, so a 3xx code
            // is reported as is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            connection = httpURLConnection;
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            body = zzkc.f(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            owner.zzl().zzb(new zzkd(this, responseCode, e, null, headers));
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            owner.zzl().zzb(new zzkd(this, responseCode, null, null, headers));
            throw t;
        }
        // Success path: the connection is closed only after the body has been read, then the code,
        // body and headers are reported with no error.
        connection.disconnect();
        owner.zzl().zzb(new zzkd(this, responseCode, null, body, headers));
    }
}

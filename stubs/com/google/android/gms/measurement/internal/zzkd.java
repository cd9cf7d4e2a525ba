// Stand-in for the analytics fetch outcome: hands it to the fetch's callback.
package com.google.android.gms.measurement.internal;

import app.work.UrlFetchTask;
import java.util.Map;

public final class zzkd implements Runnable {
    private final UrlFetchTask task;
    private final int code;
    private final Throwable error;
    private final byte[] body;
    private final Map headers;

    public zzkd(UrlFetchTask task, int code, Throwable error, byte[] body, Map headers) {
        this.task = task;
        this.code = code;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.callback.onResponse(task.tag, code, error, body, headers);
    }
}

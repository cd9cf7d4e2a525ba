// Stand-in for Play services' DataHolder: a status code and rows that can be closed.
package com.google.android.gms.common.data;

import android.os.Bundle;

public final class DataHolder {
    private final int statusCode;
    private final Bundle[] rows;
    private boolean closed;

    public DataHolder(int statusCode, Bundle... rows) {
        this.statusCode = statusCode;
        this.rows = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return rows.length;
    }

    public synchronized Bundle getRow(int position) {
        if (closed) {
            throw new IllegalStateException("DataHolder is closed");
        }
        return rows[position];
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}

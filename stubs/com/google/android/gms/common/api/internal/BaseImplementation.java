// Stand-in for Play services' BaseImplementation: the holder that takes a call's result.
package com.google.android.gms.common.api.internal;

public final class BaseImplementation {
    private BaseImplementation() {
    }

    public interface ResultHolder<R> {
        void setResult(R result);
    }
}

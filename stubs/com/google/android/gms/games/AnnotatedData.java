// Stand-in for Play Games' AnnotatedData: a value and whether it is stale.
package com.google.android.gms.games;

/**
 * Public fields stand in for the real get() and isStale() accessors.
 */
public final class AnnotatedData<T> {
    public final T data;
    public final boolean isStale;

    public AnnotatedData(T data, boolean isStale) {
        this.data = data;
        this.isStale = isStale;
    }
}

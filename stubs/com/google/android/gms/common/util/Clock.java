// Stand-in for Play services' Clock: the current time.
package com.google.android.gms.common.util;

/**
 * The real Clock also declares elapsedRealtime, nanoTime and currentThreadTimeMillis; only
 * currentTimeMillis is here.
 */
public interface Clock {
    long currentTimeMillis();
}

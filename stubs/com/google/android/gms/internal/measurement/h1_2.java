// Stand-in for the analytics trigger callback: holds the consent service (g), the trigger (f) and a failure it is handed.
package com.google.android.gms.internal.measurement;

public final class h1_2 {
    public final Object g;
    public final Object f;
    public Throwable failure;

    public h1_2(Object g, Object f) {
        this.g = g;
        this.f = f;
    }

    public void j(Throwable t) {
        failure = t;
    }
}

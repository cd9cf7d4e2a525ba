// Stand-in for an ad-SDK state holder: holds the applied value.
package com.google.android.gms.internal.ads;

public class zzenx {
    public Object c;
}

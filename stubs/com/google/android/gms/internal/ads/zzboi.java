// Stand-in for a JS engine session of the ad SDK: a plain token.
package com.google.android.gms.internal.ads;

public class zzboi {
}

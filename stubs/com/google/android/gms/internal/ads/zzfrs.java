// Stand-in for an overlay display request: a plain token.
package com.google.android.gms.internal.ads;

public class zzfrs {
}

// Stand-in for the ad SDK's cipher factory: gives a cipher for an algorithm name.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface zzfow {
    Object zza(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

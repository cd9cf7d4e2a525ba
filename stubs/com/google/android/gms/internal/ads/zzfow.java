// Stand-in for the ad SDK's cipher factory.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface zzfow {
    Object zza(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

package app.compat;

import android.os.Build;

import platform.BaseSuppressedAdder;
import util.Checks;

/*
 * Uses Throwable.addSuppressed() unless the SDK version is known to be below 19,
 * where that method is not available and the base implementation is used instead.
 */
public class SuppressedAdder extends BaseSuppressedAdder {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        Checks.requireNotNull(throwable, "cause");
        Checks.requireNotNull(suppressed, "exception");
        // A null version is treated as unknown and takes the Throwable.addSuppressed() path, so
        // only a known version below 19 uses the base implementation.
        Integer sdkVersion = SdkVersion.sdkVersion;
        if (sdkVersion != null && sdkVersion.intValue() < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(throwable, suppressed);
        } else {
            throwable.addSuppressed(suppressed);
        }
    }
}

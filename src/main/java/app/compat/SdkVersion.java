package app.compat;

import android.os.Build;

/*
 * The device's SDK level, or null where it cannot be read.
 */
public final class SdkVersion {
    /**
     * Read once when the class loads; tests reassign it and restore it afterwards.
     */
    public static Integer sdkVersion = read();

    private static Integer read() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable t) {
            return null;
        }
    }
}

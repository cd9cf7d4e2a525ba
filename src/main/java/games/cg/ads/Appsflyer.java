/*
 * Holds a key constant; init accepts a context and key and does nothing.
 */
package games.cg.ads;

import android.content.Context;

public class Appsflyer {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void init(Context context, String devKey) {
    }
}

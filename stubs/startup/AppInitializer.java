// Stand-in for the analytics SDK's start-up: notes in the log that analytics started for the app.
package startup;

import android.content.Context;
import android.util.Log;

public class AppInitializer {
    public static void initialize(Context context) {
        Log.i("FirebaseAnalytics", "initialized for " + context.getPackageName());
    }
}

// Stand-in for the billing logger: writes failure entries and event entries to the log.
package l;

import android.util.Log;

public class y_2 {
    public void i(String entry) {
        Log.w("BillingLogger", "failure " + entry);
    }

    public void j(String entry) {
        Log.i("BillingLogger", "event " + entry);
    }
}

// Stand-in for the billing acknowledge listener: writes the acknowledge result to the log.
package g6;

import android.util.Log;

public class i_2 {
    private final int mode;

    public i_2(int mode) {
        this.mode = mode;
    }

    public void a(n2.i_2 result) {
        Log.i("BillingClient", "acknowledge (" + mode + "): " + result.a + " " + result.b);
    }
}

/*
 * Wraps one of four jobs in a Runnable so it can run on a new Thread or through runOnUiThread:
 * mode picks the job, and target must be of the type that mode casts it to.
 */
package games.cg.ads;

import android.content.Context;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((GooglePay) target).queryAndConsumePurchase();
                return;
            case 1:
                SntpClient client = (SntpClient) target;
                // When requestTime returns false, ntpTime keeps its old value.
                if (client.requestTime(SysManager.ntpTimeServer, 3000)) {
                    SysManager.getInstance().ntpTime = (int) client.ntpTime;
                }
                return;
            case 2:
                SysManager.resolveAdvertisingId((Context) target);
                return;
            // Any mode other than 0, 1 or 2 starts the review flow.
            default:
                ((SysManager) target).requestReviewFlow();
                return;
        }
    }
}

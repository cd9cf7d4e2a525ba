/*
 * Packs one of two deferred calls into a Runnable: the constructor used fixes kind, and run
 * switches on it, casting the Object-typed first and second fields back to the types that
 * constructor took. Kind 0 runs a sequence of zziq calls for a zzih value, and kind 1 calls g on a
 * zzkh with two zzki values.
 */
package app.work;

import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzih;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzkh;
import com.google.android.gms.measurement.internal.zzki;

public final class DelayedTask implements Runnable {
    /**
     * Set to 0 by the zziq constructor and 1 by the zzkh one; run treats every value other than 0
     * as the zzkh branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final long timestamp;
    public final ServiceComponent target;
    public final Object second;

    public DelayedTask(zziq target, zzih first, long timestamp, boolean flag, zzih second) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zziq consentService = (zziq) this.target;
                zzih consent = (zzih) this.first;
                consentService.h(consent);
                // The static i call gets the stored timestamp and flag, with false fixed between
                // them.
                zziq.i(consentService, consent, this.timestamp, false, this.flag);
                // j runs with the second zzih only when both zzps.zza and the zzbi.zzbs check
                // return true; otherwise the task ends after i.
                if (zzps.zza() && consentService.zze().zza(zzbi.zzbs)) {
                    zziq.j(consentService, consent, (zzih) this.second);
                    return;
                }
                return;
            default:
                ((zzkh) this.target).g((zzki) this.first, (zzki) this.second, this.timestamp, this.flag, null);
                return;
        }
    }

    /**
     * The argument order differs from the kind 0 constructor, where the second zzih comes last.
     */
    public DelayedTask(zzkh target, zzki first, zzki second, long timestamp, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
    }
}

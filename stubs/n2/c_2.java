// Stand-in for the billing client: connects to the in-process Store, answers on the main looper, runs requests on its executor.
package n2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billing.BillingListener;
import billing.QueryListener;
import billing.QueryResult;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import l.y_2;

public class c_2 implements b_2 {
    public int a; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public final Updates d;
    public final Context e;
    public final y_2 f = new y_2();
    public Store g;
    public u_2 h;
    public boolean l;
    public ExecutorService t;
    private final Handler k = new Handler(Looper.getMainLooper());

    public c_2(Context context, n_2 listener) {
        e = context.getApplicationContext();
        d = new Updates(listener);
    }

    @Override
    public boolean a() {
        return a == 2 && g != null;
    }

    @Override
    public i_2 b(Activity activity, e_2 params) {
        if (!a()) {
            return v_2.k;
        }
        Store store = g;
        String id = params.e.get(0).b.optString("productId");
        k.post(() -> {
            ArrayList<Purchase> purchases = new ArrayList<>();
            QueryResult result;
            try {
                result = store.buy(id, purchases);
            } catch (Exception ex) {
                result = v_2.i;
            }
            if (d.listener != null) {
                d.listener.onResult(result, purchases);
            }
        });
        return v_2.a;
    }

    @Override
    public void c(BillingListener listener) {
        Store store = a() ? g : null;
        k.post(() -> listener.onResult(store == null ? v_2.k : v_2.a, store == null ? null : store.records()));
    }

    @Override
    public void d(o_2 params, QueryListener listener) {
        Store store = a() ? g : null;
        k.post(() -> listener.onResult(store == null ? v_2.k : v_2.a, store == null ? null : store.details(params)));
    }

    @Override
    public void e(d_2 listener) {
        if (a()) {
            listener.onBillingSetupFinished(v_2.a);
        } else if (a == 3) {
            listener.onBillingSetupFinished(v_2.k); // a closed client is not connected again
        } else {
            a = 1;
            u_2 connection = h = new u_2(this, listener);
            k.post(() -> connection.onServiceConnected(null, null));
        }
    }

    @Override
    public List<Purchase> i(String type) {
        try {
            return a() ? g.owned(type) : new ArrayList<>();
        } catch (Exception ex) {
            return new ArrayList<>();
        }
    }

    public Handler f() {
        return k;
    }

    /** The result of a request that could not be started. */
    public i_2 h() {
        return a == 0 || a == 3 ? v_2.k : v_2.i;
    }

    /** Runs the request on the executor; runs onTimeout if it has not finished after timeout ms. */
    public Future<?> j(Callable<?> request, long timeout, Runnable onTimeout, Handler handler) {
        try {
            if (t == null) {
                t = Executors.newSingleThreadExecutor();
            }
            Future<?> future = t.submit(request);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, timeout);
            return future;
        } catch (Exception ex) {
            zzb.zzl("BillingClient", "Async task could not start", ex);
            return null;
        }
    }

    /** Delivers the flows' purchases to the purchases-updated listener until k() ends it. */
    public static final class Updates {
        private n_2 listener;

        Updates(n_2 listener) {
            this.listener = listener;
        }

        public void k() {
            listener = null;
        }
    }
}

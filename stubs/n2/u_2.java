// Stand-in for the billing service connection: hands the client the in-process Store and tells the setup listener.
package n2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class u_2 implements ServiceConnection {
    public final Object e = new Object();
    public boolean f;
    public d_2 g;
    private final c_2 client;

    u_2(c_2 client, d_2 listener) {
        this.client = client;
        g = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        d_2 listener;
        synchronized (e) {
            if (f) {
                return;
            }
            listener = g;
        }
        client.g = Store.instance;
        client.l = true;
        client.a = 2;
        if (listener != null) {
            listener.onBillingSetupFinished(v_2.a);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (e) {
            if (f) {
                return;
            }
        }
        client.g = null;
        client.a = 0;
        if (g != null) {
            g.onBillingServiceDisconnected();
        }
    }
}

// Stand-in for the billing acknowledge timeout: logs it and tells the acknowledge listener that the service timed out.
package l;

import n2.c_2;
import n2.v_2;

public class h_2 implements Runnable {
    private final c_2 client;
    private final g6.i_2 listener;
    private final int kind;

    public h_2(c_2 client, g6.i_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.f.i(a8.a_2.s0(24, 3, v_2.m) + " kind=" + kind);
        listener.a(v_2.m);
    }
}

// Stand-in for the billing consume timeout: logs it and tells the consume listener that the service timed out.
package l0;

import n2.c_2;
import n2.v_2;

public class a_2 implements Runnable {
    private final c_2 client;
    private final x2.h_2 listener;
    private final n2.a_2 params;
    private final int kind;
    private final int flag;

    public a_2(c_2 client, x2.h_2 listener, n2.a_2 params, int kind, int flag) {
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        client.f.i(a8.a_2.s0(24, 4, v_2.m) + " kind=" + kind + "/" + flag);
        listener.b(v_2.m, params.e);
    }
}

// Stand-in for the billing request: acknowledges (kind 1) or consumes (kind 3) at the Store and posts the result to the listener.
package n2;

import java.util.concurrent.Callable;

public class s_2 implements Callable<Object> {
    private final c_2 client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public s_2(c_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        Store store = client.g;
        if (kind == 1) {
            i_2 result = store == null ? v_2.k : store.acknowledge(((k2.f_2) params).f);
            client.f().post(() -> ((g6.i_2) listener).a(result));
        } else {
            String token = ((a_2) params).e;
            i_2 result = store == null ? v_2.k : store.consume(token);
            client.f().post(() -> ((x2.h_2) listener).b(result, token));
        }
        return null;
    }
}

// Stand-in for the billing log entries: a failure (s0) or an event (z0) as one line.
package a8;

import n2.i_2;

public final class a_2 {
    public static String s0(int reason, int operation, i_2 result) {
        return "reason=" + reason + " operation=" + operation + " code=" + result.a + " " + result.b;
    }

    public static String z0(int operation) {
        return "operation=" + operation;
    }
}

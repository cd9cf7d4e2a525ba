// Stand-in for the runtime's null checks: a small working replacement.
package util;

public final class Checks {
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

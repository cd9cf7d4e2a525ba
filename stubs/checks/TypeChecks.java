// Stand-in for listener checks: a listener must not be null.
package checks;

import java.util.Objects;

public final class TypeChecks {
    public static void checkListener(Object listener) {
        Objects.requireNonNull(listener, "listener");
    }
}

/*
 * Holds a single name string, fixed once at construction.
 */
package app.work;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}

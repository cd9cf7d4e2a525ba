/*
 * Single-method source that returns an untyped Object value on each call.
 */
package app.work;

public interface ValueSource {
    Object get();
}

// Stand-in for the empty execution context: a single value.
package context;

public enum EmptyContext {
    INSTANCE
}

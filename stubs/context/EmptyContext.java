// Stand-in for the empty execution context.
package context;

public enum EmptyContext {
    INSTANCE
}

package games.results;

/**
 * Receives a result as an untyped Object; callers cast it.
 */
public interface ResultCallback {
    void onResult(Object result);
}

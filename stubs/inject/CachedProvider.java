// Stand-in for a caching dependency provider: gets its source's value once and keeps it.
package inject;

import app.work.ValueSource;

public final class CachedProvider implements Provider {
    private final ValueSource source;
    private Object value;

    public CachedProvider(ValueSource source) {
        this.source = source;
    }

    public synchronized Object obtain() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }

    @Override
    public Object get() {
        return obtain();
    }
}

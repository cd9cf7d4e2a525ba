// Stand-in for the font library's typeface loader: a small working replacement with its loader, cache and key.
package graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.wrapper.TaggedDelegate;

public final class TypefaceLoader {
    public static final TaggedDelegate impl = new TaggedDelegate(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return System.identityHashCode(resources) + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }
}

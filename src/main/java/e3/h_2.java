package e3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.compat.ObjectAdapter;

/** Typeface loading: the loader (a) and the cache of loaded typefaces by key (b). */
public final class h_2 {
    public interface Loader {
        Typeface r(Context context, Resources resources, int id, String path, int style);
    }

    public static final class Cache extends LruCache<String, Typeface> {
        Cache() {
            // Holds at most 16 typefaces; once full, the least recently used one is evicted first.
            super(16);
        }

        public void c(String key, Typeface typeface) {
            put(key, typeface);
        }
    }

    public static final Loader a = new ObjectAdapter(0)::createFromResources;
    public static final Cache b = new Cache();

    /** The cache key of a font resource in a style. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        // For example, package app, path res/font/a.ttf, cookie 0, id 7 and style 1 give the key
        // "app-res/font/a.ttf-0-7-1".
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}

/*
 * Keeps one shared AppCache per process: the static block makes the single holder with no cache,
 * and getCache fills it once under the holder's lock.
 */
package app.cache.singleton;

import android.content.Context;

import cache.AppCache;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;
    public AppCache cache;

    static {
        SingletonHolder holder = new SingletonHolder();
        holder.cache = null;
        INSTANCE = holder;
    }

    // Lazily creates the shared cache, preferring the application context.
    public static AppCache getCache(Context context) {
        SingletonHolder holder = INSTANCE;
        AppCache result;
        synchronized (holder) {
            if (holder.cache == null) {
                // The context passed on later calls is ignored, because the cache is only built
                // while the field is still null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.cache = new AppCache(appContext);
            }
            result = holder.cache;
        }
        return result;
    }
}

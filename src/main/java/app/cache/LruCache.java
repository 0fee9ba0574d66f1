/*
 * Access-ordered map that evicts its least recently used entry whenever an insert pushes the size
 * past config.maxSize.
 */
package app.cache;

import text.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> extends LinkedHashMap<K, V> {
    public final CacheConfig config;

    public LruCache(CacheConfig config, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.config = config;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // With maxSize 2, putting a and b, reading a, then putting c evicts b.
        return size() > this.config.maxSize;
    }
}

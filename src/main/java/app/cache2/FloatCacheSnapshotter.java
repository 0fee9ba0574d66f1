/*
 * Builds a CacheSnapshot of a FloatCache by walking the table's control words. For every full
 * slot, it maps the entry's stored Float through the SearchFlow's mapper and stores the result
 * paired with the entry's CacheInfo. Results are keyed by the boxed int key in a LinkedHashMap,
 * which keeps table slot order.
 */
package app.cache2;

import java.util.LinkedHashMap;

import hashtable.HashTable;
import kotlin.Pair;

public final class FloatCacheSnapshotter implements CacheSnapshotProvider {
    public final FloatCache cache;

    public FloatCacheSnapshotter(FloatCache cache) {
        this.cache = cache;
    }

    @Override
    public CacheSnapshot snapshot(SearchFlow mapper) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HashTable table = this.cache.table;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] ctrl = table.ctrl;
        int group = 0;
        int lastGroup = ctrl.length - 2;
        // Walks every occupied slot of the table.
        if (lastGroup >= 0) {
            while (true) {
                long word = ctrl[group];
                // A word whose every byte has the high bit set and bit 0 clear holds no full slot,
                // so its per-slot scan is skipped.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every word before lastGroup and 7 on lastGroup itself; for
                    // example, group 3 with lastGroup 3 scans slots 0 to 6.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low byte under 128 (high bit clear) marks a full slot.
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            FloatEntry floatEntry = (FloatEntry) values[index];
                            Integer valueOf = Integer.valueOf(key);
                            Object invoke = mapper.mapper.invoke(floatEntry.key);
                            CacheInfo cacheInfo = floatEntry.info;
                            linkedHashMap.put(valueOf, new Pair(invoke, cacheInfo));
                        }
                        word >>= 8;
                    }
                    // Only the last word scans fewer than eight slots, so a short scan ends the
                    // walk.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return new CacheSnapshot(this.cache.meta, linkedHashMap);
    }
}

/*
 * Inserts int-keyed float entries into the open-addressing table inherited from CacheBase. Each
 * call wraps the value in a FloatEntry with default cache info and hashes the key. It then scans
 * eight control bytes at a time, either overwriting the slot that already holds the key or
 * claiming a free slot. When no growth room is left, the table is resized first. The entry that
 * was stored is returned.
 */
package app.cache2;

import hashtable.Capacities;
import hashtable.HashTable;

public final class FloatCache extends CacheBase {
    // Open-addressing insert: probes groups of eight control bytes for the key or a free slot.
    public final FloatEntry insert(int key, Float value) {
        FloatEntry entry = new FloatEntry(value, CacheInfoDefaults.DEFAULT);
        // The key is scrambled by a multiply and a shifted xor. The bits above the low seven
        // (hash1) pick where probing starts, and the low seven (hash2) become the control-byte
        // tag; for example, hash 0x1FF gives hash1 3 and tag 0x7F.
        int var = -862048943 * key;
        int hash = var ^ var << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        HashTable table = this.table;
        int capacity = table.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] ctrl = table.ctrl;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = ctrl[wordIndex] >>> shift;
            // Builds an unaligned group from two adjacent words. Java masks shift counts to six
            // bits, so with shift 0 the term 64 - shift would shift by nothing and merge the whole
            // next word; the mask from -shift >> 63 is zero in that case and prevents this.
            long group = -(long) shift >> 63 & ctrl[wordIndex + 1] << 64 - shift | low;
            long tag = hash2;
            // Multiplying by 0x0101…01 copies the tag into every byte, the xor zeroes the bytes
            // equal to the tag, and the zero-byte test sets their high bits. These candidates can
            // be false positives, which the key comparison below filters out.
            long spread = group ^ tag * 72340172838076673L;
            long matches = ~spread & spread - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                    if (table.keys[index] != key) {
                        // Clears the lowest set bit to move on to the next candidate byte.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Looks for a byte with the high bit set and bit 1 clear, which matches 128
                    // but not 254. If the group has none, probing moves on with a growing step: 8,
                    // then 16 further, then 24.
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = table.findEmptySlot(hash1);
                    // With no growth room left and a chosen slot that is not a 254 byte, the table
                    // is resized to the next capacity and the free slot is searched for again.
                    if (table.growthLimit == 0 && (table.ctrl[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = table.capacity;
                        if (currentCapacity > 8 && Long.compare(table.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                            table.resize(Capacities.next(table.capacity));
                        } else {
                            table.resize(Capacities.next(table.capacity));
                        }
                        index = table.findEmptySlot(hash1);
                    }
                    table.size++;
                    int growthLimit = table.growthLimit;
                    long[] ctrl1 = table.ctrl;
                    int slotWord = index >> 3;
                    long oldWord = ctrl1[slotWord];
                    int slotShift = (index & 7) << 3;
                    // The growth limit drops only when a 128 byte is consumed; reusing a 254 slot
                    // leaves it unchanged.
                    table.growthLimit = growthLimit - ((oldWord >> slotShift & 0xffL) != 128L ? 0 : 1);
                    ctrl1[slotWord] = ~(255L << slotShift) & oldWord | tag << slotShift;
                    int newCapacity = table.capacity;
                    // The tag is also written to the mirrored copy of the control byte so that
                    // group reads near the end wrap correctly; with mask 15, index 2 mirrors to
                    // 18, while index 10 maps to itself and is written twice.
                    int mirrored = (index - 7 & newCapacity) + (newCapacity & 7);
                    int mirroredWord = mirrored >> 3;
                    int mirroredShift = (mirrored & 7) << 3;
                    ctrl1[mirroredWord] = ~(255L << mirroredShift) & ctrl1[mirroredWord] | tag << mirroredShift;
                }
                // Reached both when the key matched and when a new slot was claimed.
                table.keys[index] = key;
                table.values[index] = entry;
                return entry;
            }
        }
    }
}

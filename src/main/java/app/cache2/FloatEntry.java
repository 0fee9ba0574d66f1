/*
 * Holds a Float in the key field together with its CacheInfo; equality and hashing both use these
 * two fields, a null value hashes as 0, and the info is dereferenced without a null check.
 */
package app.cache2;

import kotlin.jvm.internal.Intrinsics;

public final class FloatEntry extends CacheEntry {
    public FloatEntry(Float key, CacheInfo info) {
        super(key, info);
    }

    public boolean equals(Object other) {
        if (other instanceof FloatEntry) {
            FloatEntry other2 = (FloatEntry) other;
            return Intrinsics.areEqual(other2.key, this.key) && Intrinsics.areEqual(other2.info, this.info);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        return (hashCode * 31) + this.info.hashCode();
    }
}

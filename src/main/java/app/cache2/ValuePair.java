/*
 * Immutable PairKey holding two nullable parts. Equality accepts any PairKey whose parts are equal
 * in order, and the hash is 31 times the first part's hash plus the second's, with null counted as
 * 0.
 */
package app.cache2;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements PairKey {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (other instanceof PairKey) {
            PairKey other2 = (PairKey) other;
            return Intrinsics.areEqual(this.first, other2.first()) && Intrinsics.areEqual(this.second, other2.second());
        }
        return false;
    }

    @Override
    public Object first() {
        return this.first;
    }

    public int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public boolean matches(Object one, Object two) {
        // Compares in order, so a pair (a, b) matches (a, b) but matches (b, a) only when a and b
        // are equal.
        return Intrinsics.areEqual(one, first()) && Intrinsics.areEqual(two, second());
    }

    @Override
    public Object second() {
        return this.second;
    }
}

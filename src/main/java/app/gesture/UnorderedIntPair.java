/*
 * A Pair of Integers whose equality ignores order, so (2,5) equals (5,2). This pair's elements
 * must be non-null Integers, or equals throws.
 */
package app.gesture;

import android.util.Pair;

public final class UnorderedIntPair extends Pair {
    public UnorderedIntPair(final Object first, final Object second) {
        super(first, second);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof UnorderedIntPair) {
            final Pair other = (UnorderedIntPair) o;
            if ((((Integer) first).equals(other.first) && ((Integer) second).equals(other.second))
                    || (((Integer) first).equals(other.second) && ((Integer) second).equals(other.first))) {
                return true;
            }
        }
        return false;
    }
}

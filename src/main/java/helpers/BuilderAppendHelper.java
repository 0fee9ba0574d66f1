/*
 * For example, a value hash of 5, a running hash of 10 and a factor of 31 give (5 + 10) * 31 =
 * 465. Larger results wrap around as int overflow.
 */
package helpers;

/**
 * The hashCode step of a data class for a field that is a list: adds the list's hash (0 for null)
 * to the running hash and multiplies by the factor for the next field.
 */
public final class BuilderAppendHelper {

    private BuilderAppendHelper() {
    }

    public static int combineHash(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }
}

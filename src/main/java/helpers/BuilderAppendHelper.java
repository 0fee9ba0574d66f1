package helpers;

/**
 * The hashCode step of a data class for a field that is a list: adds the list's hash to the
 * running hash and multiplies by the factor for the next field.
 */
public final class BuilderAppendHelper {

    private BuilderAppendHelper() {
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}

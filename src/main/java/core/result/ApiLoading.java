/*
 * Loading variant of Result that holds only a flag; equality, hash and text are all derived from
 * that flag.
 */
package core.result;

public final class ApiLoading<T> extends Result<T> {
    public final boolean loading;

    public ApiLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiLoading)) {
            return false;
        }
        return this.loading == ((ApiLoading) obj).loading;
    }

    @Override
    public final int hashCode() {
        // These are the values Boolean.hashCode returns, so true hashes to 1231 and false to 1237,
        // which keeps the hash consistent with equals.
        return this.loading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + this.loading + ")";
    }
}

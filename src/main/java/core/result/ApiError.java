/*
 * Error variant of Result that holds one non-null ErrorMessage; two instances are equal exactly
 * when their messages are equal.
 */
package core.result;

import com.brarorix.core.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError<T> extends Result<T> {

    public final ErrorMessage error;

    public ApiError(ErrorMessage error) {
        // Rejects a null message at construction, which is why hashCode can call error.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The raw instanceof ignores T, so an ApiError<String> and an ApiError<Integer> holding
        // equal messages compare equal.
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError other = (ApiError) obj;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}

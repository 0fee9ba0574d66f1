/*
 * Options value with no state: any two instances compare equal and share one hash code.
 */
package auth2;

import common.CommonFunctions;

import java.util.Arrays;

import playapi.OptionalApiOptions;

/**
 * Default sign-in options; every option is left unset.
 */
public final class SignInOptions implements OptionalApiOptions {
    /**
     * Shared instance; since equality ignores state, it equals any other SignInOptions.
     */
    public static final SignInOptions instance = new SignInOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) other;
        signInOptions.getClass();
        // Every comparison is null against null, so this is true for any SignInOptions.
        return CommonFunctions.areEqual(null, null) &&
                CommonFunctions.areEqual(null, null) &&
                CommonFunctions.areEqual(null, null) &&
                CommonFunctions.areEqual(null, null) &&
                CommonFunctions.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every instance returns the same hash, consistent with equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}

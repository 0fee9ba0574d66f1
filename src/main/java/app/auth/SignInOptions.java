/*
 * Immutable options holding two values, whether an ID token is requested and a server client ID,
 * read once from an f5_2 builder. DEFAULT is built from f5_2(19) when the class loads.
 */
package app.auth;

import com.google.android.gms.internal.measurement.f5_2;

import java.util.Arrays;

import objects.ObjectUtils;

import options.ApiOptions;

public final class SignInOptions implements ApiOptions {

    public static final SignInOptions DEFAULT;

    public final boolean idTokenRequested;

    public final String serverClientId;

    static {
        f5_2 builder = new f5_2(19);
        DEFAULT = new SignInOptions(builder);
    }

    public SignInOptions(f5_2 builder) {
        // builder.b is cast to Boolean and unboxed, so a null there throws NullPointerException.
        this.idTokenRequested = (Boolean) builder.b;
        this.serverClientId = (String) builder.c;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignInOptions that)) {
            return false;
        }
        return ObjectUtils.equal(null, null) && this.idTokenRequested == that.idTokenRequested
                && ObjectUtils.equal(this.serverClientId, that.serverClientId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal options produce equal hashes.
        return Arrays.hashCode(new Object[]{null,
                Boolean.valueOf(this.idTokenRequested),
                this.serverClientId});
    }
}

/*
 * Holds one shared ClientBuilder built with 5; the static block runs once, when the class is first
 * used.
 */
package auth2;

import com.google.android.gms.common.api.Scope;

import core.ClientBuilder;

public abstract class AuthConstants {
    public static final ClientBuilder defaultClient = new ClientBuilder(5);

    static {
        // Basic profile and e-mail scopes.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}

/*
 * Builds two API definitions once, when the class loads: GOOGLE_SIGN_IN_API and PROXY_API. Each
 * gets its own new ApiClientKey and an AuthClientBuilder made with 1 or 2 respectively, so the two
 * definitions share neither key nor builder.
 */
package app.auth;

import api.ApiDefinition;

import apiclient.ApiClientKey;

public abstract class AuthApi {

    public static final ApiDefinition GOOGLE_SIGN_IN_API;

    public static final ApiDefinition PROXY_API;

    static {
        ApiClientKey signInKey = new ApiClientKey();
        AuthClientBuilder signInBuilder = new AuthClientBuilder(1);
        GOOGLE_SIGN_IN_API = new ApiDefinition("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
        ApiClientKey proxyKey = new ApiClientKey();
        AuthClientBuilder proxyBuilder = new AuthClientBuilder(2);
        PROXY_API = new ApiDefinition("Auth.PROXY_API", proxyBuilder, proxyKey);
    }
}

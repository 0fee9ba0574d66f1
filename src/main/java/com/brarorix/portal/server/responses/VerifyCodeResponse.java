/*
 * The field is named like the server's snake_case JSON key, hence the getter getAccess_token.
 */
package com.brarorix.portal.server.responses;

/**
 * Answer of VERIFY_CODE: the sign-in token.
 */
public class VerifyCodeResponse {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}

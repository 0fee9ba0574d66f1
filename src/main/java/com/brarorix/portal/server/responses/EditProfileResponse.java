/*
 * Wraps a GetAccountResponse in a single data field that has only a getter.
 */
package com.brarorix.portal.server.responses;

public class EditProfileResponse {

    private GetAccountResponse data;

    public GetAccountResponse getData() {
        return data;
    }
}

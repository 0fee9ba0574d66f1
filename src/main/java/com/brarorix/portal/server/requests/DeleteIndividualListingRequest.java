/*
 * Write-only request carrying a listing key and a reject description; it has setters but no
 * getters.
 */
package com.brarorix.portal.server.requests;

public class DeleteIndividualListingRequest {

    private Integer key;
    private String rejectDesc;

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setRejectDesc(String rejectDesc) {
        this.rejectDesc = rejectDesc;
    }
}

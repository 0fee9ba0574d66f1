/*
 * Write-only request carrying a single string key, set through its only setter.
 */
package com.brarorix.portal.server.requests;

public class GetAvmRequest {
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}

/*
 * Write-only request with one description string, set through its only setter.
 */
package com.brarorix.portal.server.requests;

public class ListingReportRequest {
    private String descriptionTicket;

    public void setDescriptionTicket(String descriptionTicket) {
        this.descriptionTicket = descriptionTicket;
    }
}

/*
 * Groups contact entries as a first item, a list of other items and an owner item, plus one flag,
 * all read-only through getters. Nothing here keeps these entries distinct or non-null.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.AgencyContactInfoApiModel;

import java.util.ArrayList;

public class GetAgentContactResponse {
    private AgencyContactInfoApiModel firstItem;
    private ArrayList<AgencyContactInfoApiModel> otherItems;
    private AgencyContactInfoApiModel ownerItem;
    private Boolean showOwnerNumber;

    public AgencyContactInfoApiModel getFirstItem() {
        return firstItem;
    }

    public AgencyContactInfoApiModel getOwnerItem() {
        return ownerItem;
    }

    public ArrayList<AgencyContactInfoApiModel> getOtherItems() {
        return otherItems;
    }

    public Boolean getShowOwnerNumber() {
        return showOwnerNumber;
    }
}

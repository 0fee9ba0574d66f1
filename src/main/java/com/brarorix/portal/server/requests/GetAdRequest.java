/*
 * Write-only request holding one list of location parameters, which the setter keeps by reference.
 */
package com.brarorix.portal.server.requests;

import com.brarorix.portal.server.models.LocationParamsApiModel;

import java.util.ArrayList;

public class GetAdRequest {
    private ArrayList<LocationParamsApiModel> locationParams;


    public void setLocationParams(ArrayList<LocationParamsApiModel> locationParams) {
        this.locationParams = locationParams;
    }
}

/*
 * Pairs a search location's type with either its id or its WKT shape, plus a display name in
 * nameFa. locationId is a primitive long and stays 0 when only a polygon is given, while polygon
 * stays null for locations given by id.
 */
package com.brarorix.portal.server.models;

/**
 * One location of a search: a city or an area by id (type CITY, NEIGHBOURHOOD ...), or a drawn
 * region (type ARBITRARY) with its WKT polygon.
 */
public class LocationParamsApiModel {
    private String type;
    private String polygon;
    private long locationId;
    private String nameFa;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public String getNameFa() {
        return nameFa;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }
}

/*
 * Carries one location search entry: a numeric id, a type string and three name strings, all
 * stored exactly as given without checks or links between them.
 */
package com.brarorix.portal.dashboard.search;

public class ObjectLocationSearch {
    /**
     * Boxed Long, so the id is null until setLocationId is called.
     */
    private Long locationId;
    private String type;
    private String nameFa;
    private String nameLat;
    private String exactNameFa;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameFa() {
        return nameFa;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }

    public String getNameLat() {
        return nameLat;
    }

    public void setNameLat(String nameLat) {
        this.nameLat = nameLat;
    }

    public String getExactNameFa() {
        return exactNameFa;
    }

    public void setExactNameFa(String exactNameFa) {
        this.exactNameFa = exactNameFa;
    }
}

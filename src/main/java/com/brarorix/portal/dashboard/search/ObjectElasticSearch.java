/*
 * Holds one suggestion row's location id, its location type, its name, a separate type string and
 * a parent flag. It is a plain holder with no logic, filled through its setters.
 */
package com.brarorix.portal.dashboard.search;

/**
 * One row of the area suggestions: a parent location (a region) or one of its child areas.
 */
public class ObjectElasticSearch {
    private Long locationId;
    private String locationType;
    private String name;
    private String type;
    /**
     * False until setParent is called, since a boolean field starts false.
     */
    private boolean parent;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }
}

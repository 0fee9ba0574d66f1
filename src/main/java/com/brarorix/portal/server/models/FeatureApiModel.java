/*
 * Holds one listing feature's id, a primitive long that stays 0 until set.
 */
package com.brarorix.portal.server.models;

/**
 * A listing feature by id.
 */
public class FeatureApiModel {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

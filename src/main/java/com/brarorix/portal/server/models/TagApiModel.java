/*
 * Holds one tag's id, a primitive long that is 0 until set.
 */
package com.brarorix.portal.server.models;

/**
 * A listing tag by id (8 agreed price, 4 deposit only, 9 new built).
 */
public class TagApiModel {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

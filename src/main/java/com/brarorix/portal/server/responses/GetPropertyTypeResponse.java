/*
 * Holds one property type: an Integer id, two name strings and a filter phrase. Each is readable
 * through a getter only.
 */
package com.brarorix.portal.server.responses;

public class GetPropertyTypeResponse {
    private Integer id;
    private String nameFa;
    private String nameLat;
    private String filterPhrase;

    public Integer getId() {
        return id;
    }

    public String getNameFa() {
        return nameFa;
    }

    public String getNameLat() {
        return nameLat;
    }

    public String getFilterPhrase() {
        return filterPhrase;
    }
}

/*
 * Models a listing's position as raw coordinates plus nested City and Sector objects. Every field
 * is an object with a setter, so a location can be built up piece by piece and any part of it may
 * be null. Check both latitude and longitude for null before using them as a map point.
 */
package com.brarorix.portal.server.models;

/**
 * Where a listing is: its coordinates, its city and its sector (neighbourhood or area, with the
 * sector's type).
 */
public class LocationApiModel {
    private Double latitude;
    private Double longitude;
    private City city;
    private Sector sector;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Sector getSector() {
        return sector;
    }

    public void setSector(Sector sector) {
        this.sector = sector;
    }

    /**
     * The id here is a boxed Long, while LocationParamsApiModel.locationId is a primitive long, so
     * passing a null id there throws on unboxing.
     */
    public static class City {
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * type is plain text, so test it with equals and not with ==, which compares String identity.
     */
    public static class Sector {
        private Long id;
        private String name;
        private String type;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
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
    }
}

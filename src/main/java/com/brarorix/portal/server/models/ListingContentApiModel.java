/*
 * Models a listing as the server returns it, with its cover Image and its holding agencies (Org)
 * nested as static classes. Apart from id, every field is boxed or an object, so any of them may
 * be null when absent and must be checked before unboxing or use. The only setter is setFavourite,
 * which lets a screen change the favourite flag on a listing it already holds. All other values
 * are read-only once deserialization has set them.
 */
package com.brarorix.portal.server.models;

import java.util.ArrayList;

/**
 * The listing as the server sends it in every list (search results, favourites, own listings,
 * similar listings) and in a listing's detail (own or public).
 */
public class ListingContentApiModel {

    /**
     * type is ORDINARY, INDIVIDUAL, PREMIUM, EXTERNAL, FREELANCE_AGENT or NATIVE_AD; listingTypeId
     * is 1 for sale and 2 for rent; state is 1 accepted, 2 pending, 4 rejected.
     */
    public static class Listing {
        /**
         * This is a primitive, unlike the other fields, so a listing without an id reads 0 rather
         * than null.
         */
        private long id;
        private String title;
        private String type;
        private Integer listingTypeId;
        /**
         * Amounts are Long objects, so an unset price is null rather than 0, and assigning it
         * straight to a long throws NullPointerException.
         */
        private Long price;
        private Long deposit;
        private Long rent;
        private Long unitPrice;
        private Double floorArea;
        private Integer noBeds;
        private Integer age;
        private String date;
        private String landuseType;
        /**
         * Boolean flags have three states. Write Boolean.TRUE.equals(getShowPrice()) rather than
         * if (getShowPrice()), which throws when the value is null.
         */
        private Boolean showPrice;
        private Boolean expired;
        private Boolean favourite;
        /**
         * This is an Integer, so comparing it with an int literal unboxes it and throws on null;
         * check it for null first.
         */
        private Integer state;
        private Image image;
        private LocationApiModel location;
        /**
         * None of the lists has an initializer, so each one is null rather than empty unless the
         * server sends it; check before iterating.
         */
        private ArrayList<TagApiModel> tags;
        private ArrayList<PictureApiModel> pictures;
        private ArrayList<Org> orgList;
        private ArrayList<FeatureApiModel> features;
        private Integer noParkings;
        private Integer landuseTypeId;
        private Integer propertyTypeId;
        private String description;
        private String url;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public Integer getListingTypeId() {
            return listingTypeId;
        }

        public Long getPrice() {
            return price;
        }

        public Long getDeposit() {
            return deposit;
        }

        public Long getRent() {
            return rent;
        }

        public Long getUnitPrice() {
            return unitPrice;
        }

        public Double getFloorArea() {
            return floorArea;
        }

        public Integer getNoBeds() {
            return noBeds;
        }

        public Integer getAge() {
            return age;
        }

        public String getDate() {
            return date;
        }

        public String getLanduseType() {
            return landuseType;
        }

        public Boolean getShowPrice() {
            return showPrice;
        }

        public Boolean getExpired() {
            return expired;
        }

        public Boolean getFavourite() {
            return favourite;
        }

        /**
         * This accepts null, which getFavourite then returns, so callers reading the flag still
         * need the three-state check.
         */
        public void setFavourite(Boolean favourite) {
            this.favourite = favourite;
        }

        public Integer getState() {
            return state;
        }

        public Image getImage() {
            return image;
        }

        public LocationApiModel getLocation() {
            return location;
        }

        public ArrayList<TagApiModel> getTags() {
            return tags;
        }

        public ArrayList<PictureApiModel> getPictures() {
            return pictures;
        }

        public ArrayList<Org> getOrgList() {
            return orgList;
        }

        public ArrayList<FeatureApiModel> getFeatures() {
            return features;
        }

        public Integer getNoParkings() {
            return noParkings;
        }

        public Integer getLanduseTypeId() {
            return landuseTypeId;
        }

        public Integer getPropertyTypeId() {
            return propertyTypeId;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The listing's page on the web site (sent with a listing's detail).
         */
        public String getUrl() {
            return url;
        }
    }

    /**
     * The cover image and how many images the listing has.
     */
    public static class Image {
        /**
         * getImage() can itself return null, so check it before reading count or url.
         */
        private Integer count;
        private String url;

        public Integer getCount() {
            return count;
        }

        public String getUrl() {
            return url;
        }

    }

    /**
     * An agency that holds the listing.
     */
    public static class Org {
        private String nameNative;

        public String getNameNative() {
            return nameNative;
        }

    }
}

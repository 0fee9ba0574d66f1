package com.brarorix.portal.server.models;

import java.util.ArrayList;

/**
 * The listing as the server sends it in every list (search results, favourites, own listings,
 * similar listings) and in an own listing's detail.
 */
public class ListingContentApiModel {

    /**
     * type is ORDINARY, INDIVIDUAL, PREMIUM, EXTERNAL, FREELANCE_AGENT or NATIVE_AD; listingTypeId
     * is 1 for sale and 2 for rent; state is 1 accepted, 2 pending, 4 rejected.
     */
    public static class Listing {
        private long id;
        private String title;
        private String type;
        private Integer listingTypeId;
        private Long price;
        private Long deposit;
        private Long rent;
        private Long unitPrice;
        private Double floorArea;
        private Integer noBeds;
        private Integer age;
        private String date;
        private String landuseType;
        private Boolean showPrice;
        private Boolean expired;
        private Boolean favourite;
        private Integer state;
        private Image image;
        private LocationApiModel location;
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

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getListingTypeId() {
            return listingTypeId;
        }

        public void setListingTypeId(Integer listingTypeId) {
            this.listingTypeId = listingTypeId;
        }

        public Long getPrice() {
            return price;
        }

        public void setPrice(Long price) {
            this.price = price;
        }

        public Long getDeposit() {
            return deposit;
        }

        public void setDeposit(Long deposit) {
            this.deposit = deposit;
        }

        public Long getRent() {
            return rent;
        }

        public void setRent(Long rent) {
            this.rent = rent;
        }

        public Long getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Long unitPrice) {
            this.unitPrice = unitPrice;
        }

        public Double getFloorArea() {
            return floorArea;
        }

        public void setFloorArea(Double floorArea) {
            this.floorArea = floorArea;
        }

        public Integer getNoBeds() {
            return noBeds;
        }

        public void setNoBeds(Integer noBeds) {
            this.noBeds = noBeds;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getLanduseType() {
            return landuseType;
        }

        public void setLanduseType(String landuseType) {
            this.landuseType = landuseType;
        }

        public Boolean getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(Boolean showPrice) {
            this.showPrice = showPrice;
        }

        public Boolean getExpired() {
            return expired;
        }

        public void setExpired(Boolean expired) {
            this.expired = expired;
        }

        public Boolean getFavourite() {
            return favourite;
        }

        public void setFavourite(Boolean favourite) {
            this.favourite = favourite;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Image getImage() {
            return image;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public LocationApiModel getLocation() {
            return location;
        }

        public void setLocation(LocationApiModel location) {
            this.location = location;
        }

        public ArrayList<TagApiModel> getTags() {
            return tags;
        }

        public void setTags(ArrayList<TagApiModel> tags) {
            this.tags = tags;
        }

        public ArrayList<PictureApiModel> getPictures() {
            return pictures;
        }

        public void setPictures(ArrayList<PictureApiModel> pictures) {
            this.pictures = pictures;
        }

        public ArrayList<Org> getOrgList() {
            return orgList;
        }

        public void setOrgList(ArrayList<Org> orgList) {
            this.orgList = orgList;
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
        private Integer count;
        private String url;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public void setNameNative(String nameNative) {
            this.nameNative = nameNative;
        }
    }
}

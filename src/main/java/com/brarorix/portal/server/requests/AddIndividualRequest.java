/*
 * Collects the fields of a new individual listing in one shared, mutable object that callers fill
 * step by step through setters and later read back. getInstance creates the object lazily and
 * hands the same one to every caller, clear drops it, and getRequestObj returns whichever object
 * it is called on. Every field is a boxed or reference type, so an unset value stays null rather
 * than zero. The setters store values without any checks.
 */
package com.brarorix.portal.server.requests;

import com.brarorix.portal.server.models.FeatureApiModel;
import com.brarorix.portal.server.models.LocationApiModel;
import com.brarorix.portal.server.models.PictureApiModel;
import com.brarorix.portal.server.models.TagApiModel;

import java.util.ArrayList;

public class AddIndividualRequest {
    private String title;
    private Integer listingTypeId;
    private Integer propertyTypeId;
    private Integer landuseTypeId;
    /**
     * Price, deposit and rent are separate nullable Longs, and nothing here relates them to each
     * other or validates them.
     */
    private Long price;
    private Long deposit;
    private Long rent;
    private Double floorArea;
    private Integer noBeds;
    private Integer age;
    private String description;
    private LocationApiModel location;

    /**
     * The list setters keep the caller's ArrayList by reference, so any changes the caller makes
     * to that list after setting it also show up in this request.
     */
    private ArrayList<FeatureApiModel> features;
    private ArrayList<PictureApiModel> pictures;
    private ArrayList<TagApiModel> tags;


    /**
     * This field is static, so it lasts as long as the class is loaded; it is null before the
     * first getInstance call and again after clear.
     */
    private static AddIndividualRequest instance;

    /**
     * Every caller gets the same object, so fields set by one flow stay in place for the next
     * unless they are overwritten. A new listing calls clear() first.
     */
    public static AddIndividualRequest getInstance() {
        if (instance == null) {
            instance = new AddIndividualRequest();
        }
        return instance;
    }

    /** Drops the shared request: the next getInstance starts from a fresh one. */
    public static void clear() {
        // Any reference a caller still holds keeps pointing at the old object and its fields; only
        // later getInstance calls get the fresh one.
        instance = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getListingTypeId() {
        return listingTypeId;
    }

    public void setListingTypeId(Integer listingTypeId) {
        this.listingTypeId = listingTypeId;
    }

    public Integer getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setPropertyTypeId(Integer propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public Integer getLanduseTypeId() {
        return landuseTypeId;
    }

    public void setLanduseTypeId(Integer landuseTypeId) {
        this.landuseTypeId = landuseTypeId;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getRent() {
        return rent;
    }

    public void setRent(Long rent) {
        this.rent = rent;
    }

    public Long getDeposit() {
        return deposit;
    }

    public void setDeposit(Long deposit) {
        this.deposit = deposit;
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

    public ArrayList<FeatureApiModel> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<FeatureApiModel> features) {
        this.features = features;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public AddIndividualRequest getRequestObj() {
        // Returns this, so on the object from getInstance it is that same shared instance, not a
        // copy, and edits through either reference affect both.
        return this;
    }
}

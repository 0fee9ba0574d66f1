/*
 * Carries one chosen area (location id, location type and the name shown as its tag) across a
 * Parcel, and can be rebuilt from it through CREATOR.
 */
package com.brarorix.portal.dashboard.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An area chosen in the area filter: the location's id and type, and its name shown as a tag.
 * It travels inside ObjectFilter's parcel.
 */
public class ObjectAreaTag implements Parcelable {
    private Long locationId;
    private String type;
    private String tag;

    public ObjectAreaTag() {
    }

    protected ObjectAreaTag(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. readValue lets
        // locationId come back as null.
        locationId = (Long) in.readValue(Long.class.getClassLoader());
        type = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, unlike writeLong, keeps a null locationId, which the constructor reads back
        // with readValue.
        dest.writeValue(locationId);
        dest.writeString(type);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObjectAreaTag> CREATOR = new Creator<ObjectAreaTag>() {
        @Override
        public ObjectAreaTag createFromParcel(Parcel in) {
            return new ObjectAreaTag(in);
        }

        @Override
        public ObjectAreaTag[] newArray(int size) {
            return new ObjectAreaTag[size];
        }
    };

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

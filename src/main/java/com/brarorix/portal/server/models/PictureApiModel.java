/*
 * Mutable holder for one picture record: an id, two URL strings and a cover flag, each with a
 * plain getter and setter and no checks, so null and repeated values pass through unchanged.
 */
package com.brarorix.portal.server.models;

public class PictureApiModel {

    private Long id;
    private String pictureUrlLarge;
    private String pictureUrlSmall;
    private Boolean coverPic;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPictureUrlLarge() {
        return pictureUrlLarge;
    }

    public void setPictureUrlLarge(String pictureUrlLarge) {
        this.pictureUrlLarge = pictureUrlLarge;
    }

    public String getPictureUrlSmall() {
        return pictureUrlSmall;
    }

    public void setPictureUrlSmall(String pictureUrlSmall) {
        this.pictureUrlSmall = pictureUrlSmall;
    }

    public Boolean getCoverPic() {
        return coverPic;
    }

    /**
     * Stores the value as given; passing null leaves the flag unset rather than false.
     */
    public void setCoverPic(Boolean coverPic) {
        this.coverPic = coverPic;
    }
}

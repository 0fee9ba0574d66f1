/*
 * Holds one image as a plain mutable bean. It carries a local source (a Uri and a decoded Bitmap),
 * server data (an id and two picture URLs), and flags marking whether the image is on the server
 * and whether it is the cover. No setter validates input or links fields, so callers keep them
 * consistent.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.graphics.Bitmap;
import android.net.Uri;

public
class ObjectImage {
    private Uri orgUri;
    private Bitmap bitmap;
    private boolean locatedInServer;

    /**
     * A boxed Long, so it is null until set, unlike the two boolean flags, which start as false.
     */
    private Long id;
    private boolean cover;
    private String pictureUrlLarge;
    private String pictureUrlSmall;

    public Uri getOrgUri() {
        return orgUri;
    }

    public void setOrgUri(Uri orgUri) {
        this.orgUri = orgUri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isLocatedInServer() {
        return locatedInServer;
    }

    public void setLocatedInServer(boolean locatedInServer) {
        this.locatedInServer = locatedInServer;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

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
}

/*
 * Stand-in for the image picker's entry point (FishBun, repackaged under com.brarorix.gallery; not
 * served). The picker's album screen needs a user to tick photos; this stand-in picks for them:
 * the photos already selected, then the other photos of the device's album (the image files in its
 * Pictures folder, by name), up to the maximum count the code asked for. It hands them back as the
 * real picker does: RESULT_OK to the activity's onActivityResult with the request code, the Uris
 * under "intent_path". It shows nothing; the camera option is not offered.
 */
package com.brarorix.gallery;

import android.app.Activity;

import com.brarorix.gallery.adapter.image.impl.GlideAdapter;

public class FishBun {
    private final Activity activity;

    private FishBun(Activity activity) {
        this.activity = activity;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    /**
     * The adapter is dropped, unlike FishBun, which keeps it to load the album's thumbnails.
     */
    public FishBunCreator setImageAdapter(GlideAdapter imageAdapter) {
        return new FishBunCreator(activity);
    }
}

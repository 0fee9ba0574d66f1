/*
 * Small view helpers: an orientation check against the current configuration, and a wrapper that
 * turns a bitmap into a drawable, giving null for a null bitmap.
 */
package com.brarorix.gallery.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class UiUtil {

    public boolean isLandscape(Context context){
       return  context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public Drawable getBitmapToDrawable(Resources res, Bitmap bitmap) {
        if (bitmap == null) return null;
        return new BitmapDrawable(res, bitmap);
    }
}

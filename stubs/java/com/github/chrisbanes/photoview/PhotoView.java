/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): the full-screen gallery's
 * image view. It shows its image like a plain ImageView; it has no pinch or double-tap zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

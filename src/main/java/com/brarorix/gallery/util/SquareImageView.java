/*
 * Image view that reuses its width spec for its height, so it renders as a square as wide as its
 * parent allows.
 */
package com.brarorix.gallery.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This class extends to ImageView for getting square shape
 */

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width spec of at most 480px, the height receives the same at-most 480px limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}

/*
 * Frame layout that measures its height from its own width spec, so it always lays out as a square
 * sized by the width it is given.
 */
package com.brarorix.gallery.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * This class extends to FrameLayout for getting square shape
 */

public class SquareFrameLayout extends ContentFrameLayout {


    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions; for example, an exact width of 300px also
        // yields an exact height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}

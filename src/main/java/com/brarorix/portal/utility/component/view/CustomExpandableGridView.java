/*
 * Replaces the height limit in onMeasure so the grid lays out every row, then records that full
 * height in its layout params.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all its rows, for grids inside a scrolling page (it does not
 * scroll by itself).
 */
public class CustomExpandableGridView extends GridView {

    public CustomExpandableGridView(Context context) {
        super(context);
    }

    public CustomExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode. AT_MOST with that size lets GridView measure all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // Needs layout params, so the grid must sit inside a parent, which then sees the full
        // height.
        getLayoutParams().height = getMeasuredHeight();
    }
}

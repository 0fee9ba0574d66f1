/*
 * Everything happens in onScrollChanged, which moves one view on each scroll step.
 */
package com.brarorix.portal.utility.component.view.parallax_scroll_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose first child's first view (the page's top image) scrolls at half the speed of
 * the rest of the page.
 */
public class ParallaxScrollView extends ScrollView {

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a ViewGroup first child, or with an empty one, scrolling works as in a plain
        // ScrollView.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                View top = content.getChildAt(0);
                // Shifting the view down by half the scroll offset cancels half its movement. At
                // t=200 it is translated 100, so it appears 100 px higher instead of 200.
                top.setTranslationY(t / 2f);
            }
        }
    }
}

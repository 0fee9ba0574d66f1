/*
 * Extends the pager snap helper so that a fling also reports the page it will settle on. The
 * layout manager passed to the constructor is kept so the target can be computed, and the optional
 * listener is told before the superclass carries out the fling.
 */
package com.brarorix.gallery.util;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomPagerSnapHelper extends PagerSnapHelper {

    RecyclerView.LayoutManager layoutManager;
    OnPageChangeListener pageChangeListener;

    public interface OnPageChangeListener {

        void onPageChanged(int page);

    }

    public CustomPagerSnapHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (pageChangeListener != null) {
            // The target comes from the same calculation the snap itself uses, so it can be
            // RecyclerView.NO_POSITION (-1) when no target is found; drags released without a
            // fling never reach onFling and are not reported.
            pageChangeListener.onPageChanged(findTargetSnapPosition(layoutManager, velocityX, velocityY));
        }
        return super.onFling(velocityX, velocityY);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }
}

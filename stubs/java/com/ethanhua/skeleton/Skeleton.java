/*
 * Stand-in for the Skeleton library's entry point (com.ethanhua:skeleton, not served): binds a
 * placeholder layout to a view (see ViewSkeletonScreen).
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}

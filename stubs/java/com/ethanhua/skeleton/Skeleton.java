/*
 * Stand-in for Skeleton (com.ethanhua.skeleton, not served): placeholders shown over a view while
 * its data loads. bind(view) gives a builder whose show() puts the placeholder layout in the view's
 * place; hide() puts the view back. It draws no shimmer.
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}

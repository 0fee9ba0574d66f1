/*
 * Stand-in for the Skeleton library's SkeletonScreen (com.ethanhua:skeleton, not served): a
 * placeholder shown over a view while its content loads.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}

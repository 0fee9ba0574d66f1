/*
 * Stand-in for Sceneform's ViewSizer (com.google.ar.sceneform.rendering, not served): gives a view
 * renderable its size in the scene, in metres.
 */
package com.google.ar.sceneform.rendering;

import android.view.View;

public interface ViewSizer {
    float[] getSize(View view);
}

/*
 * Stand-in for Sceneform's FixedWidthViewSizer (com.google.ar.sceneform.rendering, not served): a
 * view is as wide in the scene as the width given, in metres. Nothing here sizes anything, so it
 * keeps no width.
 */
package com.google.ar.sceneform.rendering;

public class FixedWidthViewSizer implements ViewSizer {
    public FixedWidthViewSizer(float widthMeters) {
    }
}

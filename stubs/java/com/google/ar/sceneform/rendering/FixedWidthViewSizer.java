/*
 * Stand-in for Sceneform's FixedWidthViewSizer (com.google.ar.sceneform.rendering, not served): a
 * view is as wide in the scene as the width given, in metres, and as tall as its aspect asks.
 */
package com.google.ar.sceneform.rendering;

import android.view.View;

public class FixedWidthViewSizer implements ViewSizer {
    private final float widthMeters;

    public FixedWidthViewSizer(float widthMeters) {
        if (widthMeters <= 0)
            throw new IllegalArgumentException("widthMeters must be greater than zero");
        this.widthMeters = widthMeters;
    }

    public float getWidth() {
        return widthMeters;
    }

    @Override
    public float[] getSize(View view) {
        float aspect = view.getWidth() == 0 ? 0 : (float) view.getHeight() / view.getWidth();
        return new float[]{widthMeters, widthMeters * aspect};
    }
}

/*
 * The two setters store the radius and the corner mask, then invalidate. onDraw turns them into a
 * clip path before the image is drawn, so a change shows on the next frame. The path and rectangle
 * are fields that are reused on every draw.
 */
package com.brarorix.portal.utility.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners: setCornerRadius gives the radius in pixels and
 * setRoundedCorners which corners are round, as a bitmask (1 top-left, 2 top-right, 4 bottom-right,
 * 8 bottom-left; 15 all four).
 */
public class RoundedImageView extends AppCompatImageView {
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;

    private int cornerRadius;
    private int roundedCorners = CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT | CORNER_BOTTOM_LEFT;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setRoundedCorners(int roundedCorners) {
        this.roundedCorners = roundedCorners;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero (the default) or below skips clipping, so the plain ImageView drawing
        // shows.
        if (cornerRadius > 0) {
            float r = cornerRadius;
            // addRoundRect takes an x and a y radius for each corner, clockwise from top-left. For
            // example, setRoundedCorners(3) gives {r,r,r,r,0,0,0,0}, which rounds only the top two
            // corners.
            float[] radii = {
                    corner(CORNER_TOP_LEFT, r), corner(CORNER_TOP_LEFT, r),
                    corner(CORNER_TOP_RIGHT, r), corner(CORNER_TOP_RIGHT, r),
                    corner(CORNER_BOTTOM_RIGHT, r), corner(CORNER_BOTTOM_RIGHT, r),
                    corner(CORNER_BOTTOM_LEFT, r), corner(CORNER_BOTTOM_LEFT, r)};
            // The clip covers the whole view bounds, padding included.
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            // Clipping before super.onDraw confines the image to the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    private float corner(int corner, float radius) {
        // Any bit outside the four corner values has no effect.
        return (roundedCorners & corner) != 0 ? radius : 0;
    }
}

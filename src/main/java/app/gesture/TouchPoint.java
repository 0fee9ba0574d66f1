/*
 * Holds one pointer's down position and the offset that the move handler computes from it.
 */
package app.gesture;

public final class TouchPoint {
    public float deltaX, deltaY;
    public float prevX;
    public final float startX, startY;

    public TouchPoint(final float startX, final float startY) {
        this.startX = startX;
        this.startY = startY;
    }
}

package app.gesture;

/**
 * Implementations receive (0, 0) on the first in-progress update after any pointer goes down or
 * up.
 */
public abstract class ScrollListener {

    /**
     * Receives the distance the focal point moved since the previous move event.
     */
    public abstract void onScroll(float dx, float dy);
}

/*
 * Detects a multi-pointer tap. It records how many pointers went down and marks moved when any
 * pointer shifts beyond slop or goes down again after one has lifted. On ACTION_UP with exactly
 * two pointers, and if isBlocked and the map condition allow it, it notifies the listener's map
 * and consumes the event. State is reset after every ACTION_UP.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

public final class ZoomGestureHandler extends MultiPointerHandler {
    public int pointerCount;
    public boolean moved, upSeen;
    public float slop;
    public long timeoutMs;

    public ZoomGestureHandler(Context context, final detection.GestureRegistry registry) {
        super(context, registry);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        // The base updates the tracked pointers and pointerIds first, so the cases below see
        // values that include this event.
        super.onTouchEvent(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (isBlocked(4)) {
                    final com.mapbox.mapboxsdk.maps.m_2 handler = (com.mapbox.mapboxsdk.maps.m_2) listener;
                    final int count = pointerCount;
                    final com.mapbox.mapboxsdk.maps.n_2 map = handler.a;
                    // Exactly two pointers are required here, although isBlocked accepts any count
                    // above one.
                    if (map.c.l && count == 2) {
                        map.a.b();
                        map.e.c(1);
                        map.f(false, focalPoint, false);
                        consumed = true;
                    }
                }
                reset();
                return consumed;
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    // check whether any pointer moved beyond the slop
                    moved = false;
                    for (final TrackedPointer pointer : trackedPointers.values()) {
                        // Example: with slop 8, a shift of 3 on x and 5 on y leaves moved false. A
                        // shift of 9 on either axis sets it.
                        final float abs = Math.abs(pointer.currentX - pointer.previousX);
                        final float abs2 = Math.abs(pointer.currentY - pointer.previousY);
                        moved = (moved || abs > slop || abs2 > slop);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Putting a pointer down after another has lifted disqualifies the gesture.
                if (upSeen) {
                    moved = true;
                }
                pointerCount = pointerIds.size();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                upSeen = true;
                break;
        }
        return false;
    }

    @Override
    public final boolean isBlocked(int type) {
        // All four conditions must hold: more than one pointer, no movement beyond slop, downTime
        // below timeoutMs and the base check for type 4.
        return pointerCount > 1 && !moved && downTime < timeoutMs && super.isBlocked(4);
    }

    @Override
    public final void reset() {
        moved = false;
        pointerCount = 0;
        upSeen = false;
    }
}

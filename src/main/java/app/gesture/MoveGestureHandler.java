/*
 * Turns pointer movement into scroll callbacks. onTouchEvent records each pointer's down position
 * in activePointers and raises pendingStart whenever a pointer goes down or up. update refreshes
 * each pointer's offset. While in progress, it reports how far the focal point moved since
 * lastFocus. Otherwise it may start progress once the listener's map permits it. endProgress
 * notifies that same map.
 */
package app.gesture;

import helpers.BuilderAppendHelper;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class MoveGestureHandler extends ProgressiveHandler {
    public static final HashSet<Integer> REQUIRED_POINTERS = new HashSet<>();
    static {
        // Type 13 is the one type this handler reports, and isBlocked always checks it whatever
        // argument it gets.
        REQUIRED_POINTERS.add(13);
    }
    /**
     * Keyed by pointer id. update reads an entry for every id in pointerIds, so an id with no
     * entry here throws NullPointerException.
     */
    public final HashMap<Integer, TouchPoint> activePointers = new HashMap<>();

    public PointF lastFocus;
    public boolean pendingStart;

    public MoveGestureHandler(Context context, detection.GestureRegistry registry) {
        super(context, registry);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // ACTION_DOWN
            case 0:
            // ACTION_DOWN falls into this branch too. The pointer that triggered the event is
            // found through getActionIndex, not index 0.
            case MotionEvent.ACTION_POINTER_DOWN: {
                pendingStart = true;
                final float x = event.getX(event.getActionIndex());
                final float y = event.getY(event.getActionIndex());
                activePointers.put(event.getPointerId(event.getActionIndex()), new TouchPoint(x, y));
            }
            break;
            case MotionEvent.ACTION_POINTER_UP: {
                pendingStart = true;
                activePointers.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // All pointers are dropped together, because these actions end the whole sequence.
                activePointers.clear();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final int getPointerCount() {
        return 1;
    }

    @Override
    public final boolean isBlocked(int type) {
        // The check on the delta holds for any value that is not NaN. The result therefore rests
        // on the base check and on at least one tracked pointer.
        if (super.isBlocked(13)) {
            final Iterator<TouchPoint> iterator = activePointers.values().iterator();
            if (iterator.hasNext()) {
                final TouchPoint point = iterator.next();
                if (Math.abs(point.deltaX) >= 0.0f || Math.abs(point.deltaY) >= 0.0f) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean update() {
        for (final Integer intValue : (ArrayList<Integer>) pointerIds) {
            final TouchPoint point = activePointers.get(intValue);
            final float x = startEvent.getX(startEvent.findPointerIndex(intValue));
            final float y = startEvent.getY(startEvent.findPointerIndex(intValue));
            point.prevX = x;
            // The offset is the start position minus the position read from startEvent.
            point.deltaX = point.startX - x;
            point.deltaY = point.startY - y;
        }

        if (inProgress) {
            // The difference is old minus new. If lastFocus is (100,200) and the focal point is
            // (90,230), the call reports dx 10 and dy -30.
            final float dx = lastFocus.x - focalPoint.x;
            final float dy = lastFocus.y - focalPoint.y;
            lastFocus = focalPoint;
            // The first update after a pointer goes down or up only moves lastFocus and reports a
            // zero distance.
            if (pendingStart) {
                pendingStart = false;
                ((ScrollListener) listener).onScroll(0.0f, 0.0f);
                return true;
            }
            ((ScrollListener) listener).onScroll(dx, dy);
            return true;
        }

        if (isBlocked(13)) {
            final com.mapbox.mapboxsdk.maps.n_2 map = ((com.mapbox.mapboxsdk.maps.h_2) (ScrollListener) listener).a_5;
            if (map.c.m) {
                if (map.d()) {
                    map.a.b();
                }
                // any registered listener ends in an exception
                final Iterator iterator = map.i.iterator();
                if (iterator.hasNext()) {
                    BuilderAppendHelper.consume(iterator.next());
                    throw null;
                }
                // Setting lastFocus here makes the first in-progress update measure from the point
                // where progress started.
                startProgress();
                lastFocus = focalPoint;
                pendingStart = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void endProgress() {
        // The base runs first, and the listener's map is notified after that.
        super.endProgress();
        final com.mapbox.mapboxsdk.maps.n_2 map = ((com.mapbox.mapboxsdk.maps.h_2) (ScrollListener) listener).a_5;
        map.b();
        final Iterator iterator = map.i.iterator();
        if (iterator.hasNext()) {
            BuilderAppendHelper.consume(iterator.next());
            throw null;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final HashSet<Integer> provideHandledTypes() {
        return MoveGestureHandler.REQUIRED_POINTERS;
    }
}

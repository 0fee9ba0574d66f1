/*
 * Base type for touch gesture handlers that share one registry. Subclasses implement onTouchEvent
 * and use the listener, enabled flag, start and current events and downTime kept here. isBlocked
 * coordinates handlers: it consults the registry's exclusive groups and lists of detectors, so a
 * type is held back while any progressive handler of a grouped type is in progress.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.List;
import java.util.Set;

public abstract class GestureHandler {
    public final WindowManager windowManager;
    public final detection.GestureRegistry registry;
    public final Context context;
    public Object listener;
    public boolean enabled = true;
    public MotionEvent startEvent;
    public MotionEvent currentEvent;
    public long downTime;

    public GestureHandler(final Context context, final detection.GestureRegistry registry) {
        this.context = context;
        // "window" is the Context.WINDOW_SERVICE name, so the system service comes back as a
        // WindowManager.
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.registry = registry;
    }

    public abstract boolean onTouchEvent(MotionEvent p0);

    // True when a listener is set, the handler is enabled and no progressive handler
    // of a type grouped with the given one is in progress.
    public boolean isBlocked(int type) {
        if (this.listener != null && this.enabled) {
            final detection.GestureRegistry registry = this.registry;
            // Example: with a group {1, 4}, isBlocked(4) returns false while any registered
            // ProgressiveHandler that handles 1 or 4 has inProgress set. That handler may be this
            // one. A type that is in no group returns true.
            for (Set group : (List<Set>) registry.exclusiveGroups) {
                if (group.contains(type)) {
                    for (Integer member : (Set<Integer>) group) {
                        int memberType = member;
                        for (GestureHandler handler : (List<GestureHandler>) registry.detectors) {
                            if (handler instanceof ProgressiveHandler) {
                                final ProgressiveHandler progressive = (ProgressiveHandler) handler;
                                if (progressive.handledTypes.contains(memberType) && progressive.inProgress) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
}

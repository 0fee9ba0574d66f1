package auth.login;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events; only ON_RESUME has a case
public abstract class LifecycleSwitchMapAlt {
    /**
     * Maps each Lifecycle.Event ordinal to a case; only ON_RESUME maps to 1 and every other event
     * stays 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}

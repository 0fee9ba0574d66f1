package app.savedsearch;

// Maps lifecycle event ordinals to the branch numbers used by a switch over the event.
public abstract class LifecycleWhenMappings {
    public static final int[] lifecycleEventMapping;

    static {
        // The array is indexed by ordinal, so it is sized to all events; any event but ON_RESUME
        // maps to 0.
        int[] iArr = new int[androidx.lifecycle.o_2.values().length];
        try {
            iArr[androidx.lifecycle.o_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        lifecycleEventMapping = iArr;
    }
}

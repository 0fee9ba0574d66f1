/*
 * Maps each UpdateType ordinal to a switch label: FORCE_UPDATE to 1, OPTIONAL_UPDATE to 2, and any
 * other constant to 0.
 */
package app.navigation;

import app.core.UpdateType;

public abstract class UpdateTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$UpdateType;

    static {
        int[] iArr = new int[UpdateType.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class setup.
        try {
            iArr[UpdateType.FORCE_UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateType.OPTIONAL_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$UpdateType = iArr;
    }
}

/*
 * Builds a lookup from LandUseType ordinals to case numbers: 1 for RESIDENTIAL, 2 for COMMERCIAL.
 */
package plp.filter;

import bb.LandUseType;

public abstract class FilterTypeMapping {
    // Maps land use type ordinals to switch case numbers.
    public static final int[] $SwitchMap$bb$LandUseType;

    static {
        // Any ordinal not set below stays 0, which a switch treats as unmatched.
        int[] ordinals = new int[LandUseType.values().length];
        try {
            ordinals[LandUseType.RESIDENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LandUseType.COMMERCIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bb$LandUseType = ordinals;
    }
}

/*
 * Builds a table from each TrailingIconVisibility ordinal to a case number. VISIBLE maps to 1 and
 * ONLY_WHEN_INPUT_IS_NOT_NULL maps to 2. Any other constant, or one the catch blocks skip, keeps
 * 0.
 */
package compose.chip;

public abstract class ActionVisibilityMap {
    public static final int[] $SwitchMap$chip$TrailingIconVisibility;

    static {
        int[] mapping = new int[TrailingIconVisibility.values().length];
        try {
            mapping[TrailingIconVisibility.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrailingIconVisibility.ONLY_WHEN_INPUT_IS_NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chip$TrailingIconVisibility = mapping;
    }
}

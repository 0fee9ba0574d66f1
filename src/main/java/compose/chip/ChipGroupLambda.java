/*
 * Captures every argument of one FontCallback.inputField call so that the call can be repeated
 * later as a two-argument composable function. invoke takes the composer, reads but ignores the
 * changed argument, and passes the stored values through as they are. The exceptions are
 * startIndex and endIndex, which go through ComposerFlags.updateChangedFlags as the two flag
 * words, with bit 0 of startIndex forced on first.
 */
package compose.chip;

import common.FontCallback;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lambdas.BaseLambda;

import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerFlags;

public final class ChipGroupLambda extends BaseLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Modifier contentModifier;
    public final String description;
    public final boolean enabled;
    public final Function1 shape;
    public final String tag;
    public final Modifier trailingModifier;
    public final int leftPadding;
    public final int rightPadding;
    public final boolean selected;
    public final boolean checked;
    public final Function0 colors;
    public final boolean hidden;
    public final String text;
    public final Integer badgeCount;
    public final boolean focusable;
    /**
     * startIndex and endIndex serve as flag words for inputField, not as text positions, as invoke
     * shows.
     */
    public final int startIndex;
    public final int endIndex;
    public final int maxLines;

    public ChipGroupLambda(Modifier modifier, String label, Modifier contentModifier, String description, boolean enabled, Function1 shape, String tag, Modifier trailingModifier, int leftPadding, int rightPadding, boolean selected, boolean checked, Function0 colors, boolean hidden, String text, Integer badgeCount, boolean focusable, int startIndex, int endIndex, int maxLines) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.contentModifier = contentModifier;
        this.description = description;
        this.enabled = enabled;
        this.shape = shape;
        this.tag = tag;
        this.trailingModifier = trailingModifier;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.selected = selected;
        this.checked = checked;
        this.colors = colors;
        this.hidden = hidden;
        this.text = text;
        this.badgeCount = badgeCount;
        this.focusable = focusable;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // For example, startIndex 6 becomes 7 and startIndex 7 stays 7 before the update call;
        // maxLines follows the two flag words, unaltered.
        FontCallback.inputField(modifier, label, contentModifier, description, enabled, shape, tag, trailingModifier, leftPadding, rightPadding, selected, checked, colors, hidden, text, badgeCount, focusable, composer, ComposerFlags.updateChangedFlags(startIndex | 1), ComposerFlags.updateChangedFlags(endIndex), maxLines);
        return Unit.INSTANCE;
    }
}

/*
 * Draws a text label for a chip in an enabled or disabled color, in one of two variants picked by
 * the constructor that built it. The (boolean, String) constructor gives kind 0, which always
 * draws the text in the body style. The (String, boolean) constructor gives kind 1, which uses the
 * label style and draws nothing when the text is null. Both variants skip their work when the
 * changed mask allows it and the composer is skipping.
 */
package compose.chip;

import alignment.TextAlignment;

import components.Texts;

import core.Unit;

import functions.Function2;

import lambdas.BaseLambda;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerImpl;

import textstyle.TextStyleSpec;

import theme.AppColors;
import theme.AppTypography;

public final class ChipLabelLambda extends BaseLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;

    public ChipLabelLambda(String text, boolean enabled) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Both cases call the same typed invoke, which does the kind split itself.
        switch (kind) {
            case 0:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            default:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
        }
    }

    public ChipLabelLambda(boolean enabled, String text) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
    }

    public final void invoke(Composer composer, int i) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int kind = this.kind;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                {
                    // The mask keeps bits 0, 1 and 3 of the changed value: 2 or 6 give 2 and allow
                    // the skip, while 3 or 10 do not, so the text is drawn again.
                    if ((i & 0xb) == 2) {
                        ComposerImpl rc = (ComposerImpl) composer;
                        if (rc.getSkipping()) {
                            rc.skipToGroupEnd();
                            return;
                        }
                    }
                    TextStyleSpec style = AppTypography.INSTANCE.body;
                    Modifier fill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    // Disabled labels use AppColors.disabledText; the color is chosen on each
                    // composition from the stored flag, not from the composer.
                    long color = enabled ? AppColors.enabledText : AppColors.disabledText;
                    Texts.text(this.text, fill, color, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
                    return;
                }
            default:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                if (this.text != null) {
                    TextStyleSpec labelStyle = AppTypography.INSTANCE.label;
                    Modifier fill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    long color = enabled ? AppColors.enabledText : AppColors.disabledText;
                    Texts.text(this.text, fill, color, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016);
                }
                return;
        }
    }
}

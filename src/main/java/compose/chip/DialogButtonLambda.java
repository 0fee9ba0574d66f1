/*
 * Composes an icon button that calls the stored onClick and shows a DialogTextLambda as its
 * content, built from the stored vector image and text. Kind 0 wraps content of kind 2 and any
 * other kind wraps content of kind 3; DialogTextLambda draws the same icon for both. The whole
 * button is skipped when the changed mask allows it and the composer is skipping.
 */
package compose.chip;

import components.IconButtons;

import core.Unit;

import functions.Function0;
import functions.Function2;

import lambdas.BaseLambda;
import lambdas.StateFactory;

import runtime.Composer;
import runtime.ComposerImpl;

import vector.VectorImage;

public final class DialogButtonLambda extends BaseLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final VectorImage color;
    public final String text;

    public DialogButtonLambda(Function0 onClick, VectorImage color, String text, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Both branches call the typed invoke, which splits on kind again.
        switch (kind) {
            case 0:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            default:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int i) {
        int kind = this.kind;
        VectorImage color = this.color;
        String text = this.text;
        switch (kind) {
            case 0:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                // StateFactory.composable ties the content lambda to the composer under a fixed
                // integer key, and that key differs between the two branches.
                IconButtons.iconButton(onClick, null, false, null, StateFactory.composable(composer, 1553583531, new DialogTextLambda(color, text, 2)), composer, 24576, 14);
                return;
            default:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                IconButtons.iconButton(onClick, null, false, null, StateFactory.composable(composer, 2056658991, new DialogTextLambda(color, text, 3)), composer, 24576, 14);
                return;
        }
    }
}

/*
 * Composes the content shown inside a dialog's icon buttons from a stored vector image and text.
 * Every kind other than 1 draws Icons.icon with that image and text. Kind 1 draws an icon button
 * with a no-op click action, whose content is a new DialogTextLambda of kind 0 over the same image
 * and text. Each kind first skips the whole group when the changed mask and the composer allow it.
 */
package compose.chip;

import components.IconButtons;
import components.Icons;

import core.Unit;

import functions.Function2;

import lambdas.BaseLambda;
import lambdas.StateFactory;

import runtime.Composer;
import runtime.ComposerImpl;

import vector.VectorImage;

public final class DialogTextLambda extends BaseLambda implements Function2 {
    public final int kind;
    public final VectorImage color;
    public final String text;

    public DialogTextLambda(VectorImage color, String text, int kind) {
        super(2);
        this.kind = kind;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Every case calls the same typed invoke, so the kind only matters there.
        switch (kind) {
            case 0:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            case 1:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            case 2:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            default:
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (kind) {
            case 0:
                // For example, a changed value of 2 or 6 masks to 2 and lets a skipping composer
                // skip; 1 masks to 1 and always draws.
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                Icons.icon(color, text, null, 0L, composer, 0, 12);
                return;
            case 1:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                // The button's action is EmptyActionLambdaThree.INSTANCE, so tapping it runs
                // nothing here, and the nested kind-0 lambda supplies the icon.
                IconButtons.iconButton(EmptyActionLambdaThree.INSTANCE, null, false, null, StateFactory.composable(composer, -334473290, new DialogTextLambda(color, text, 0)), composer, 24582, 14);
                return;
            case 2:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                Icons.icon(color, text, null, 0L, composer, 0, 12);
                return;
            default:
                if ((i & 0xb) == 2) {
                    ComposerImpl rc = (ComposerImpl) composer;
                    if (rc.getSkipping()) {
                        rc.skipToGroupEnd();
                        return;
                    }
                }
                Icons.icon(color, text, null, 0L, composer, 0, 12);
                return;
        }
    }
}

/*
 * Draws a bookmark icon whose drawable and background depend on the saved and darkMode flags. The
 * drawing is skipped when the composer reports that it can skip.
 */
package app.plp.compose;

import app.dispatch.ResourceHelper;

import app.resources2.DrawableRes;

import app.composition.Composer;

import app.composition.ComposerImpl;

import app.jvm.Lambda;

import app.lambdas.Function2;

import app.core.Unit;

import app.graphics.ShapeTokens;

import app.theme.ColorTokens;

import app.ui.Modifier;

public final class BookmarkIcon extends Lambda implements Function2 {
    public final boolean darkMode;
    public final boolean saved;

    public BookmarkIcon(boolean z, boolean z2) {
        super(2);
        this.saved = z;
        this.darkMode = z2;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 0, 1 and 3. The body is skipped only when the masked value is
        // exactly 2 and the composer is skipping: flags 2 may skip, while 3 or 10 always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            boolean z = this.saved;
            boolean z2 = this.darkMode;
            // saved with dark mode gives baseline_bookmark_on, and saved alone gives
            // baseline_bookmark_dark_mode. Unsaved with dark mode gives
            // baseline_on_bookmark_lightmode, and unsaved alone gives baseline_bookmark_border.
            // saved also switches the background colour to bookmarkSavedBackground.
            androidx.compose.foundation.a_2.c(ResourceHelper.painterResource(z ? z2 ? DrawableRes.baseline_bookmark_on : DrawableRes.baseline_bookmark_dark_mode : z2 ? DrawableRes.baseline_on_bookmark_lightmode : DrawableRes.baseline_bookmark_border, composer), "Is saved", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(Modifier.companion, z ? ColorTokens.bookmarkSavedBackground : ColorTokens.bookmarkBackground, ShapeTokens.rectangle), 8), null, null, 0.0f, null, composer, 56, 120);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

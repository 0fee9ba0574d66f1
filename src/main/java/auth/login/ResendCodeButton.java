/*
 * Composable content of a text button that shows the localised "resend code" string. It skips
 * recomposition when Compose allows it; otherwise it draws the text in the current content color
 * with the button typography, both read from composition locals.
 */
package auth.login;

import app.resources2.StringRes;
import app.runtime.ContentColor;
import app.runtime.LocalContentColor;
import app.runtime.LocalTextStyle;
import app.runtime.TextKt;
import app.runtime.Typography;
import checks.ResultUtils;
import composition.Composer;
import composition.ComposerImpl;
import concurrent.StringResourcesKt;
import functions.Function3;
import lambdas.Lambda;
import lang.Unit;
import layout.TextButtonScope;

// Content of the "resend code" text button
public final class ResendCodeButton extends Lambda implements Function3 {
    /**
     * Single shared instance; the 3 is the lambda's argument count.
     */
    public static final ResendCodeButton INSTANCE = new ResendCodeButton(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextButtonScope textButtonScope = (TextButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ResultUtils.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // Skips only when the bits kept by mask 81 equal 16 and the composer reports skipping.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The string is resolved through the composer, so it follows the current locale.
        String text = StringResourcesKt.stringResource(StringRes.resend_code, composer);
        // Read from the composition local, so the text takes the color its surrounding button
        // provides.
        long color = ((ContentColor) ((ComposerImpl) composer).consume(LocalContentColor.local)).color();
        TextKt.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Typography) ((ComposerImpl) composer).consume(LocalTextStyle.local)).button, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }

    public ResendCodeButton(int i) {
        super(i);
    }
}

/*
 * Composable content lambda that shows the snackbar host for the captured content scope. Both step
 * values run the same code: they cast the three arguments, skip the group when Compose allows it,
 * and otherwise draw the snackbar host.
 */
package auth.login;

import app.runtime.ComponentsKt;
import app.runtime.ContentScope;
import checks.ResultUtils;
import composition.Composer;
import composition.ComposerImpl;
import functions.Function3;
import lambdas.Lambda;
import lang.Unit;

public final class LoginTextFieldContent extends Lambda implements Function3 {
    /**
     * Set by the constructor, but both branches behave the same for any value.
     */
    public final int step;
    public final ContentScope content;

    public LoginTextFieldContent(ContentScope contentScope, int i) {
        super(3);
        this.step = i;
        this.content = contentScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument must be a Number; its int value is the change mask tested below.
        int intValue = ((Number) obj3).intValue();
        switch (this.step) {
            case 0:
                ResultUtils.checkNotNullParameter(contentScope, "it");
                // Skips only when the bits kept by mask 81 equal 16 and the composer is skipping;
                // masks 16 or 18 pass this test, 17 does not.
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Draws from the captured content scope, not the contentScope argument, which
                    // is used only for the null check.
                    ComponentsKt.snackbarHost(this.content, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.checkNotNullParameter(contentScope, "it");
                if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComponentsKt.snackbarHost(this.content, null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}

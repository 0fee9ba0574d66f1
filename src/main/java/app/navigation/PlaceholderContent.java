/*
 * Composable body that emits nothing: when the flags masked with 11 equal 2 and the composer is
 * skipping it skips to the group end, and otherwise it just returns Unit.
 */
package app.navigation;

import composition.Composer;
import composition.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderContent extends Lambda implements Function2 {
    /**
     * Shared arity-2 instance, wrapped by ThemeDefaults.
     */
    public static final PlaceholderContent instance = new PlaceholderContent(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public PlaceholderContent(int arity) {
        super(arity);
    }
}

/*
 * Composable body for the update activity with two modes, chosen by the mode field. Any mode other
 * than 0 provides a right-to-left layout direction and composes a mode-0 instance inside it. Mode
 * 0 builds the screen: it remembers one coroutine scope across recompositions, registers a
 * callback effect, applies the update screen style and shows a scaffold whose body gets the
 * activity, the update manager's state, the context and the scope.
 */
package app.navigation;

import android.content.Context;

import appstyle.AppStyles;

import callbacks.SwitchCallback;

import com.brarorix.portal.presentation.ui.app.UpdateActivity;

import common.CommonFunctions;

import composition.Composer;
import composition.ComposerImpl;
import composition.ComposerMarkers;
import composition.CompositionScopeHolder;
import composition.EffectFunctions;

import app.flow.ComposeBodyLambda;

import core.CoreFunctions;

import coroutines.CoroutineScope;

import effects.CallbackEffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import lambdas.ComposableLambdas;

import layout.LayoutDirection;

import material.Scaffolds;

import platform.AndroidLocals;
import platform.CompositionLocals;

import runtime.ResultUtils;

import scopes.ContextScope;

import services.CustomUpdateManager;

import support.SupportFunctions;

public final class UpdateContent extends Lambda implements Function2 {
    /**
     * 0 selects the screen body; every other value selects the right-to-left wrapper.
     */
    public final int mode;
    public final UpdateActivity activity;

    public UpdateContent(UpdateActivity updateActivity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Both branches unwrap the flags and delegate to the typed overload, which does
                // the mode switch.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                // Composes unless the flags masked with 11 equal 2 and the composer is skipping,
                // as in the other composable bodies here.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Looks up the value stored under the two group keys; on first composition it
                    // is the EMPTY marker.
                    Object remembered = CoreFunctions.rememberedValueInGroups(composerImpl, 773894976, -492369756);
                    if (remembered == ComposerMarkers.EMPTY) {
                        ContextScope contextScope = EffectFunctions.createCompositionScope(composerImpl);
                        CompositionScopeHolder scopeHolder = new CompositionScopeHolder(contextScope);
                        // Storing the holder makes later recompositions get the same scope instead
                        // of a new one.
                        composerImpl.updateRememberedValue(scopeHolder);
                        remembered = scopeHolder;
                    }
                    // The two end calls close the two groups opened by rememberedValueInGroups and
                    // must stay paired with them.
                    composerImpl.end(false);
                    CoroutineScope coroutineScope = ((CompositionScopeHolder) remembered).scope;
                    composerImpl.end(false);
                    objectRef.element = coroutineScope;
                    Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
                    CallbackEffects.callbackEffect(null, new SwitchCallback(context, 5), composer, 0, 1);
                    SupportFunctions.applyStyle(AppStyles.UPDATE_SCREEN, composer, 6);
                    Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                    CustomUpdateManager customUpdateManager = this.activity.customUpdateManager;
                    if (customUpdateManager != null) {
                        // The state comes from the activity's update manager; when that field is
                        // null, the uninitialized property error is raised and no scaffold is
                        // drawn.
                        objectRef2.element = customUpdateManager.updateState;
                        Scaffolds.scaffold(null, null, ThemeDefaults.themeStyle, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer, 392076789, new ComposeBodyLambda(this.activity, objectRef2, context, objectRef, 5)), composer, 384, 12582912, 131067);
                        return;
                    }
                    ResultUtils.throwUninitializedProperty("customUpdateManager");
                    throw null;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            default:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The mode-0 instance is wrapped in a composable lambda, so the whole screen
                    // is laid out right to left.
                    CommonFunctions.provideLocal(CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection.Rtl), ComposableLambdas.composableLambda(composer, 1946184887, new UpdateContent(this.activity, 0)), composer, 48);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
        }
    }
}

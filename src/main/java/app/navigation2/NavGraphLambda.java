/*
 * Wraps one call to NavHostSupport.navHostWithRoute as a two-argument lambda taking a composer and
 * an int. The constructor captures every argument of that call, and invoke replays the stored
 * values against whatever composer it receives, so the same host can be composed again from them.
 */
package app.navigation2;

import androidx.navigation.c0_2;

import core.Unit;

import functions.Function1Ref;

import lambdas.LambdaBase;

import modifiers.ContentAlignment;
import modifiers.UiModifier;

import navhost.NavHostSupport;

import runtime.ChangedFlags;
import runtime.ComposerHandle;

public final class NavGraphLambda extends LambdaBase implements functions.SuspendFunction2 {
    public final c0_2 controller;
    public final String route;
    public final UiModifier modifier;
    public final ContentAlignment alignment;
    public final String startDestination;
    public final Function1Ref enterBuilder;
    public final Function1Ref exitBuilder;
    public final Function1Ref popEnterBuilder;
    public final Function1Ref popExitBuilder;
    public final Function1Ref sizeBuilder;
    /**
     * Not forwarded as stored: invoke sets the low bit with changedFlags | 1 and passes the result
     * through ChangedFlags.update.
     */
    public final int changedFlags;
    public final int changedFlagsCount;

    public NavGraphLambda(c0_2 controller, String route, UiModifier modifier, ContentAlignment alignment, String startDestination,
            Function1Ref enterBuilder, Function1Ref exitBuilder, Function1Ref popEnterBuilder, Function1Ref popExitBuilder,
            Function1Ref sizeBuilder, int changedFlags, int changedFlagsCount) {
        super(2);
        this.controller = controller;
        this.route = route;
        this.modifier = modifier;
        this.alignment = alignment;
        this.startDestination = startDestination;
        this.enterBuilder = enterBuilder;
        this.exitBuilder = exitBuilder;
        this.popEnterBuilder = popEnterBuilder;
        this.popExitBuilder = popExitBuilder;
        this.sizeBuilder = sizeBuilder;
        this.changedFlags = changedFlags;
        this.changedFlagsCount = changedFlagsCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle p1 = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // Forwards the captured values in the order they were given, with the composer taken from
        // the first argument; the second argument's value does not reach this call.
        NavHostSupport.navHostWithRoute(this.controller, this.route, this.modifier, this.alignment, this.startDestination, this.enterBuilder,
                this.exitBuilder, this.popEnterBuilder, this.popExitBuilder, this.sizeBuilder, p1, ChangedFlags.update(this.changedFlags | 1),
                this.changedFlagsCount);
        return Unit.INSTANCE;
    }
}

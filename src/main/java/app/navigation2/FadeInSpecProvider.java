/*
 * Provides one shared INSTANCE whose invoke ignores its TransitionScope and returns a_2.c applied
 * to AnimationSpecs.tween(700, 0, null, 6) and 2, matching EnterTransitionSpec.
 */
package app.navigation2;

import animation.TransitionScope;

import animspec.AnimationSpecs;

import functions.Function1Ref;

import lambdas.LambdaBase;

public final class FadeInSpecProvider extends LambdaBase implements Function1Ref {
    public static final FadeInSpecProvider INSTANCE = new FadeInSpecProvider(1);

    public FadeInSpecProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        TransitionScope scope = (TransitionScope) p1;
        return androidx.compose.animation.a_2.c(AnimationSpecs.tween(700, 0, null, 6), 2);
    }
}

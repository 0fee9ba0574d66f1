/*
 * Supplies one shared INSTANCE whose invoke ignores its TransitionScope and returns a_2.c applied
 * to AnimationSpecs.tween(700, 0, null, 6) and 2, the same call FadeInSpecProvider makes.
 */
package app.navigation2;

import animation.TransitionScope;

import animspec.AnimationSpecs;

import functions.Function1Ref;

import lambdas.LambdaBase;

public final class EnterTransitionSpec extends LambdaBase implements Function1Ref {
    public static final EnterTransitionSpec INSTANCE = new EnterTransitionSpec(1);

    public EnterTransitionSpec(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionScope p1 = (TransitionScope) obj;
        return androidx.compose.animation.a_2.c(AnimationSpecs.tween(700, 0, null, 6), 2);
    }
}

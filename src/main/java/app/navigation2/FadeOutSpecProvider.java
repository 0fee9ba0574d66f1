/*
 * Provides one shared INSTANCE whose invoke ignores its TransitionScope and returns a_2.d, not the
 * c used by the fade-in providers, applied to AnimationSpecs.tween(700, 0, null, 6) and 2.
 */
package app.navigation2;

import animation.TransitionScope;

import animspec.AnimationSpecs;

import functions.Function1Ref;

import lambdas.LambdaBase;

public final class FadeOutSpecProvider extends LambdaBase implements Function1Ref {
    public static final FadeOutSpecProvider INSTANCE = new FadeOutSpecProvider(1);

    public FadeOutSpecProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionScope scope = (TransitionScope) obj;
        return androidx.compose.animation.a_2.d(AnimationSpecs.tween(700, 0, null, 6), 2);
    }
}

/*
 * Provides one shared no-argument function that does nothing and returns Unit; its INSTANCE, built
 * with arity 0, can be reused wherever an empty action is needed.
 */
package compose.chip;

import core.Unit;

import functions.Function0;

import lambdas.BaseLambda;

public final class EmptyActionLambda extends BaseLambda implements Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyActionLambda(int i) {
        super(i);
    }
}

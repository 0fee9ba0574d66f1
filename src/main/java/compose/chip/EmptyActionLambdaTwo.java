/*
 * A no-argument function that does nothing and returns Unit, exposed as one reused INSTANCE built
 * with arity 0 through the BaseLambda constructor.
 */
package compose.chip;

import core.Unit;

import functions.Function0;

import lambdas.BaseLambda;

public final class EmptyActionLambdaTwo extends BaseLambda implements Function0 {
    public static final EmptyActionLambdaTwo INSTANCE = new EmptyActionLambdaTwo(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyActionLambdaTwo(int i) {
        super(i);
    }
}

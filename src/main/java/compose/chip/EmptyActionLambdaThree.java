/*
 * A shared no-argument function with no effect that returns Unit; DialogTextLambda uses its
 * INSTANCE as the click action of its kind-1 button.
 */
package compose.chip;

import core.Unit;

import functions.Function0;

import lambdas.BaseLambda;

public final class EmptyActionLambdaThree extends BaseLambda implements Function0 {
    public static final EmptyActionLambdaThree INSTANCE = new EmptyActionLambdaThree(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyActionLambdaThree(int i) {
        super(i);
    }
}

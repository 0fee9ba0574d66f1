/*
 * Zero-argument lambda whose invoke only returns Unit; two shared instances exist, and
 * AboutScreenContent passes zeroArg into its background modifier chain.
 */
package app.ui.about;

import base.LambdaBase;

import core.Unit;

import functions.ZeroArgFunction;

public final class NoArgLambda extends LambdaBase implements ZeroArgFunction {
    public static final NoArgLambda zeroArg = new NoArgLambda(0);
    public static final NoArgLambda oneArg = new NoArgLambda(1);

    public NoArgLambda(int val) {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

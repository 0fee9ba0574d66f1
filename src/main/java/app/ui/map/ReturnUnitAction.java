/*
 * Zero-argument function that does nothing and returns Unit; a shared INSTANCE is provided so
 * callers need not allocate one.
 */
package app.ui.map;

import internal.LambdaBase;

import functions.NoArgFunction;

import core.Unit;

public final class ReturnUnitAction extends LambdaBase implements NoArgFunction {

    public static final ReturnUnitAction INSTANCE = new ReturnUnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitAction(int arity) {
        super(arity);
    }
}

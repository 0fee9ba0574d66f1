/*
 * Wraps a one-argument action and a stored index into a no-argument function, so a caller can bind
 * the index now and run the action later. invoke dispatches on kind to invokeAction, whose cases 0
 * to 5 and default all make the same call, and then returns Unit.
 */
package compose.chip;

import core.Unit;

import functions.Function0;
import functions.Function1;

import lambdas.BaseLambda;

// Every kind forwards the stored index to the action.
public final class DelegatingActionLambda extends BaseLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final int index;

    /**
     * The constructor order is index, kind, action, unlike the field order; kind only picks a
     * switch branch and has no effect on the result.
     */
    public DelegatingActionLambda(int index, int kind, Function1 action) {
        super(0);
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any kind value, negative ones included, lands in a branch, since the default covers
        // everything outside 0 to 5.
        switch (kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 2:
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        int kind = this.kind;
        Function1 action = this.action;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    // The index is boxed as it is passed to action.invoke, and any result the
                    // action returns is dropped.
                    action.invoke(index);
                    return;
                }
            case 1:
                {
                    action.invoke(index);
                    return;
                }
            case 2:
                {
                    action.invoke(index);
                    return;
                }
            case 3:
                {
                    action.invoke(index);
                    return;
                }
            case 4:
                {
                    action.invoke(index);
                    return;
                }
            case 5:
                {
                    action.invoke(index);
                    return;
                }
            default:
                {
                    action.invoke(index);
                    return;
                }
        }
    }
}

/*
 * Zero-argument supplier that reads the current value of a FloatState and returns it boxed as a
 * Float. invoke delegates to getFloatValue for every tag, and every branch there reads the source
 * the same way.
 */
package app.ui.content;

import functions.ZeroArgFunction;

import base.LambdaBase;

import animation.FloatState;

import animation.StateSource;

public final class FloatStateSupplier extends LambdaBase implements ZeroArgFunction {
    public final int tag;
    /**
     * Must be a FloatState whose value is a Number, or the casts in getFloatValue throw
     * ClassCastException.
     */
    public final StateSource source;

    public FloatStateSupplier(StateSource stateSource, int i) {
        super(0);
        this.tag = i;
        this.source = stateSource;
    }

    /**
     * Reads the state on each call, so callers see the latest value rather than one taken at
     * construction.
     */
    public final Float getFloatValue() {
        switch (this.tag) {
            case 0:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
            default:
                return Float.valueOf(((Number) ((FloatState) this.source).getValue()).floatValue());
        }
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return getFloatValue();
            case 1:
                return getFloatValue();
            case 2:
                return getFloatValue();
            case 3:
                return getFloatValue();
            case 4:
                return getFloatValue();
            default:
                return getFloatValue();
        }
    }
}

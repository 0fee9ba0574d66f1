/*
 * One-argument callback that stores its argument in state and then passes it on to onChange.
 * Variants 0 to 2 expect a String, and all other variants expect a Boolean.
 */
package app.plp.compose;

import l0.f1_2;

// Writes a new value into a state holder and forwards it to a callback.
public final class ValueUpdater extends jf.l_2 implements if_.k_2 {
    /**
     * A variant of 3, 4 or any value outside 0 to 2 is routed to updateFlag.
     */
    public final int variant;
    public final if_.k_2 onChange;
    public final f1_2 state;

    public ValueUpdater(final if_.k_2 onChange, final f1_2 state, final int variant) {
        super(1);
        this.variant = variant;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(final Object it) {
        // The cast happens before any write. A wrong argument type, such as a Boolean for variant
        // 0, throws ClassCastException and leaves state unchanged.
        switch (this.variant) {
            case 0: updateState((String) it); break;
            case 1: updateState((String) it); break;
            case 2: updateState((String) it); break;
            case 3: updateFlag((Boolean) it); break;
            case 4: updateFlag((Boolean) it); break;
            default: updateFlag((Boolean) it); break;
        }
        return ve.p_2.a;
    }

    public final void updateState(final String newValue) {
        ad.a_2.y(newValue, "it");
        // state is written before onChange runs, so the callback already sees the new value in
        // state. If setValue throws, onChange is not called.
        state.setValue(newValue);
        onChange.invoke(newValue);
    }

    public final void updateFlag(final boolean newValue) {
        // The Boolean was unboxed at the call, so a null argument throws NullPointerException
        // before state is touched.
        state.setValue(newValue);
        onChange.invoke(newValue);
    }
}

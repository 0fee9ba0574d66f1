/*
 * One shared one-argument callback; it passes its String to ad.a_2.y as "it", returns ve.p_2.a,
 * and keeps nothing.
 */
package app.ui.city;

import if_.k_2;

import jf.l_2;

public final class IgnoreStringLambda extends l_2 implements k_2 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda(1);

    public IgnoreStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object text) {
        ad.a_2.y((String) text, "it");
        return ve.p_2.a;
    }
}

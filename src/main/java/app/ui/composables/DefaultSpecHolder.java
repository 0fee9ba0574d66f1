/*
 * Holds one static i3_2, built once from w0_2.d when the class loads.
 */
package app.ui.composables;

import l0.i3_2;

public abstract class DefaultSpecHolder {
    public static final i3_2 DefaultSpec;

    static {
        w0_2 defaultFactory = w0_2.d;
        DefaultSpec = new i3_2(defaultFactory);
    }
}

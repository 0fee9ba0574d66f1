/*
 * Mutable press state shared between KeyPressNode and its delegate node. It holds one v.p_2 per
 * key code, a pending press, and a cursor position that starts at c1.c_2.b.
 */
package app.ui.composables;

import java.util.LinkedHashMap;

public final class PointerPressState {
    public final LinkedHashMap pressesByKey = new LinkedHashMap();
    public v.p_2 pendingPress;
    public long cursorPosition = c1.c_2.b;
}

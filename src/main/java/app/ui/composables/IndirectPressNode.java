/*
 * A concrete PressableNode that adds no behaviour of its own. Despite their names, its parameters
 * are passed in the superclass's order: enabled, interaction source, click callback, press state.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;

public final class IndirectPressNode extends PressableNode {
    public IndirectPressNode(boolean onLongClickProvider, v.n_2 onLongClickLabel, Function0 onSecondaryClickLabel, PointerPressState label) {
        super(onLongClickProvider, onLongClickLabel, onSecondaryClickLabel, label);
    }
}

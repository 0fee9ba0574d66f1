/*
 * A node that turns key events and pointer input into press interactions and clicks. The
 * constructor creates a ClickHandler and an IndirectPressNode, and that delegate shares this
 * node's PointerPressState. Key-down and key-up events record and remove one v.p_2 per key code in
 * that shared map, and launch PressCoroutine or ReleaseCoroutine. Pointer events and Y go straight
 * to the delegate. cancelPresses emits a v.o_2 for each outstanding record and then empties the
 * state.
 */
package app.ui.composables;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class KeyPressNode extends s1.o_2 implements s1.v1_2, l1.c_2 {
    /**
     * Built in the constructor with no long-click or secondary-click callback, so only onClick is
     * set.
     */
    public final ClickHandler clickHandler;
    public final IndirectPressNode dragHandler;
    public v.n_2 interactionSource2;
    public boolean enabled2;
    public Function0 onClick2;
    public final PointerPressState pressState;

    public KeyPressNode(v.n_2 interactionSource, boolean enabled, String semantics, x1.g_2 onLongClickLabel, Function0 onClick) {
        this.interactionSource2 = interactionSource;
        this.enabled2 = enabled;
        this.onClick2 = onClick;
        // The same object goes to the delegate, so key presses and pointer presses share one map
        // and one pending press.
        this.pressState = new PointerPressState();
        ClickHandler clickHandler = new ClickHandler();
        clickHandler.enabled = enabled;
        clickHandler.label = semantics;
        clickHandler.semantics = onLongClickLabel;
        clickHandler.onClick = onClick;
        clickHandler.onLongClick = null;
        clickHandler.onSecondaryClick = null;
        this.v0(clickHandler);
        this.clickHandler = clickHandler;
        // Arguments follow PressableNode's order: enabled, interaction source, onClick, shared
        // press state.
        IndirectPressNode delegate = new IndirectPressNode(enabled, interactionSource, onClick, this.pressState);
        this.v0(delegate);
        this.dragHandler = delegate;
    }

    @Override
    public final boolean Q() {
        return false;
    }

    @Override
    public final boolean k(KeyEvent event) {
        return false;
    }

    // A key down starts a press; the matching key up releases it and runs the click.
    @Override
    public final boolean M(KeyEvent event) {
        if (this.enabled2 && pi.d_2.B(androidx.compose.ui.input.key.a_2.b(event), 2) && KeyEventHelper.isValid(event)) {
            LinkedHashMap pressesByKey = this.pressState.pressesByKey;
            long key = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
            // Only the first key-down for a key code records a press. Repeated downs while the key
            // is held skip this block and return false.
            if (!pressesByKey.containsKey(new l1.a_2(key))) {
                PointerPressState pointerPressState = this.pressState;
                // The new record takes the cursor position stored in the shared state.
                v.p_2 pressInteraction = new v.p_2(pointerPressState.cursorPosition);
                LinkedHashMap pressesByKey2 = pointerPressState.pressesByKey;
                long newKey = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
                // The key code is converted and wrapped exactly as on key-up, so the later remove
                // finds this entry.
                pressesByKey2.put(new l1.a_2(newKey), pressInteraction);
                pi.l_2.o0(this.k0(), null, null, new PressCoroutine(this, pressInteraction, null), 3);
                return true;
            }
        } else if (this.enabled2 && pi.d_2.B(androidx.compose.ui.input.key.a_2.b(event), 1) && KeyEventHelper.isValid(event)) {
            LinkedHashMap pressesByKey3 = this.pressState.pressesByKey;
            long releasedKey = androidx.compose.ui.input.key.a_2.a(event.getKeyCode());
            // The result is null when no down was recorded for this key, for instance after
            // cancelPresses cleared the map.
            v.p_2 pressInteraction2 = (v.p_2) pressesByKey3.remove(new l1.a_2(releasedKey));
            if (pressInteraction2 != null) {
                pi.l_2.o0(this.k0(), null, null, new ReleaseCoroutine(this, pressInteraction2, null), 3);
            }
            // The click runs on every key-up accepted by the branch condition, even when no
            // matching press was found.
            this.onClick2.invoke();
            return true;
        }
        // Events from a disabled node, events that match neither branch, and repeated key-downs
        // are not consumed.
        return false;
    }

    @Override
    public final void p0() {
        // Cancellation releases every outstanding press so that no v.p_2 is left without a
        // matching v.o_2.
        this.cancelPresses();
    }

    @Override
    public final void g0() {
    }

    @Override
    public final void V() {
        // V and j both end up in the delegate's Y.
        this.Y();
    }

    @Override
    public final void j() {
        this.Y();
    }

    @Override
    public final void w(n1.k_2 pointerEvent, n1.l_2 pointerEventPass, long size) {
        this.dragHandler.w(pointerEvent, pointerEventPass, size);
    }

    @Override
    public final void Y() {
        this.dragHandler.Y();
    }

    public final void cancelPresses() {
        PointerPressState pressState = this.pressState;
        v.p_2 pendingPress = pressState.pendingPress;
        if (pendingPress != null) {
            v.o_2 release = new v.o_2(pendingPress);
            this.interactionSource2.b(release);
        }
        LinkedHashMap pressesByKey = pressState.pressesByKey;
        // Records still held for pressed keys each get their own v.o_2 through the interaction
        // source.
        for (v.p_2 press : (Collection<v.p_2>) pressesByKey.values()) {
            this.interactionSource2.b(new v.o_2(press));
        }
        // Clearing comes after the emits. A later key-up then finds no record and launches no
        // release coroutine.
        pressState.pendingPress = null;
        pressesByKey.clear();
    }
}

/*
 * A base node holding enabled, interaction source, click callback and a PressableNode's shared
 * press state. The constructor creates a PointerHandler and an n1.s0_2 built from a
 * PointerInputCoroutine, passes the n1.s0_2 to v0 and keeps it as delegate. Pointer events from w
 * and the cancel call Y go to that delegate, and V and j both route to Y. Subclasses therefore
 * reuse all pointer handling and only supply constructor arguments.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;

public abstract class PressableNode extends s1.o_2 implements r1.f_2, s1.m_2, s1.v1_2 {
    public final n1.k0_2 delegate;
    public final PointerHandler pointerHandler;
    public v.n_2 interactionSource;
    public Function0 onClick;
    public boolean enabled;
    public final PointerPressState pressState;

    public PressableNode(boolean enabled2, v.n_2 interactionSource2, Function0 onClick, PointerPressState pressState) {
        this.enabled = enabled2;
        this.interactionSource = interactionSource2;
        this.onClick = onClick;
        this.pressState = pressState;
        this.pointerHandler = new PointerHandler(0, this);
        // The coroutine gets this node, so it can read the node's mutable fields when it handles
        // input.
        PointerInputCoroutine pointerHandlingLambda = new PointerInputCoroutine(this, null);
        n1.s0_2 pointerInputNode = new n1.s0_2(pointerHandlingLambda);
        v0(pointerInputNode);
        // Stored as the interface type; the forwarding methods cast it back to n1.s0_2.
        this.delegate = pointerInputNode;
    }

    @Override
    public final boolean Q() {
        return false;
    }

    @Override
    public final Object d(r1.i_2 providableScope) {
        return r.z0_2.a(this, providableScope);
    }

    @Override
    public final qf.c0_2 i() {
        return r1.b_2.i;
    }

    @Override
    public final void j() {
        this.Y();
    }

    @Override
    public final void g0() {
    }

    @Override
    public final void V() {
        // V and j both cancel through Y, as KeyPressNode does.
        this.Y();
    }

    @Override
    public final void w(n1.k_2 pointerEvent, n1.l_2 pointerEventPass, long size) {
        ((n1.s0_2) this.delegate).w(pointerEvent, pointerEventPass, size);
    }

    @Override
    public final void Y() {
        ((n1.s0_2) this.delegate).Y();
    }
}

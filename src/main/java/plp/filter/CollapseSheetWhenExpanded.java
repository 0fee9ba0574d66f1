/*
 * Coroutine body that collapses a bottom sheet only when its state reads Expanded. In that case it
 * calls the controller's a() and then, if a handle was supplied, the handle's b(). In any other
 * state it does nothing, and it finishes in one pass without suspending.
 */
package plp.filter;

import app.runtime.w4_2;
import app.runtime.x4_2;

import app.dispatch.t1_2;
import app.dispatch.u2_2;

import zh.b0_2;

public final class CollapseSheetWhenExpanded extends bf.i_2 implements if_.n_2 {
    public final w4_2 sheetState;
    public final b1.o_2 sheetController;
    public final u2_2 onHidden;

    public CollapseSheetWhenExpanded(
            w4_2 contactSheetHost,
            b1.o_2 sheetController,
            u2_2 dispatchHandle,
            ze.e_2 continuation
    ) {
        super(2, continuation);
        this.sheetState = contactSheetHost;
        this.sheetController = sheetController;
        this.onHidden = dispatchHandle;
    }

    @Override
    public final ze.e_2 create(Object object, ze.e_2 continuation) {
        // Each run gets a fresh instance bound to the same sheet, controller and handle, plus the
        // new continuation.
        return new CollapseSheetWhenExpanded(this.sheetState, this.sheetController, this.onHidden, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CollapseSheetWhenExpanded)this.create((b0_2)object, (ze.e_2)object2)).invokeSuspend(ve.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        af.a_2 suspended = af.a_2.COROUTINE_SUSPENDED;
        ad.a_2.D1(object);
        // The state is read once, and any state other than Expanded skips both calls.
        if (this.sheetState.c() == x4_2.Expanded) {
            this.sheetController.a();
            u2_2 onHidden = this.onHidden;
            if (onHidden != null) {
                ((t1_2) onHidden).b();
            }
        }
        return ve.p_2.a;
    }
}

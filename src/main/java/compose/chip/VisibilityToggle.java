/*
 * One class serves three composable roles, chosen by mode, and all three read the same boolean
 * state visible. Mode 1 draws an m3_2 element whose callback is a remembered c0.l_2 built over
 * visible. Its content is a new VisibilityToggle in mode 0. Mode 0 draws the icon, choosing its
 * drawable and description from the state. Any other mode passes the state value to b3_2.a.a.
 */
package compose.chip;

import app.runtime.b3_2;
import app.runtime.m3_2;
import app.runtime.p3_2;

import l0.f1_2;

import resources.Drawables;

import app.dispatch.s0_2;

public final class VisibilityToggle extends jf.l_2 implements if_.n_2 {
    public final int mode;
    /**
     * Each mode casts the state value to Boolean. Mode 0 also unboxes it, so there it must not be
     * null.
     */
    public final f1_2 visible;

    public VisibilityToggle(f1_2 visible, int i) {
        super(2);
        this.mode = i;
        this.visible = visible;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {

        // Every case makes the same call, and the split by mode happens in the typed invoke.
        switch (this.mode) {
            case 0:
                invoke(
                        (l0.n_2) obj,
                        ((Number) obj2).intValue()
                );

                break;
            case 1:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            default:

                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
        }
        return ve.p_2.a;
    }

    public final void invoke(l0.n_2 composer, int i) {
        switch (this.mode) {
            case 0: {
                // When the changed flags masked with 11 equal 2 and G() returns true, U() runs and
                // nothing is drawn.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                l0.r_2 composerImpl;
                g1.a_2 painter;
                // A true state shows ic_visibility_off with the description "Visibility". A false
                // state shows ic_visibility with "Visibility Off".
                if ((Boolean) this.visible.getValue()) {
                    composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-1541098824);
                    painter = s0_2.r0(Drawables.ic_visibility_off, composerImpl);
                } else {
                    composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-1541098768);
                    painter = s0_2.r0(Drawables.ic_visibility, composerImpl);
                }
                // Each branch opened its own a0 group, and this single t(false) closes whichever
                // one was opened.
                composerImpl.t(false);
                x0.p_2 iconModifier = androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.foundation.layout.a_2.l(x0.m_2.b, 8), 30);
                p3_2.a(
                        painter,
                        ((Boolean) this.visible.getValue()).booleanValue() ? "Visibility" : "Visibility Off",
                        iconModifier,
                        0L,
                        composer,
                        392,
                        8
                );
                break;
            }
            case 1: {

                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        break;
                    }
                }
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(-178084458);
                Object objP = composerImpl.P();
                // The callback is built only when P() returns l0.m_2.a. It is then stored through
                // l0, so later passes reuse the same instance.
                if (objP == l0.m_2.a) {
                    objP = new c0.l_2(this.visible, 1);
                    composerImpl.l0(objP);
                }
                if_.a_2 onToggle = (if_.a_2) objP;
                composerImpl.t(false);

                // The content lambda is a fresh mode-0 VisibilityToggle over the same visible
                // state that the callback was built from.
                m3_2.a(
                        onToggle,
                        null,
                        false,
                        null,
                        jf.j_2.w(
                                composerImpl,
                                -1960617932,
                                new VisibilityToggle(
                                        this.visible,
                                        0)
                        ),
                        composerImpl,
                        24582,
                        14
                );
                break;
            }
            default:

                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // In this mode the state value is only cast, not unboxed, before it is passed to
                // b3_2.a.a.
                b3_2.a.a(
                        (Boolean) this.visible.getValue(),
                        null,
                        composer,
                        0, 2
                );
                break;
        }
    }
}

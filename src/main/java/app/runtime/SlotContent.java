/*
 * Captures the arguments of one of two composable calls so the call can be replayed with a
 * composer. Kind 0 replays a4_2.a, and any other kind replays n2.i_2.a. Each constructor fixes
 * kind and the concrete types held in the Object fields first, second and third and in onAction.
 * invoke must cast them back to those same types.
 */
package app.runtime;

import app.runtime.a4_2;

public final class SlotContent extends jf.l_2 implements if_.n_2 {
    public final int kind;
    public final Object first;
    public final x0.p_2 modifier;
    public final Object second;
    public final Object third;
    public final ve.a_2 onAction;
    public final int changed;
    public final int flags;

    public SlotContent(if_.k_2 first, x0.p_2 modifier, if_.k_2 second, if_.k_2 third, if_.k_2 onAction, int changed, int flags) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ve.p_2 unit = ve.p_2.a;
        switch (i) {
            case 0:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            default:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
        }
        return unit;
    }

    /**
     * Here second and third come before modifier in the argument list, unlike the kind-1
     * constructor, though each lands in its matching field.
     */
    public SlotContent(s.w0_2 first, l0.f1_2 second, t.r2_2 third, x0.p_2 modifier, if_.o_2 onAction, int changed, int flags) {
        super(2);
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    public final void invoke(l0.n_2 composer, int i) {
        switch (this.kind) {
            case 0:
                // These casts succeed only because the kind-0 constructor stored exactly these
                // types. changed with its low bit set goes through l0.t_2.n, so 4 becomes 5.
                a4_2.a((s.w0_2) this.first, (l0.f1_2) this.second, (t.r2_2) this.third, this.modifier, (if_.o_2) this.onAction, composer, l0.t_2.n(this.changed | 1), this.flags);
                break;
            default:
                n2.i_2.a((if_.k_2) this.first, this.modifier, (if_.k_2) this.second, (if_.k_2) this.third, (if_.k_2) this.onAction, composer, l0.t_2.n(this.changed | 1), this.flags);
                break;
        }
    }
}

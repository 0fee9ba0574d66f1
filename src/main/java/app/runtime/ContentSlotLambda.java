/*
 * Stores every argument of one t1_2.k call so that call can be replayed later with a fresh
 * composer. invoke casts its first argument to the composer and unboxes and ignores the second. It
 * passes changed with its low bit set through l0.t_2.n, so changed 6 becomes 7 and 7 stays 7. It
 * returns the shared unit value ve.p_2.a.
 */
package app.runtime;

import app.runtime.t1_2;

public final class ContentSlotLambda extends jf.l_2 implements if_.n_2 {
    public final x0.p_2 modifier;
    public final d1.m0_2 colors;
    public final long containerColor;
    public final long contentColor;
    public final t.w_2 shape;
    public final float elevation;
    public final if_.n_2 content;
    public final int changed;
    public final int flags;

    public ContentSlotLambda(x0.p_2 modifier, d1.m0_2 colors, long containerColor, long contentColor, t.w_2 shape, float elevation, if_.n_2 content, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) obj2).intValue();
        t1_2.k(this.modifier, this.colors, this.containerColor, this.contentColor, this.shape, this.elevation, this.content, composer, l0.t_2.n(this.changed | 1), this.flags);
        return ve.p_2.a;
    }
}

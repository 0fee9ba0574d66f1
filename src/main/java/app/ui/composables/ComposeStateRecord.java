/*
 * Keeps onPositioned and an r1.j_2 map on key x0_2.a whose j state holds a p.w_2 built from this
 * record; i returns that map, and d resolves keys through r.z0_2.a.
 */
package app.ui.composables;

public final class ComposeStateRecord extends x0.o_2 implements r1.f_2 {
    public final if_.k_2 onPositioned;
    public final r1.j_2 providedValues;

    public ComposeStateRecord(p.w_2 onPositioned) {
        this.onPositioned = onPositioned;
        p.w_2 observer = new p.w_2(5, this);
        r1.i_2 key = x0_2.a;
        r1.j_2 values = new r1.j_2(key);
        values.j.setValue(observer);
        providedValues = values;
    }

    @Override
    public final Object d(r1.i_2 key) {
        return r.z0_2.a(this, key);
    }

    @Override
    public final qf.c0_2 i() {
        return providedValues;
    }
}

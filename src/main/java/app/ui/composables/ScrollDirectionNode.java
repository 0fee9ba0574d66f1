/*
 * Sets a property to true unless the k1.a_2 value read through t1.r1_2.j has a equal to 1.
 */
package app.ui.composables;

public final class ScrollDirectionNode extends x0.o_2 implements s1.m_2, b1.n_2 {
    @Override
    public final void n(b1.l_2 properties) {
        properties.b(!(((k1.a_2) ((k1.c_2) (k1.b_2) s1.g_2.p(this, t1.r1_2.j)).b.getValue()).a == 1));
    }
}

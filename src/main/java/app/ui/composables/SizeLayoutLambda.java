/*
 * Two shared layout lambdas each measure the child once and resize it by twice j0_2.a, converted
 * by scope.L. Id 0 shrinks the reported size and clamps it at zero, while id 1 grows it. Both pass
 * the placeable and padding to l_2 with their id for placement.
 */
package app.ui.composables;

public final class SizeLayoutLambda extends jf.l_2 implements if_.o_2 {
    public static final SizeLayoutLambda shrinkToContent = new SizeLayoutLambda(0);
    public static final SizeLayoutLambda growToContent = new SizeLayoutLambda(1);
    public final int id;

    public SizeLayoutLambda(int id) {
        super(3);
        this.id = id;
    }

    public final q1.o0_2 measure(q1.p0_2 scope, q1.m0_2 measurable, long constraints) {
        we.y_2 noAlignmentLines = we.y_2.a;
        switch (id) {
            case 0:
                {
                    q1.c1_2 placeable = measurable.a(constraints);
                    int padding = scope.L(j0_2.a * 2);
                    // Example: a width of 100 with padding 16 reports 84. A width of 10 would give
                    // -6 and is clamped to 0; height is handled the same way.
                    int width = placeable.V() - padding;
                    int clampedWidth = width < 0 ? 0 : width;
                    int height = placeable.U() - padding;
                    return scope.j0(clampedWidth, height < 0 ? 0 : height, noAlignmentLines, new l_2(placeable, padding, 0));
                }
            default:
                {
                    q1.c1_2 placeable = measurable.a(constraints);
                    int padding = scope.L(j0_2.a * 2);
                    // Reads placeable.a and .b directly, where id 0 calls V() and U(). Nothing is
                    // clamped because the padding only adds.
                    return scope.j0(placeable.a + padding, placeable.b + padding, noAlignmentLines, new l_2(placeable, padding, 1));
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        switch (id) {
            case 0:
                // The constraints arrive boxed in l2.a_2 and are unwrapped to the raw long.
                return measure((q1.p0_2) scope, (q1.m0_2) measurable, ((l2.a_2) constraints).a);
            default:
                return measure((q1.p0_2) scope, (q1.m0_2) measurable, ((l2.a_2) constraints).a);
        }
    }
}

/*
 * Measure policy shared through one static instance: measuring yields a layout sized from the
 * constraints with an empty placement block, and the four intrinsic queries are delegated to
 * j7.b_2 helpers along with this policy.
 */
package app.image;

import java.util.List;

import q1.n0_2;
import q1.o0_2;
import q1.p0_2;
import s1.i1_2;
import we.y_2;

public final class ImageMeasurePolicy implements n0_2 {
    public static final ImageMeasurePolicy instance;

    static {
        instance = new ImageMeasurePolicy();
    }

    @Override
    public final int a(final i1_2 intrinsicMeasureScope, final List list, final int i) {
        return j7.b_2.i(this, intrinsicMeasureScope, list, i);
    }

    /**
     * The list of measurables is not read here; y_2.a and ImageStateLambda.drawableInstance, which
     * returns Unit for any input, complete the j0 call.
     */
    @Override
    public final o0_2 d(final p0_2 measureScope, final List list, final long n) {
        // takes the maximum size of the constraints and places nothing
        return measureScope.j0(l2.a_2.j(n), l2.a_2.i(n), y_2.a, ImageStateLambda.drawableInstance);
    }

    @Override
    public final int b(final i1_2 intrinsicMeasureScope, final List list, final int i) {
        return j7.b_2.d(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int c(final i1_2 intrinsicMeasureScope, final List list, final int i) {
        return j7.b_2.b(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int e(final i1_2 intrinsicMeasureScope, final List list, final int i) {
        return j7.b_2.g(this, intrinsicMeasureScope, list, i);
    }
}

/*
 * Draws the Android EdgeEffect objects held by a k_2 after calling a() on the draw scope, and
 * calls effect.i() when any effect reports that it needs another frame. Drawing is skipped
 * completely while c1.f_2.e(effect.p) is true. equals and hashCode both depend only on the wrapped
 * effect, so two wrappers of one effect compare equal. c, d and l treat the modifier as a single
 * element.
 */
package app.ui.composables;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class DrawOverscrollModifier extends t1.e2_2 implements a1.f_2 {
    public final k_2 overscrollEffect;

    public DrawOverscrollModifier(k_2 overscrollEffect) {
        super(t1.s_2.l);
        this.overscrollEffect = overscrollEffect;
    }

    @Override
    public final x0.p_2 c(x0.p_2 other) {
        // Chains this modifier with other through r.z0_2.g.
        return r.z0_2.g(this, other);
    }

    @Override
    public final Object d(Object initial, if_.n_2 operation) {
        // Folds over one element: operation is called once with initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawOverscrollModifier)) {
            return false;
        }
        k_2 otherEffect = ((DrawOverscrollModifier) obj).overscrollEffect;
        // Two instances are equal when ad.a_2.d holds for their effects.
        return ad.a_2.d(overscrollEffect, otherEffect);
    }

    // Draws every unfinished edge effect and requests another frame while any of them still animates.
    @Override
    public final void h(f1.e_2 scope) {
        s1.l0_2 drawScope = (s1.l0_2) scope;
        drawScope.a();
        k_2 effect = overscrollEffect;
        if (!c1.f_2.e(effect.p)) {
            d1.p_2 canvasHolder = drawScope.a.b.a();
            // effect.l is refreshed from effect.m before any edge effect is drawn.
            effect.l = effect.m.f();
            Canvas canvas = d1.d_2.a(canvasHolder);
            EdgeEffect edgeEffect1 = effect.j;
            // Each side pairs a secondary effect (j, h, k, i) with a primary one (e, c, f, d). A
            // secondary effect is drawn once if pi.l_2.S is nonzero and then finished. A primary
            // effect is drawn while unfinished, then copies its S value into its secondary through
            // w0; for example, S 0.4 on e gives j 0.4 for the next pass.
            if (pi.l_2.S(edgeEffect1) != 0.0F) {
                effect.h(drawScope, edgeEffect1, canvas);
                edgeEffect1.finish();
            }
            EdgeEffect edgeEffect2 = effect.e;
            boolean finished = edgeEffect2.isFinished();
            boolean noInvalidate = false;
            boolean needsInvalidate;
            if (!finished) {
                needsInvalidate = effect.g(drawScope, edgeEffect2, canvas);
                pi.l_2.w0(edgeEffect1, pi.l_2.S(edgeEffect2));
            } else {
                needsInvalidate = false;
            }
            EdgeEffect edgeEffect3 = effect.h;
            if (pi.l_2.S(edgeEffect3) != 0.0F) {
                effect.f(drawScope, edgeEffect3, canvas);
                edgeEffect3.finish();
            }
            EdgeEffect edgeEffect4 = effect.c;
            boolean finished4 = edgeEffect4.isFinished();
            b2_2 sizeState = effect.a;
            if (!finished4) {
                // Effect c is drawn inline, shifted down by the converted size from sizeState.
                // restoreToCount(save) keeps that shift out of the later draws.
                int save = canvas.save();
                canvas.translate(0.0F, drawScope.t(sizeState.b.d()));
                boolean drawn = edgeEffect4.draw(canvas);
                canvas.restoreToCount(save);
                // needsInvalidate only accumulates: once any primary draw returns true, it stays
                // true for the rest of the frame.
                if (!drawn && !needsInvalidate) {
                    needsInvalidate = false;
                } else {
                    needsInvalidate = true;
                }
                pi.l_2.w0(edgeEffect3, pi.l_2.S(edgeEffect4));
            }
            EdgeEffect edgeEffect5 = effect.k;
            if (pi.l_2.S(edgeEffect5) != 0.0F) {
                effect.g(drawScope, edgeEffect5, canvas);
                edgeEffect5.finish();
            }
            EdgeEffect edgeEffect6 = effect.f;
            if (!edgeEffect6.isFinished()) {
                if (!effect.h(drawScope, edgeEffect6, canvas) && !needsInvalidate) {
                    needsInvalidate = false;
                } else {
                    needsInvalidate = true;
                }
                pi.l_2.w0(edgeEffect5, pi.l_2.S(edgeEffect6));
            }
            EdgeEffect edgeEffect7 = effect.i;
            if (pi.l_2.S(edgeEffect7) != 0.0F) {
                int save = canvas.save();
                canvas.translate(0.0F, drawScope.t(sizeState.b.d()));
                edgeEffect7.draw(canvas);
                canvas.restoreToCount(save);
                edgeEffect7.finish();
            }
            EdgeEffect edgeEffect8 = effect.d;
            if (!edgeEffect8.isFinished()) {
                // The same accumulation written as a ternary, where noInvalidate is always false.
                needsInvalidate = effect.f(drawScope, edgeEffect8, canvas) || needsInvalidate ? true : noInvalidate;
                pi.l_2.w0(edgeEffect7, pi.l_2.S(edgeEffect8));
            }
            if (needsInvalidate) {
                // Reached at most once per frame, and only when a primary effect asked for more
                // drawing.
                effect.i();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the wrapped effect, consistent with equals.
        return overscrollEffect.hashCode();
    }

    @Override
    public final boolean l(if_.k_2 predicate) {
        // Applies predicate to this single element and unboxes the result, so a null result
        // throws.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final String toString() {
        return "DrawOverscrollModifier(overscrollEffect=" + overscrollEffect + ")";
    }
}

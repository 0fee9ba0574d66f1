/*
 * Shows a one-line searching message inside an AnimatedVisibility block, as a three-argument
 * lambda of the animated scope, the composer and flags. It emits a full-width row node and calls
 * s1_2.n with 35 ahead of the text. The text is a fixed prefix followed by the current query in
 * double quotes, colored active or inactive by the searching flag. The query is read from its
 * state each time the content composes.
 */
package plp.filter;

import app.runtime.i8_2;

import app.measurement.core.s1_2;

import l0.f1_2;
import l0.h3_2;
import l0.n1_2;

import q1.n0_2;

import app.flow.f0_2;

import theme.AppColors;
import theme.AppTypography;

import w.k1_2;

import z1.h0;

public final class SearchingTextAnimation extends jf.l_2 implements if_.o_2 {
    public final int mode;
    public final boolean isSearching;
    /**
     * Accepted as l0.f1_2 and kept as l0.h3_2. Its value must be a String, since it is cast when
     * the text is built.
     */
    public final h3_2 queryState;

    public SearchingTextAnimation(boolean isSearching, f1_2 queryState, int mode) {
        // Arity 3 matches invoke's scope, composer and flags arguments.
        super(3);
        this.mode = mode;
        this.isSearching = isSearching;
        this.queryState = queryState;
    }

    public final void buildAnimatedText(f0_2 animatedScope, l0.n_2 composer) {
        switch (this.mode) {
            case 0: {
                ad.a_2.y(animatedScope, "$this$AnimatedVisibility");
                final x0.m_2 alignmentSlot = x0.m_2.b;
                final x0.f_2 verticalAlignment = x0.a_2.i;
                final boolean isSearching = this.isSearching;
                final h3_2 queryState = this.queryState;
                // The row is widened by fraction 1.0 from the empty modifier; its children are
                // placed by arrangement w.m_2.a and vertical alignment x0.a_2.i.
                final x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(alignmentSlot, 1.0F);
                final w.f_2 arrangement = w.m_2.a;
                final l0.r_2 composer2 = (l0.r_2) composer;
                composer2.a0(693286680);
                final n0_2 measurePolicy = k1_2.a(arrangement, verticalAlignment, composer2);
                composer2.a0(-1323940314);
                final int compositeKeyHash = composer2.P;
                final n1_2 localMap = composer2.p();
                final s1.j_2 nodeFactory = s1.k_2.b;
                final t0.b_2 content = androidx.compose.ui.layout.a_2.i(rowModifier);
                // Emitting the row requires an applier of type l0.e_2. Otherwise w7.a_2.z0() runs,
                // and throw null ends the call with a NullPointerException if it returns.
                if (!(composer2.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composer2.d0();
                // A new node is created from the factory only while inserting; on recomposition
                // the current node is reused.
                if (composer2.O) {
                    composer2.o(nodeFactory);
                }
                else {
                    composer2.o0();
                }
                jf.j_2.N(composer2, measurePolicy, s1.k_2.f);
                jf.j_2.N(composer2, localMap, s1.k_2.e);
                final s1.i_2 keyHashSetter = s1.k_2.i;
                // The key hash is set on insert, or when the stored hash no longer matches.
                if (composer2.O || !ad.a_2.d(composer2.P(), compositeKeyHash)) {
                    j7.b_2.F(compositeKeyHash, composer2, compositeKeyHash, keyHashSetter);
                }
                j7.b_2.J(composer2, content, composer2, 0, 2058660585);
                s1_2.n(35, composer2, 6);
                // Three parts are joined: the prefix with an opening quote, the query, and a
                // closing quote. A query abc therefore ends the text with abc wrapped in double
                // quotes.
                final String string = j7.b_2.s("در حال جستجوی \"", (String) queryState.getValue(), "\"");
                final h0 textStyle = AppTypography.DEFAULT.textStyle;
                // isSearching only picks the color; the text is the same either way.
                i8_2.b(string, null, isSearching ? AppColors.activeTextColor : AppColors.inactiveTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                j7.b_2.K(composer2, false, true, false, false);
                return;
            }
            default: {
                // Emits the same row as mode 0; any mode value other than 0 lands here.
                ad.a_2.y(animatedScope, "$this$AnimatedVisibility");
                final x0.m_2 alignmentSlot2 = x0.m_2.b;
                final x0.f_2 verticalAlignment2 = x0.a_2.i;
                final boolean isSearching2 = this.isSearching;
                final h3_2 queryState2 = this.queryState;
                final x0.p_2 rowModifier2 = androidx.compose.foundation.layout.d_2.d(alignmentSlot2, 1.0F);
                final w.f_2 arrangement2 = w.m_2.a;
                final l0.r_2 composer3 = (l0.r_2) composer;
                composer3.a0(693286680);
                final n0_2 measurePolicy2 = k1_2.a(arrangement2, verticalAlignment2, composer3);
                composer3.a0(-1323940314);
                final int compositeKeyHash2 = composer3.P;
                final n1_2 localMap2 = composer3.p();
                final s1.j_2 nodeFactory2 = s1.k_2.b;
                final t0.b_2 content2 = androidx.compose.ui.layout.a_2.i(rowModifier2);
                if (!(composer3.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composer3.d0();
                if (composer3.O) {
                    composer3.o(nodeFactory2);
                }
                else {
                    composer3.o0();
                }
                jf.j_2.N(composer3, measurePolicy2, s1.k_2.f);
                jf.j_2.N(composer3, localMap2, s1.k_2.e);
                final s1.i_2 keyHashSetter2 = s1.k_2.i;
                if (composer3.O || !ad.a_2.d(composer3.P(), compositeKeyHash2)) {
                    j7.b_2.F(compositeKeyHash2, composer3, compositeKeyHash2, keyHashSetter2);
                }
                j7.b_2.J(composer3, content2, composer3, 0, 2058660585);
                s1_2.n(35, composer3, 6);
                final String string2 = j7.b_2.s("در حال جستجوی \"", (String) queryState2.getValue(), "\"");
                final h0 textStyle2 = AppTypography.DEFAULT.textStyle;
                i8_2.b(string2, null, isSearching2 ? AppColors.activeTextColor : AppColors.inactiveTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
                j7.b_2.K(composer3, false, true, false, false);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0:
                this.buildAnimatedText((f0_2)object, (l0.n_2)object2);
                return ve.p_2.a;
            default:
                this.buildAnimatedText((f0_2)object, (l0.n_2)object2);
                return ve.p_2.a;
        }
    }
}

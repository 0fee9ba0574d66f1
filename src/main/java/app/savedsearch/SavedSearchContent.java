/*
 * Draws the saved-search screen body. Unless the flags allow skipping, it sets up a column whose
 * color comes from the feature flag, with a box inside it padded by paddingValues. Inside that box
 * is the list drawn by zh.e0_2.d with lazyListState and a PlpListContent that receives the
 * remaining captured values. The column and the box go through the same setup sequence and share
 * hasApplier, nodeFactory and three setters.
 */
package app.savedsearch;

import android.content.res.Configuration;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import d1.h0;
import d1.i0_2;

import l0.f1_2;
import l0.h3_2;
import l0.i2_2;
import l0.n1_2;

import plp.filter.PlpListContent;

import q1.n0_2;

import theme.AppColors;

import app.lambdas2.j0_2;

public final class SavedSearchContent extends jf.l_2 implements if_.n_2 {
    /**
     * Picks featureBackground over defaultBackground for both the column and the list, so both
     * always get the same color.
     */
    public final boolean $isFeatureFlagEnabled;
    public final j0.g_2 $paddingValues;
    public final j0_2 $lazyListState;
    public final h3_2 $listState;
    public final Configuration $configuration;
    public final SavedSearchViewModel $viewModel;
    public final String $phoneNumber;
    public final h3_2 $fastSheetState;
    public final zh.b0_2 $scope;

    public SavedSearchContent(boolean z, j0.g_2 paddingValues, j0_2 lazyListState, f1_2 listState, Configuration configuration, SavedSearchViewModel savedSearchViewModel, String str, f1_2 fastSheetState, zh.b0_2 scope) {
        super(2);
        this.$isFeatureFlagEnabled = z;
        this.$paddingValues = paddingValues;
        this.$lazyListState = lazyListState;
        this.$listState = listState;
        this.$configuration = configuration;
        this.$viewModel = savedSearchViewModel;
        this.$phoneNumber = str;
        this.$fastSheetState = fastSheetState;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.n_2 composer = (l0.n_2) obj;
        // Flags masked with 11 give 2 only when bit 1 is set and bits 0 and 3 are clear. A value
        // of 2 gives 2 and may skip, while 3 gives 3 and 10 gives 10, so the content is built.
        if ((((Number) obj2).intValue() & 11) == 2 && ((l0.r_2) composer).G()) {
            ((l0.r_2) composer).U();
        } else {
            x0.m_2 modifier = x0.m_2.b;
            long backgroundColor = this.$isFeatureFlagEnabled ? AppColors.featureBackground : AppColors.defaultBackground;
            h0 shape = i0_2.a;
            x0.p_2 columnModifier = androidx.compose.foundation.a_2.d(modifier, backgroundColor, shape);
            l0.r_2 composerImpl = (l0.r_2) composer;

            // outer column
            composerImpl.a0(-483455358);
            n0_2 columnMeasurePolicy = w.w_2.a(w.m_2.c, x0.a_2.k, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.P;
            n1_2 columnLocals = composerImpl.p();
            s1.j_2 nodeFactory = s1.k_2.b;
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
            // Computed once and checked again before the box. When false, w7.a_2.z0() runs, and
            // the throw null raises NullPointerException should that call return.
            boolean hasApplier = composerImpl.a instanceof l0.e_2;
            if (!hasApplier) {
                w7.a_2.z0();
                throw null;
            }
            composerImpl.d0();
            // O chooses between o(nodeFactory) and o0(), and also forces the key-hash write below.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s1.i_2 measurePolicySetter = s1.k_2.f;
            jf.j_2.N(composerImpl, columnMeasurePolicy, measurePolicySetter);
            s1.i_2 localsSetter = s1.k_2.e;
            jf.j_2.N(composerImpl, columnLocals, localsSetter);
            s1.i_2 keyHashSetter = s1.k_2.i;
            // The key hash is written when O is set or when P() does not match columnKeyHash under
            // ad.a_2.d; otherwise that write is skipped.
            if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnKeyHash)) {
                j7.b_2.F(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
            }
            j7.b_2.G(0, columnContent, new i2_2(composerImpl), composerImpl, 2058660585);

            // inner box
            x0.p_2 boxModifier = jf.j_2.I(androidx.compose.foundation.layout.d_2.c, this.$paddingValues);
            composerImpl.a0(733328855);
            n0_2 boxMeasurePolicy = w.r_2.c(x0.a_2.a, false, composerImpl);
            composerImpl.a0(-1323940314);
            int boxKeyHash = composerImpl.P;
            n1_2 boxLocals = composerImpl.p();
            t0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
            if (!hasApplier) {
                w7.a_2.z0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            jf.j_2.N(composerImpl, boxMeasurePolicy, measurePolicySetter);
            jf.j_2.N(composerImpl, boxLocals, localsSetter);
            if (composerImpl.O || !ad.a_2.d(composerImpl.P(), boxKeyHash)) {
                j7.b_2.F(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
            }
            j7.b_2.G(0, boxContent, new i2_2(composerImpl), composerImpl, 2058660585);

            // saved search list
            zh.e0_2.d(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), this.$isFeatureFlagEnabled ? AppColors.featureBackground : AppColors.defaultBackground, shape), this.$lazyListState, null, false, new w.h_2(12, true, w.j_2.c), x0.a_2.l, null, false, new PlpListContent(this.$listState, this.$configuration, this.$isFeatureFlagEnabled, this.$viewModel, this.$phoneNumber, this.$fastSheetState, this.$scope), composerImpl, 221184, 204);
            // Two identical K calls follow the list, one for each layout set up above; content
            // meant for the box goes before them.
            j7.b_2.K(composerImpl, false, true, false, false);
            j7.b_2.K(composerImpl, false, true, false, false);
        }
        return ve.p_2.a;
    }
}

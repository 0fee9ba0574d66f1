/*
 * Draws the contents of a city dropdown box as a three-argument function over the box receiver,
 * the composer and a change value, which is read and ignored. It shows a field whose text is the
 * chosen city's name or a search prompt, then a menu whose open flag and dismiss callback both
 * come from expandedState.
 */
package app.ui.city;

import androidx.compose.foundation.layout.d_2;

import app.navigation.PlpScaffoldContent;

import app.resources2.StringRes;

import app.theme.AppColors;
import app.theme.AppTypography;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import compose.chip.VisibilityToggle;

import app.runtime.e5_2;
import app.runtime.f3_2;
import app.runtime.o7_2;
import app.runtime.w1_2;
import app.runtime.w4_2;

import if_.o_2;

import jf.j_2;
import jf.l_2;

import l0.f1_2;
import l0.h3_2;
import l0.n_2;
import l0.r_2;

import x0.m_2;
import x0.p_2;

import z1.h0;

import zh.b0_2;
import zh.e0_2;

public final class CityDropdownContent extends l_2 implements o_2 {
    public final CityUiModel city;
    /**
     * Shared by the field's VisibilityToggle, the dismiss callback and the menu's
     * PlpScaffoldContent.
     */
    public final f1_2 expandedState;
    public final b0_2 scope;
    public final h3_2 queryState;
    public final w4_2 focusState;
    public final PlpViewModel viewModel;
    public CityDropdownContent(CityUiModel cityUiModel, f1_2 expandedState, f1_2 queryState, PlpViewModel plpViewModel, b0_2 scope, w4_2 focusState) {
        super(3);
        this.city = cityUiModel;
        this.expandedState = expandedState;
        this.queryState = queryState;
        this.viewModel = plpViewModel;
        this.scope = scope;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        f3_2 boxScope = (f3_2) scopeArg;
        n_2 composer = (n_2) composerArg;
        ((Number) changed).intValue();
        ad.a_2.y(boxScope, "$this$ExposedDropdownMenuBox");
        m_2 modifier = m_2.b;
        p_2 fieldModifier = d_2.f(d_2.d(modifier, 1.0f), 56);
        CityUiModel cityUiModel = this.city;
        String text = null;
        // A null city and a city with a null name both fall back to the StringRes.search_for_it
        // text.
        String name = cityUiModel != null ? cityUiModel.getName() : null;
        r_2 composerImpl = (r_2) composer;
        composerImpl.a0(136183327);
        if (name == null) {
            text = e0_2.A0(StringRes.search_for_it, composerImpl);
        } else {
            text = name;
        }
        composerImpl.t(false);
        o7_2 defaults = o7_2.a;
        w1_2 colors = o7_2.c(0L, d1.r_2.b, 0L, 0L, 0L, 0L, 0L, composerImpl, 2097149);
        h0 bodyStyle = AppTypography.typography.c;
        h0 textStyle = h0.a(0, 16777214, AppColors.inputTextColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null);
        f1_2 expanded = this.expandedState;
        // The field's string callback is IgnoreStringLambda, which drops whatever string it gets.
        // The VisibilityToggle wraps the same expandedState that the menu reads.
        e5_2.a(text, IgnoreStringLambda.INSTANCE, fieldModifier, false, true, textStyle, null, null, null, j_2.w(composerImpl, 1173916923, new VisibilityToggle(expanded, 2)), false, null, null, null, false, 0, 0, null, null, colors, composerImpl, 805334448, 0, 523712);
        p_2 menuModifier = d_2.d(modifier, 0.6f);
        // The flag is read on each run, so a change to expandedState shows in what the menu
        // receives.
        boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
        composerImpl.a0(136184096);
        // The dismiss callback is built once: the value from composerImpl.P is reused unless it
        // equals l0.m_2.a, in which case a new c0.l_2 over expandedState is made and passed to
        // composerImpl.l0.
        Object onDismiss = composerImpl.P();
        if (onDismiss == l0.m_2.a) {
            onDismiss = new c0.l_2(expanded, 4);
            composerImpl.l0(onDismiss);
        }

        composerImpl.t(false);
        // The menu gets the boolean read above, while PlpScaffoldContent gets the state object
        // itself.
        boxScope.a(isExpanded, (if_.a_2) onDismiss, menuModifier, null, j_2.w(composerImpl, 515097825, new PlpScaffoldContent(this.queryState, this.viewModel, this.expandedState, this.scope, this.focusState)), composerImpl, 287152, 8);
        return ve.p_2.a;
    }
}

/*
 * Three-argument composable content for a text button row. It receives the row scope, the composer
 * and the changed flags. When showIcon is set it draws an n5_2 indicator. Otherwise it draws an
 * optional tinted icon, then the text, with spacers around them. In both cases selected picks the
 * colours: AppColors.selectedProgress or progress for the indicator, and AppColors.selectedText or
 * d1.r_2.e for the text.
 */
package compose.chip;

import app.runtime.i8_2;
import app.runtime.n5_2;

import theme.AppColors;
import theme.AppTypography;

import w.l1_2;

import z1.h0;

public final class TextButtonContent extends jf.l_2 implements if_.o_2 {
    public final boolean showIcon;
    public final boolean selected;
    public final g1.a_2 icon;
    public final long tint;
    public final String text;

    public TextButtonContent(boolean showIcon, boolean selected, g1.a_2 icon, long j, String str) {
        super(3);
        this.showIcon = showIcon;
        this.selected = selected;
        this.icon = icon;
        this.tint = j;
        this.text = str;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2, Object obj3
    ) {
        l1_2 rowScope = (l1_2) obj;
        l0.n_2 composer = (l0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // ad.a_2.y receives the row scope and the "$this$TextButton" label before the scope is
        // used.
        ad.a_2.y(
                rowScope, "$this$TextButton");
        // If the caller left the bits under mask 14 unset, g(rowScope) decides whether 4 or 2 is
        // OR-ed in. For example, intValue 0 with g() true gives 4.
        int i = (intValue & 14) == 0 ?
                (((l0.r_2) composer).g(rowScope) ? 4 : 2) | intValue : intValue;
        // Drawing happens unless (i & 91) equals 18 and G() returns true, in which case U() runs
        // instead. For example, i of 18 with G() true draws nothing, while i of 20 masks to 16 and
        // draws.
        if ((i & 91) != 18 || !((l0.r_2) composer).G()) {
            x0.m_2 companion = x0.m_2.b;

            final boolean z = this.selected;
            if (this.showIcon) {
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(-2064771238);
                // The indicator passes 30 through d_2.j, and selected switches its colour.
                n5_2.a(
                        androidx.compose.foundation.layout.d_2.j(companion, 30),
                        z ? AppColors.selectedProgress : AppColors.progress,
                        3, 0L, 2,
                        composerImpl,
                        390, 8
                );
                composerImpl.t(false);
            } else if (!this.showIcon) {
                l0.r_2 composerImpl =
                        (l0.r_2) composer;
                composerImpl.a0(-2064770896);
                // Two groups open here. The inner one wraps only the optional icon and is closed
                // right after it, and the outer one is closed after the trailing text spacer.
                composerImpl.a0(-2064770877);
                // With no icon, the inner group stays empty and the row starts directly with the
                // text spacer.
                if (this.icon != null) {
                    float f = 6;
                    androidx.compose.foundation.layout.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(companion, f),
                            composerImpl
                    );
                    g1.a_2 icon = this.icon;
                    // The icon modifier starts from rowScope.a and then passes 12 and 25 through
                    // a_2.p and d_2.j.
                    x0.p_2 iconModifier = androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.a_2.p(rowScope.a(
                                    companion), 12,
                                    0.0f, 0.0f, 0.0f, 14),
                            25
                    );
                    long noTint = d1.r_2.i;
                    long tint = this.tint;
                    d1.k_2 colorFilter;
                    // A colour filter is built with f9.e_2.h(5, tint) only when tint differs from
                    // d1.r_2.i. When they are equal the icon is drawn without a filter.
                    if (!d1.r_2.c(tint, noTint)) {
                        int filterCompanion = d1.k_2.d;
                        colorFilter = f9.e_2.h(5, tint);
                    } else {
                        colorFilter = null;
                    }
                    androidx.compose.foundation.a_2.c(
                            icon,
                            "image",
                            iconModifier, null, null,
                            0.0f, colorFilter, composerImpl, 56, 56
                    );
                    // Together with the text spacer just after the group, this gives two spacers
                    // of 6 between the icon and the text.
                    androidx.compose.foundation.layout.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(companion, f),
                            composerImpl
                    );
                }
                composerImpl.t(false);

                float f = 6;
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(companion, f),
                        composerImpl
                );
                long textColor = z ? AppColors.selectedText : d1.r_2.e;
                // The text modifier also comes from rowScope.a, and its style comes from
                // AppTypography's button style.
                x0.p_2 textModifier = rowScope.a(companion);
                h0 textStyle = AppTypography.typography.button;
                i8_2.b(
                        this.text, textModifier, textColor, 0L, null, null,
                        null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 0, 0, 65528
                );

                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(companion, f),
                        composerImpl
                );
                composerImpl.t(false);
            } else {
                l0.r_2 composerImpl = (l0.r_2) composer;
                composerImpl.a0(-2064769844);
                composerImpl.t(false);
            }
        } else {
            ((l0.r_2) composer).U();
        }
        return ve.p_2.a;
    }
}

/*
 * Renders the row content of a removable filter chip: a text label read from chipState, a small
 * element built from the base modifier, and a "Close" icon whose modifier carries a PlpViewActions
 * built from viewModel and an integer code. invoke is the entry point; it unpacks its three
 * untyped arguments and hands them to renderChip. There renderChip picks a branch by variant.
 * Every branch draws the same label, style, spacing and icon. The branches differ only in the code
 * given to PlpViewActions.
 */
package app.plp.compose;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.i8_2;
import app.runtime.p3_2;

import jf.x_2;

import l0.r_2;

import plp.coroutines.PlpViewActions;

import app.dispatch.s0_2;

import theme.PlpColors;
import theme.PlpTypography;

import w.l1_2;

import z1.h0;

/**
 * Content of a removable filter chip: the label text followed by a close icon
 * that triggers a view-model action chosen by the variant.
 */
public final class FilterChipContent extends jf.l_2 implements if_.o_2 {
    /**
     * Fixed at construction and only read by the switch in renderChip. It maps to the action code
     * like this: 0 gives 9, 1 gives 10, 2 gives 11, 3 gives 12, 4 gives 13, 5 gives 17, 6 gives 19
     * and 7 gives 20. Any other value, negative ones included, gives 21.
     */
    public final int variant;
    /**
     * Its field a is read and cast to String on every render that is not skipped, so it must hold
     * a String; any other type throws ClassCastException.
     */
    public final x_2 chipState;
    /**
     * Captured by reference into each new PlpViewActions, so the close icon acts on the view model
     * this instance was built with.
     */
    public final PlpViewModel viewModel;

    public FilterChipContent(final x_2 chipState, final PlpViewModel viewModel, final int variant) {
        // The 3 matches the three arguments invoke accepts: row scope, composer and changed flags.
        super(3);
        this.variant = variant;
        this.chipState = chipState;
        this.viewModel = viewModel;
    }


    /**
     * Casts scope to l1_2, composer to l0.n_2 and changed to Number before delegating. A caller
     * passing other types gets ClassCastException before anything is drawn. The result is always
     * ve.p_2.a.
     */
    @Override
    public Object invoke(final Object scope, final Object composer, final Object changed) {
        this.renderChip((l1_2) scope, (l0.n_2) composer, ((Number) changed).intValue());
        return ve.p_2.a;
    }

    /**
     * Each branch first tests the changed flags for an early return, then emits label, element and
     * icon in that fixed order. The order decides where each piece sits in the row.
     */
    public final void renderChip(
            final l1_2 rowScope,
            final l0.n_2 composer,
            final int changed
    ) {

        // The single base modifier shared by the element between label and icon and by the icon
        // itself, so both start from the same unmodified chain.
        final x0.m_2 modifier = x0.m_2.b;

        // The nine branches are textual copies. A change to the label style, the spacing or the
        // icon must be repeated in every branch, or the variants will look different.
        switch (this.variant) {
            case 0: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                // With changed = 16, (16 & 81) == 16 holds, and the branch returns once
                // composerImpl.G() is true, after calling U(). With changed = 17, (17 & 81) == 17
                // fails, so the chip is always drawn.
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Read on every non-skipped render rather than at construction, so a new value in
                // chipState.a shows up on the next render.
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                // The style comes from h0.a with labelStyle, d1.r_2.e and s0_2.b0(12). All other
                // text parameters keep their defaults.
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                // Built from the base modifier with 4. It is emitted between the label and the
                // icon, so it separates them in the row.
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // The icon's modifier applies 18 to the base modifier and then attaches
                // PlpViewActions(viewModel, 9). "Close" is passed as the icon's description text.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 9)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 1 is identical to variant 0 apart from the action code.
            case 1: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                // Same early return as variant 0. When it is taken, chipState is not read and no
                // PlpViewActions is created.
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 10 for variant 1.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 10)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 2 repeats the shared layout with its own action code.
            case 2: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 11 for variant 2.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 11)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 3 repeats the shared layout with its own action code.
            case 3: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 12 for variant 3.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 12)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 4 repeats the shared layout with its own action code.
            case 4: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 13 for variant 4. The next code in use is 17, for variant 5.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 13)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 5 repeats the shared layout with its own action code.
            case 5: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 17 for variant 5.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 17)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 6 repeats the shared layout with its own action code.
            case 6: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 19 for variant 6.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 19)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Variant 7 repeats the shared layout with its own action code.
            case 7: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 20 for variant 7.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 20)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
            // Catches every variant outside 0 to 7, so no value of variant leaves the chip
            // undrawn.
            default: {
                ad.a_2.y(rowScope, "$this$FilterChip");
                if ((changed & 81) == 16) {
                    final r_2 composerImpl = (r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                final String label = (String) chipState.a;
                final h0 labelStyle = PlpTypography.INSTANCE.labelStyle;
                i8_2.b(
                        label, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        h0.a(0, 16777212, d1.r_2.e, s0_2.b0(12), 0L, 0L, null, labelStyle, null, null, null, null),
                        composer, 0, 0, 65534
                );
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                final h1.f_2 closeIcon = pi.d_2.J();
                final String closeDescriptionSample = "Close";
                // Action code 21 for every variant not listed above.
                p3_2.b(
                        closeIcon, closeDescriptionSample,
                        androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(viewModel, 21)),
                        PlpColors.closeTint, composer, 3120, 0
                );
                break;
            }
        }
    }
}

/*
 * Renders the inside of one filter chip. It shows a text label built from a filter key and the
 * matching value in the filters, followed by a close icon whose modifier carries a PlpViewActions
 * built from the view model. index picks the filter: 0 for the listing type, 1 for the land use
 * type, and any other value for the property type under FilterKey.HOME_USE_TYPE. The
 * three-argument invoke unboxes its arguments and hands them to the typed overload, which switches
 * on index again.
 */
package app.plp.compose;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.IconFunctions;

import app.runtime.TextFunctions;

import app.auth.LayoutUtils;

import app.searchfilter.ContentBodyFilters;

import app.flow.FlowUtils;

import app.dispatch.ResourceHelper;

import plp.coroutines.PlpViewActions;

import app.lambdas.Function3;

import app.fetch.FilterKey;

import app.fetch.ListingType;

import app.fetch.LandUseType;

import app.fetch.PropertyType;

import app.composition.ComposerImpl;

import app.composition.Composer;

import app.layout.ChipScope;

import app.text.TextStyle;

import app.jvm.Lambda;

import app.core.Unit;

import app.intrinsics.Intrinsics;

import app.theme.Typography;

import app.theme.ColorTokens;

import app.graphics.Colors;

import app.ui.Modifier;

public final class PlpFilterChips extends Lambda implements Function3 {
    // Selects which filter chip this lambda renders: listing type, land use type or home use type.
    public final int index;
    public final ContentBodyFilters filters;
    public final PlpViewModel viewModel;

    /**
     * filters and viewModel are read only when the chip is drawn. index is fixed at construction,
     * and both invoke methods switch on it.
     */
    public PlpFilterChips(ContentBodyFilters contentBodyFilters, PlpViewModel plpViewModel, int i) {
        super(3);
        this.index = i;
        this.filters = contentBodyFilters;
        this.viewModel = plpViewModel;
    }

    @Override // app.lambdas.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch makes the same call to the typed overload. The cast of obj3 to Number
        // happens here, so a non-Number third argument fails before any drawing starts.
        switch (this.index) {
            case 0:
                invoke((ChipScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((ChipScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                invoke((ChipScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * i is the changed-flag word for this call. In every branch, chipScope is checked for null
     * before anything else.
     */
    public final void invoke(ChipScope chipScope, Composer composer, int i) {
        Modifier modifier = Modifier.companion;
        PlpViewModel plpViewModel = this.viewModel;
        ContentBodyFilters contentBodyFilters = this.filters;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(chipScope, "$this$FilterChip");
                // Masking with 81 keeps bits 0, 4 and 6. The body is skipped only when the masked
                // value is exactly 16 and the composer is skipping: i = 16 may skip, while 17 or
                // 80 always draw.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                FilterKey filterKey = FilterKey.LISTING_TYPE;
                ListingType listingType = contentBodyFilters.listingType;
                // The label joins the key's getNameFa, " : " and the selected listing type's
                // getNameFa. When listingType is null, the third piece is passed as null.
                // ResourceHelper.getSp(12) and Typography.chipText are passed into the text style.
                TextFunctions.text(LayoutUtils.concat3(filterKey.getNameFa(), " : ", listingType != null ? listingType.getNameFa() : null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777212, Colors.unspecified, ResourceHelper.getSp(12), 0L, 0L, null, Typography.INSTANCE.chipText, null, null, null, null), composer, 0, 0, 65534);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                // Each branch builds PlpViewActions with its own number: 14 here, 15 for the land
                // use chip and 16 for the default branch. That number is the only difference
                // between the three close icons' actions.
                IconFunctions.icon(FlowUtils.closeIcon(), "Close", androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(plpViewModel, 14)), ColorTokens.iconTint, composer, 3120, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(chipScope, "$this$FilterChip");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                FilterKey filterKey2 = FilterKey.LAND_USE_TYPE;
                // landUseType may be null; the conditional passes null instead of calling
                // getNameFa on it.
                LandUseType landUseType = contentBodyFilters.landUseType;
                TextFunctions.text(LayoutUtils.concat3(filterKey2.getNameFa(), " : ", landUseType != null ? landUseType.getNameFa() : null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777212, Colors.unspecified, ResourceHelper.getSp(12), 0L, 0L, null, Typography.INSTANCE.chipText, null, null, null, null), composer, 0, 0, 65534);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                IconFunctions.icon(FlowUtils.closeIcon(), "Close", androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(plpViewModel, 15)), ColorTokens.iconTint, composer, 3120, 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(chipScope, "$this$FilterChip");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The default branch pairs FilterKey.HOME_USE_TYPE with
                // contentBodyFilters.propertyType. It also serves any index other than 0 and 1,
                // such as 2 or 7.
                FilterKey filterKey3 = FilterKey.HOME_USE_TYPE;
                PropertyType propertyType = contentBodyFilters.propertyType;
                TextFunctions.text(LayoutUtils.concat3(filterKey3.getNameFa(), " : ", propertyType != null ? propertyType.getNameFa() : null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777212, Colors.unspecified, ResourceHelper.getSp(12), 0L, 0L, null, Typography.INSTANCE.chipText, null, null, null, null), composer, 0, 0, 65534);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifier, 4), composer);
                IconFunctions.icon(FlowUtils.closeIcon(), "Close", androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifier, 18), new PlpViewActions(plpViewModel, 16)), ColorTokens.iconTint, composer, 3120, 0);
                return;
        }
    }
}

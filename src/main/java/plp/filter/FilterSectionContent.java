/*
 * Renders one of four filter rows with Jetpack Compose, chosen by index: a listing-type picker, a
 * land-use picker, a property-type picker and a multi-select of home features. invoke is the
 * three-argument entry point and passes its arguments to renderItem, which reads the current
 * selections from the view model's filter manager state on every call. Each row emits a layout
 * node, a localized title ending in " :", a picker built from option labels, and a themed divider.
 * Choices go back through FilterActions callbacks bound to the same view model, and later rows
 * derive their options from earlier selections: property types from land use, features from
 * property type.
 */
package plp.filter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import a.BuilderAppendHelper;

import ad.ResultUtils;

import bb.HomeFeature;
import bb.LandUseType;
import bb.ListingType;
import bb.PropertyType;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.AppDivider;
import app.runtime.AppText;

import app.measurement.core.CityDomainMapper;

import ic.AppColors;
import ic.AppTheme;

import if_.SuspendInvoker;

import app.auth.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import jf.LambdaBase;
import jf.NodeUpdater;

import l0.Applier;
import l0.Composer;
import l0.ComposerImpl;
import l0.RequestKey;

import q1.MeasurePolicy;

import plp.coroutines.FilterActions;

import s1.ComposeNode;
import s1.ComposeNodeFactory;
import s1.ComposeNodeSetters;
import s1.UpdateBlock;

import app.resources2.StringRes;

import t0.LayoutBlock;

import app.searchfilter.EmptyOptions;
import app.searchfilter.PropertyTypeIndex;

import ve.Unit;

import w.Arrangements;
import w.ColumnMeasure;
import w.RowMeasure;

import app.cache.singleton.ComposerErrors;

import we.Collections;
import we.EmptyLists;
import we.ItemList;
import we.Iterables;

import app.lambdas2.ItemScope;

import x0.Alignments;
import x0.HorizontalAlignment;
import x0.Modifier;
import x0.Modifiers;
import x0.VerticalAlignment;

import z1.TextStyle;

import zh.ComposeUtils;

public final class FilterSectionContent extends LambdaBase implements SuspendInvoker {
    // Selects which filter row this lambda renders.
    public final int index;
    /**
     * Chooses the dark or light palette for the title text and the divider in each row.
     */
    public final boolean $isDarkMode;
    /**
     * Source of the current filter selections; each row reads getFilterManager().state on every
     * composition and also hands this view model to its FilterActions callbacks.
     */
    public final PlpViewModel $viewModel;

    /**
     * super(3) declares a three-argument function, matching the item scope, composer and change
     * flags that invoke unpacks.
     */
    public FilterSectionContent(boolean isDarkMode, PlpViewModel plpViewModel, int index) {
        super(3);
        this.index = index;
        this.$isDarkMode = isDarkMode;
        this.$viewModel = plpViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderItem((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * Emits one filter row into the composition. changed carries the composer's change flags for
     * this call, while the row's values come from the view model each time rather than from
     * parameters.
     */
    public final void renderItem(ItemScope item, Composer composer, int changed) {
        HorizontalAlignment startAlignment = Alignments.start;
        Modifiers modifierCompanion = Modifiers.INSTANCE;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // Resolves to 1.0, the weight given to the title text in the first two rows so it takes
        // the width left beside the picker.
        float weight = ComposeUtils.coerceAtMost(1.0F, Float.MAX_VALUE);
        int variant = index;
        boolean isDarkMode = this.$isDarkMode;
        PlpViewModel viewModel = $viewModel;
        switch (variant) {
            case 0:
                {
                    ResultUtils.checkNotNullParameter(item, "$this$item");
                    // Skips the whole row when the masked flags show nothing relevant changed and
                    // the composer allows skipping, e.g. changed = 16 gives 16 & 0x51 = 16 and may
                    // skip, while changed = 17 gives 17 and always recomposes.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Only this row passes the 12 value to an extra call before its layout node;
                    // the divider at the end reuses the same value.
                    float spacing = 12;
                    androidx.compose.foundation.layout.a_2.b(
                            androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing), composer);
                    Modifier paddingModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
                    boolean isDark = this.$isDarkMode;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(693286680);
                    // Start arrangement with vertical centering places the title and picker side
                    // by side, centered in height.
                    MeasurePolicy rowMeasurePolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // Captured before the node is created so it can be stored on the node below,
                    // but only when it differs from the remembered value.
                    int keyHash = composerImpl.compoundKeyHash;
                    RequestKey localMap = composerImpl.currentLocalMap();
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    LayoutBlock content = androidx.compose.ui.layout.a_2.i(paddingModifier);
                    // Node emission needs the expected applier type; any other applier ends
                    // composition with an error before a node is touched.
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is built from the factory; on
                    // recomposition the existing node is reused and only its properties are
                    // updated below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and the composition locals are applied on each pass
                    // through NodeUpdater.set, each with its own setter.
                    NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                    UpdateBlock setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the remembered value no
                    // longer matches, e.g. remembered 5 against current 7 triggers the update
                    // while 7 against 7 does not.
                    if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LayoutUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, 0, 2058660585);
                    // The title is the localized label followed by a space and a colon.
                    String title = BuilderAppendHelper.concat(
                            ComposeUtils.stringResource(StringRes.advertisement_type, composerImpl), " :");
                    TextStyle bodyLarge = AppTheme.typography.bodyLarge;
                    long textColor = isDark ? AppColors.textDark : AppColors.textLight;
                    // The weight must be greater than zero; with the 1.0 used here the check
                    // passes and no exception is thrown.
                    if (!(1.0F > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0F)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight element with fill set to true lets the title expand into whatever
                    // space the picker leaves in the row.
                    AppText.text(title, new LayoutWeightElement(weight, true), textColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 65528);
                    // Reads the current listing type; when none is selected, or getNameFa returns
                    // null, the picker shows a fixed fallback string as its current value.
                    ListingType selectedListingType = viewModel.getFilterManager().state.listingType;
                    String nameFa;
                    if (selectedListingType == null || (nameFa = selectedListingType.getNameFa()) == null) {
                        nameFa = "\u062e\u0637\u0627";
                    }
                    ItemList listingTypes = ListingTypes.listingTypes;
                    // Option labels are built in the order of listingTypes, with the list sized up
                    // front from its count.
                    ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(listingTypes));
                    for (ListingType listingType : (Iterable<ListingType>) listingTypes) {
                        names.add(listingType.getNameFa());
                    }
                    // Each row passes a different FilterActions code (17 here, 18 to 21 in the
                    // others), so every callback built in this class is distinct while all share
                    // one view model.
                    CityDomainMapper.showSingleSelect(nameFa, names, new FilterActions(viewModel, 17), null, isDark,
                            composerImpl, 64, 8);
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    // The divider reuses the 12 value and takes its color from isDarkMode.
                    AppDivider.show(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, spacing, 1),
                            isDarkMode ? AppColors.dividerDark : AppColors.dividerLight, 0.0F, 0.0F, composerImpl, 6,
                            12);
                    return;
                }
            case 1:
                {
                    ResultUtils.checkNotNullParameter(item, "$this$item");
                    // Same skip rule as the listing-type row: masked flags equal to 16 plus a
                    // skipping composer end the call early.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Unlike the listing-type row, this row starts directly with its layout node
                    // and has no extra call before it.
                    Modifier paddingModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
                    boolean isDark = this.$isDarkMode;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    RequestKey localMap = composerImpl.currentLocalMap();
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    LayoutBlock content = androidx.compose.ui.layout.a_2.i(paddingModifier);
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                    UpdateBlock setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LayoutUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, 0, 2058660585);
                    String title = BuilderAppendHelper.concat(
                            ComposeUtils.stringResource(StringRes.user_type, composerImpl), " :");
                    TextStyle bodyLarge = AppTheme.typography.bodyLarge;
                    long textColor = isDark ? AppColors.textDark : AppColors.textLight;
                    if (!(1.0F > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0F)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    AppText.text(title, new LayoutWeightElement(weight, true), textColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 65528);
                    LandUseType selectedLandUse = viewModel.getFilterManager().state.landUseType;
                    // A null land use is shown with the LandUseType.ALL label, so the picker has a
                    // current value even before any choice.
                    String nameFa = (selectedLandUse == null ? LandUseType.ALL : selectedLandUse).getNameFa();
                    // Every LandUseType value is offered, in declaration order, from FilterTypes.
                    ItemList filterTypes = FilterTypes.filterTypes;
                    ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(filterTypes));
                    for (LandUseType landUseType : (Iterable<LandUseType>) filterTypes) {
                        names.add(landUseType.getNameFa());
                    }
                    // Code 18 marks this row's callback, which receives the chosen land-use label.
                    CityDomainMapper.showSingleSelect(nameFa, names, new FilterActions(viewModel, 18), null, isDark,
                            composerImpl, 64, 8);
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    AppDivider.show(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12, 1),
                            isDarkMode ? AppColors.dividerDark : AppColors.dividerLight, 0.0F, 0.0F, composerImpl, 6,
                            12);
                    return;
                }
            case 2:
                {
                    ResultUtils.checkNotNullParameter(item, "$this$item");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier paddingModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
                    boolean isDark = this.$isDarkMode;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // This row stacks the title and picker in a column with top arrangement and
                    // start alignment, instead of the side-by-side layout of the first two rows.
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnMeasure.measurePolicy(Arrangements.top, startAlignment,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    RequestKey localMap = composerImpl.currentLocalMap();
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    LayoutBlock content = androidx.compose.ui.layout.a_2.i(paddingModifier);
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                    UpdateBlock setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LayoutUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, 0, 2058660585);
                    String title = BuilderAppendHelper.concat(
                            ComposeUtils.stringResource(StringRes.home_type, composerImpl), " :");
                    TextStyle bodyLarge = AppTheme.typography.bodyLarge;
                    // No weight is passed here, so the title keeps its natural width on its own
                    // line above the picker.
                    AppText.text(title, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 65530);
                    androidx.compose.foundation.layout.a_2.b(
                            androidx.compose.foundation.layout.d_2.f(modifierCompanion, 8), composerImpl);
                    // Property-type options depend on the land use already chosen, so a land-use
                    // choice narrows this list; a null land use counts as ALL and falls to the
                    // default branch.
                    LandUseType selectedLandUse = viewModel.getFilterManager().state.landUseType;
                    LandUseType landUseType = selectedLandUse == null ? LandUseType.ALL : selectedLandUse;
                    List propertyTypes;
                    switch (landUseType) {
                        // Residential land use offers six residential property types and no ALL
                        // entry.
                        case RESIDENTIAL:
                            {
                                PropertyType.Companion.getClass();
                                propertyTypes = ResultUtils.listOf(new PropertyType[]{PropertyType.APARTMENT_TOWER,
                                        PropertyType.VILLA_GARDEN, PropertyType.PENTHOUSE, PropertyType.RES_LAND,
                                        PropertyType.RES_REAL_ESTATE, PropertyType.RES_OTHER});
                                break;
                            }
                        // Commercial land use offers seven property types, farm and factory among
                        // them, and no ALL entry.
                        case COMMERCIAL:
                            {
                                PropertyType.Companion.getClass();
                                propertyTypes = ResultUtils.listOf(new PropertyType[]{PropertyType.OFFICE,
                                        PropertyType.STORE, PropertyType.COM_LAND, PropertyType.COM_REAL_ESTATE,
                                        PropertyType.FARM, PropertyType.FACTORY, PropertyType.COM_OTHER});
                                break;
                            }
                        // Any other land use, ALL included, offers ALL, the seven commercial types
                        // and three residential ones, eleven entries in total.
                        default:
                            {
                                PropertyType.Companion.getClass();
                                propertyTypes = ResultUtils.listOf(new PropertyType[]{PropertyType.ALL,
                                        PropertyType.OFFICE, PropertyType.STORE, PropertyType.COM_LAND,
                                        PropertyType.COM_REAL_ESTATE, PropertyType.FARM, PropertyType.FACTORY,
                                        PropertyType.APARTMENT_TOWER, PropertyType.VILLA_GARDEN,
                                        PropertyType.PENTHOUSE, PropertyType.COM_OTHER});
                                break;
                            }
                    }
                    PropertyType selectedPropertyType = viewModel.getFilterManager().state.propertyType;
                    // A null property type is shown with the PropertyType.ALL label.
                    String nameFa = (selectedPropertyType == null ? PropertyType.ALL : selectedPropertyType)
                            .getNameFa();
                    // The entries of propertyTypes are used directly as the options, in the same
                    // order, so each entry is a PropertyType for the cast in the loop below.
                    Iterable options = (Iterable) propertyTypes;
                    ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(options));
                    for (PropertyType propertyType : (Iterable<PropertyType>) options) {
                        names.add(propertyType.getNameFa());
                    }
                    // The picker gets an explicit modifier here, where the first two rows pass
                    // null for it.
                    Modifier selectModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    // Code 19 marks this row's callback, which receives the chosen property-type
                    // label.
                    CityDomainMapper.showSingleSelect(nameFa, names, new FilterActions(viewModel, 19), selectModifier,
                            isDark, composerImpl, 3136, 0);
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    AppDivider.show(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12, 1),
                            isDarkMode ? AppColors.dividerDark : AppColors.dividerLight, 0.0F, 0.0F, composerImpl, 6,
                            12);
                    return;
                }
            default:
                {
                    ResultUtils.checkNotNullParameter(item, "$this$item");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier paddingModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
                    boolean isDark = this.$isDarkMode;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Column layout with top arrangement and start alignment, the same as the
                    // property-type row.
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnMeasure.measurePolicy(Arrangements.top, startAlignment,
                            composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    RequestKey localMap = composerImpl.currentLocalMap();
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    LayoutBlock content = androidx.compose.ui.layout.a_2.i(paddingModifier);
                    if (!(composerImpl.applier instanceof Applier)) {
                        ComposerErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                    UpdateBlock setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LayoutUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, 0, 2058660585);
                    String title = BuilderAppendHelper.concat(
                            ComposeUtils.stringResource(StringRes.features_type, composerImpl), " :");
                    TextStyle bodyLarge = AppTheme.typography.bodyLarge;
                    AppText.text(title, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 65530);
                    androidx.compose.foundation.layout.a_2.b(
                            androidx.compose.foundation.layout.d_2.f(modifierCompanion, 8), composerImpl);
                    // The current features may be null, in which case the selection stays the
                    // empty list assigned below.
                    Iterable selectedFeatures = viewModel.getFilterManager().state.homeFeatures;
                    PropertyType selectedPropertyType = viewModel.getFilterManager().state.propertyType;
                    // Maps the property type's ordinal through PropertyTypeIndex to a case number;
                    // null gives -1, which, like any number not listed below, takes the default
                    // branch and EmptyOptions.DEFAULT.
                    int mapping = selectedPropertyType == null ? -1
                            : PropertyTypeIndex.$SwitchMap$bb$PropertyType[selectedPropertyType.ordinal()];
                    List selectedNames = EmptyLists.INSTANCE;
                    // Feature ids offered for the selected property type
                    Object featureOptions;
                    // Each case lists integer feature ids that CityDomainMapper.toOptions turns
                    // into options, e.g. cases 4 and 9 offer only ids 7 and 12, while cases 6 and
                    // 13 offer 1 to 14 plus 16 to 24.
                    switch (mapping) {
                        case 1:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 2, 3, 4,
                                    5, 6, 7, 8, 9, 10, 11, 12, 13, 14}));
                            break;
                        case 2:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{2, 4, 5, 6,
                                    7, 8, 9, 12, 13}));
                            break;
                        case 3:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 2, 3, 4,
                                    5, 6, 7, 8, 9, 10, 11, 12, 13, 14}));
                            break;
                        case 4:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{7, 12}));
                            break;
                        case 5:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 4, 5, 7,
                                    8, 9, 10, 11, 12, 13, 14}));
                            break;
                        case 6:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 2, 3, 4,
                                    5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24}));
                            break;
                        case 7:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 2, 3, 4,
                                    5, 6, 7, 8, 9, 10, 11, 12, 14}));
                            break;
                        case 8:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{2, 4, 5,
                                    9}));
                            break;
                        case 9:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{7, 12}));
                            break;
                        case 10:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 4, 5, 7,
                                    8, 9, 10, 11, 12, 13, 14}));
                            break;
                        case 11:
                            // Case 11 passes selectedNames, which at this point still holds the
                            // empty list.
                            featureOptions = CityDomainMapper.toOptions(selectedNames);
                            break;
                        case 12:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{2, 7, 9}));
                            break;
                        case 13:
                            featureOptions = CityDomainMapper.toOptions(ResultUtils.listOf(new Integer[]{1, 2, 3, 4,
                                    5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24}));
                            break;
                        default:
                            featureOptions = EmptyOptions.DEFAULT;
                            break;
                    }
                    // Selected feature labels are collected only when a feature list exists; each
                    // element goes through ResultUtils.checkNotNull before its label is read.
                    if (selectedFeatures != null) {
                        ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(selectedFeatures));
                        selectedNames = names;
                        for (HomeFeature feature : (Iterable<HomeFeature>) selectedFeatures) {
                            ResultUtils.checkNotNull(feature);
                            names.add(feature.getNameFa());
                        }
                    }
                    // Option labels keep the order of the chosen id list; the cast expects
                    // toOptions and EmptyOptions.DEFAULT both to yield HomeFeature elements.
                    Iterable options = (Iterable) featureOptions;
                    ArrayList optionNames = new ArrayList<>(Iterables.collectionSizeOrDefault(options));
                    for (HomeFeature feature : (Iterable<HomeFeature>) options) {
                        optionNames.add(feature.getNameFa());
                    }
                    Modifier selectModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    // The multi-select takes the selection and the options as two separate label
                    // lists, plus two callbacks with codes 20 and 21.
                    CityDomainMapper.showMultiSelect(selectedNames, optionNames, new FilterActions(viewModel, 20),
                            new FilterActions(viewModel, 21), selectModifier, isDark, composerImpl, 24648, 0);
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    AppDivider.show(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12, 1),
                            isDarkMode ? AppColors.dividerDark : AppColors.dividerLight, 0.0F, 0.0F, composerImpl, 6,
                            12);
                    return;
                }
        }
    }
}

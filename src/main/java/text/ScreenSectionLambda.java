/*
 * Builds several Jetpack Compose screen sections and one text-selection handler inside a single
 * lambda class, choosing the branch by an integer id fixed at construction. invoke receives three
 * arguments. For id 0 they are a selection start, a selection end and a flag. For id 1 they are
 * padding values, a composer and change flags. For other ids they are an item scope, a composer
 * and flags. Ids 0 and 1 are handled inline, and every other id is passed to renderItem. Each
 * branch reads its four untyped captures under its own meaning, so the same slot holds different
 * types per id. Composable branches open and close composer groups and nodes in strictly nested
 * order.
 */
package text;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import checks.ResultUtils;
import collections.CollectionUtils;
import colorfilter.ColorFilters;
import com.brarorix.portal.presentation.model.location.RegionUiModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import composable.Materializer;
import decode.DecoderDefaults;
import decode.ImageTransformations;
import drawscope.FilterQualityHolder;
import drawscope.ImageDefaults;
import app.searchfilter.ContentBodyFilters;
import filterui.CloseClickHandler;
import filterui.FilterLambdas;
import foundation.BorderStroke;
import app.ui.composables.BranchingLambda;
import function.SuspendInvoker;
import graphics.Brush;
import graphics.ColorCompanion;
import graphics.ColorFilter;
import graphics.Shape;
import graphics.ShapeHolder;
import graphics.SolidColor;
import app.auth.LayoutUtils;
import helpers.RuntimeHelpers;
import iconcache.IconCache;
import icons.FlowUtils;
import image.AsyncImageComposable;
import image.ImagePainterDefaults;
import image.PainterFactory;
import input.OffsetMapping;
import input.TextFieldValue;
import interaction.InteractionSourceImpl;
import kotlinunit.Unit;
import lambda.LambdaImpl;
import lambda.StateFactory;
import layout.Arrangement;
import layout.BoxLayoutFactory;
import layout.ColorsType;
import layout.ColumnPolicy;
import layout.LayoutFactory;
import layout.PaddingValues;
import layout.RowLayoutFactory;
import layout.VerticalArrangement;
import layout.WeightScope;
import app.lambdas2.DispatchLambda;
import lazy.ItemScope;
import auth.login.CaptchaInputCallback;
import login.CaptchaOptionLambda;
import material.ButtonDefaults;
import material.ColorSchemeHolder;
import material.ComposableHelpers;
import app.runtime.ContactSheetHost;
import material.ContentColorValue;
import material.IconComposable;
import material.LocalColorScheme;
import material.LocalContentColor;
import material.TextComposable;
import material.TextFieldColorsData;
import measure.ContentScaleHolder;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeUiNodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import painter.Painter;
import path.PathBuilder;
import platform.LocalsHolder;
import platform.PainterUtils;
import app.measurement.core.CityDomainMapper;
import request.ImageRequest;
import request.ImageRequestBuilder;
import app.resources2.DrawableRes;
import app.resources2.StringRes;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableStateHolder;
import select.SelectLambda;
import selection.TextFieldState;
import shape.CornerShape;
import shape.Shapes;
import strings.BuilderAppendHelper;
import support.ResourceHelpers;
import support.ViewState;
import textstyle.AnnotatedString;
import textstyle.TextRange;
import textstyle.TextStyle;
import textutil.TextUtils2;
import theme.AppColors;
import theme.AppTypography;
import ui.Alignment;
import ui.AlignmentConstants;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.PathNodeArc;
import vector.PathNodeVertical;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single class serves several call sites. The caseId passed at construction decides both which
 * branch invoke runs and how the four captures are cast, so a capture of the wrong type for its id
 * fails with a ClassCastException on first use.
 */
public final class ScreenSectionLambda extends LambdaImpl implements SuspendInvoker {
    /**
     * Branch selector. 0 is the selection handler, 1 is the login form, 2 is the selected-city
     * item, and any other value is the selected-areas item.
     */
    public final int caseId;
    /**
     * For ids 1, 2 and others, this picks between paired colour constants. In branch 0 it instead
     * gates the whole selection update: when false, invoke returns false without touching any
     * state.
     */
    public final boolean isDarkTheme;
    /**
     * The four captures are read positionally. For example, firstCapture is a PlpViewModel for id
     * 2, a List of RegionUiModel for the default id, an OffsetMapping for id 0 and a
     * LoginCaptchaViewModel for id 1.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor used for the composable branches. It passes 3 to the base, matching the
     * three-argument invoke, and stores the captures untouched for casting later by branch.
     */
    public ScreenSectionLambda(int id, Object first, Object second, Object third, Object fourth, boolean darkTheme) {
        super(3);
        caseId = id;
        isDarkTheme = darkTheme;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
        fourthCapture = fourth;
    }

    /**
     * Draws one lazy-list item for id 2 or for the default id. flags carries the composer's change
     * bits, so (flags & 0x51) == 16 permits skipping. For example, flags 16 gives 16 and may skip,
     * while flags 17 gives 17 and always recomposes. The integer 0 below is passed into each
     * materializer invocation.
     */
    public final void renderItem(ItemScope itemScope, Composer composer, int flags) {
        Integer integer = 0;
        HorizontalAlignment rowAlignment = AlignmentConstants.rowAlignment;
        ModifierCompanion modifierBase = ModifierCompanion.modifierDefault;
        int caseValue = caseId;
        boolean isDark = this.isDarkTheme;
        Object fourth = fourthCapture;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object first = firstCapture;
        // Only id 2 has its own branch here. Any other id, including 0 or 1 if renderItem is
        // called directly, draws the selected-areas section.
        switch (caseValue) {
            case 2:
                {
                    // Selected city label followed by the city picker
                    ResultUtils.checkParam(itemScope, "$this$item");
                    // When the change bits match and the composer reports it may skip, the rest of
                    // the item is skipped and its previous output is kept.
                    if ((flags & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // This value 12 is passed before the column and again between the label and
                    // the picker, so both gaps change together.
                    float spacing = 12;
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, spacing), composer);
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(modifierBase,
                            1.0F), 4);
                    // Capture order differs from the default branch: here first is the view model
                    // and second the filters, while the default branch takes the list first.
                    PlpViewModel model = (PlpViewModel) first;
                    ContentBodyFilters contentFilters = (ContentBodyFilters) second;
                    ContactSheetHost contactSheet = (ContactSheetHost) third;
                    ViewState viewState = (ViewState) fourth;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Group starts and the node start must be matched by ends in reverse order.
                    // The setBooleanFlags call at the end of this branch closes them, and a
                    // missing or extra end desynchronises the composer's slot table.
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = LayoutFactory.rowPolicy(Arrangement.centerArrangement, rowAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int groupIndex = impl.currentGroup;
                    CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeUiNodeFactory uiNodeFactory = NodeSetters.constructorFactory;
                    Materializer materializer = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // The node can only be emitted when the composer's applier is an Applier.
                    // Otherwise invalidComposer is called and the throw ends the branch.
                    if (!(impl.applier instanceof Applier)) {
                        RuntimeHelpers.invalidComposer();
                        throw null;
                    }
                    // On first composition (inserting) a new layout node is created from the
                    // factory. On recomposition the existing node is reused, so the setters below
                    // update it rather than build a new one.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(uiNodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy and the composition-local map are written into the node
                    // on every pass. updateNode is given the matching setter for each value.
                    StateFactory.updateNode(impl, measurePolicy, NodeSetters.setMeasurePolicy);
                    StateFactory.updateNode(impl, localMap, NodeSetters.setDensity);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    // The modifier setter is applied through startReplaceGroup only when inserting
                    // or when the stored slot no longer equals the current group index. This
                    // avoids redoing it on each recomposition.
                    if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex)) {
                        LayoutUtils.startReplaceGroup(groupIndex, impl, groupIndex, setModifier);
                    }
                    // Runs the materialized modifier content for this node. The same call pattern
                    // closes each node set-up block in this file.
                    LayoutUtils.invokeWithInteger(impl, materializer, impl, integer, 2058660585);
                    // The label is the selected_city string resource with " :" appended. For
                    // example, a resource "City" becomes "City :".
                    String label = BuilderAppendHelper.appendSuffix(ResourceHelpers.stringResource(StringRes.selected_city, impl), " :");
                    TextStyle textStyle = AppTypography.styles.bodyStyle;
                    // Text colour is textPrimary when isDarkTheme is true and textSecondary
                    // otherwise. The same rule is used for the default branch's label.
                    TextComposable.Text(label, null, isDark ? AppColors.textPrimary : AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, impl, 0, 0, 65530);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, spacing), impl);
                    // The picker receives the model, the filter's cities list, the sheet host and
                    // the view state, plus a toggle-check lambda and the value 0.5F.
                    CityDomainMapper.cityPicker(model, contentFilters.cities, contactSheet, viewState, androidx.compose.foundation.layout.d_2.d(modifierBase, 0.5F), FilterLambdas.toggleCheck, impl,
                            225864);
                    // Closes the node and groups opened for the column before the branch returns.
                    LayoutUtils.setBooleanFlags(impl, false, true, false, false);
                    return;
                }
            default:
                {
                    // Selected areas shown as removable chips, an empty hint and an add button
                    ResultUtils.checkParam(itemScope, "$this$item");
                    // Same skip rule as the city branch: only the low change bits of flags decide
                    // whether recomposition may be skipped.
                    if ((flags & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    float spacing = 12;
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, spacing), composer);
                    // The fill value 1.0F and the padding value 4 are built here and reused for
                    // the chips and the add button.
                    Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0F);
                    float smallSpacing = 4;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, smallSpacing);
                    // Capture order for this branch is list, view model, view state, sheet host.
                    // The list must hold RegionUiModel elements, because each element is cast
                    // below.
                    List list = (List) first;
                    PlpViewModel model = (PlpViewModel) second;
                    ViewState viewState = (ViewState) third;
                    ContactSheetHost contactSheet = (ContactSheetHost) fourth;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = LayoutFactory.rowPolicy(Arrangement.centerArrangement, rowAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int groupIndex = impl.currentGroup;
                    CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeUiNodeFactory uiNodeFactory = NodeSetters.constructorFactory;
                    Materializer materializer = androidx.compose.ui.layout.a_2.i(paddedModifier);
                    // The applier check is done once and the result is reused for every nested
                    // node in this branch. The applier does not change within one call.
                    boolean isComposerApplier = impl.applier instanceof Applier;
                    if (!isComposerApplier) {
                        RuntimeHelpers.invalidComposer();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(uiNodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                    StateFactory.updateNode(impl, measurePolicy, setMeasure);
                    NodeSetter setDensityNode = NodeSetters.setDensity;
                    StateFactory.updateNode(impl, localMap, setDensityNode);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex)) {
                        LayoutUtils.startReplaceGroup(groupIndex, impl, groupIndex, setModifier);
                    }
                    LayoutUtils.invokeWithInteger(impl, materializer, impl, integer, 2058660585);
                    String label = BuilderAppendHelper.appendSuffix(ResourceHelpers.stringResource(StringRes.selected_areas, impl), " :");
                    TextStyle textStyle = AppTypography.styles.bodyStyle;
                    TextComposable.Text(label, null, isDark ? AppColors.textPrimary : AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, impl, 0, 0, 65530);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, spacing), impl);
                    // Opens the inner layout whose policy comes from
                    // RowLayoutFactory.columnPolicy. It holds the region chips, the empty hint and
                    // the add button.
                    impl.startReplaceableGroup(1098475987);
                    ColumnPolicy columnPolicy = RowLayoutFactory.columnPolicy(impl);
                    impl.startReplaceableGroup(-1323940314);
                    int groupIndex2 = impl.currentGroup;
                    CompositionLocalMap localMap2 = impl.currentCompositionLocalMap();
                    Materializer materializer2 = androidx.compose.ui.layout.a_2.i(modifierBase);
                    // Repeats the applier guard for the inner node, using the flag computed for
                    // the outer node.
                    if (!isComposerApplier) {
                        RuntimeHelpers.invalidComposer();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(uiNodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.updateNode(impl, columnPolicy, setMeasure);
                    StateFactory.updateNode(impl, localMap2, setDensityNode);
                    if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex2)) {
                        LayoutUtils.startReplaceGroup(groupIndex2, impl, groupIndex2, setModifier);
                    }
                    LayoutUtils.invokeWithInteger(impl, materializer2, impl, integer, 2058660585);
                    // Group around the chip loop. Its end must come after the loop, so the number
                    // of chips inside can change between recompositions without disturbing the
                    // groups that follow.
                    impl.startReplaceableGroup(781955198);
                    // Iterates the list after passing it through CollectionUtils.toList. The
                    // element count of this result decides how many chips are emitted.
                    Iterator iterator = ((Iterable) CollectionUtils.toList((Iterable) list)).iterator();
                    int index = 0;
                    VerticalAlignment verticalAlignment;
                    Shape rectangleShape;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        verticalAlignment = AlignmentConstants.columnAlignment;
                        rectangleShape = ShapeHolder.rectangle;
                        if (!hasNext) {
                            break;
                        }
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index is used only for this overflow check. It becomes negative only
                        // after counting past Integer.MAX_VALUE elements, and then
                        // throwIndexOverflow is called.
                        if (index < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        RegionUiModel region = (RegionUiModel) element;
                        // Chip colours depend on isDarkTheme: background is primaryBackground or
                        // secondaryBackground, and border and text colour are textPrimary or
                        // borderDark.
                        long bgColor = isDark ? AppColors.primaryBackground : AppColors.secondaryBackground;
                        long borderColor = isDark ? AppColors.textPrimary : AppColors.borderDark;
                        float halfSpacing = 2;
                        Modifier insetModifier = androidx.compose.foundation.layout.a_2.m(modifierBase, smallSpacing, halfSpacing);
                        // The chip's border stroke has width 1 in a transparent colour, so it is
                        // set up but not visible. It is combined with corners of radius 8 that are
                        // also used for the clip.
                        BorderStroke borderStroke = androidx.compose.foundation.a_2.a(1, ColorCompanion.transparent);
                        float cornerRadius = 8;
                        CornerShape cornerShape = Shapes.roundedCorners(cornerRadius);
                        Brush brush = borderStroke.brush;
                        // The chip modifier is built inside-out: insets, border, corner shape,
                        // background, padding 4 on both axes, then semantics with false and the
                        // onSelect lambda.
                        Modifier clickableModifier = ResourceHelpers.semantics(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.g(insetModifier,
                                borderStroke.width, brush, cornerShape), Shapes.roundedCorners(cornerRadius)), bgColor, rectangleShape), smallSpacing, smallSpacing), false, FilterLambdas.onSelect);
                        // Each chip opens two groups and a node, and those are closed by the four
                        // endReplaceableGroup calls at the bottom of the loop body.
                        impl.startReplaceableGroup(693286680);
                        MeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(Arrangement.startArrangement, verticalAlignment, impl);
                        impl.startReplaceableGroup(-1323940314);
                        int groupIndex3 = impl.currentGroup;
                        CompositionLocalMap localMap3 = impl.currentCompositionLocalMap();
                        ComposeNodeFactory.Constructor.getClass();
                        ComposeUiNodeFactory uiNodeFactory3 = NodeSetters.constructorFactory;
                        Materializer materializer3 = androidx.compose.ui.layout.a_2.i(clickableModifier);
                        if (!isComposerApplier) {
                            RuntimeHelpers.invalidComposer();
                            throw null;
                        }
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(uiNodeFactory3);
                        } else {
                            impl.useNode();
                        }
                        StateFactory.updateNode(impl, boxPolicy, NodeSetters.setMeasurePolicy);
                        StateFactory.updateNode(impl, localMap3, NodeSetters.setDensity);
                        NodeSetter setModifier3 = NodeSetters.setModifier;
                        if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex3)) {
                            LayoutUtils.startReplaceGroup(groupIndex3, impl, groupIndex3, setModifier3);
                        }
                        LayoutUtils.invokeWithInteger(impl, materializer3, impl, integer, 2058660585);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                        // Each chip shows the region's name from RegionUiModel.getName.
                        String regionName = region.getName();
                        Modifier labelModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, halfSpacing);
                        TextStyle labelStyle = AppTypography.styles.labelStyle;
                        // The label style is derived from labelStyle through TextStyle.create with
                        // AppColors.contrastText and the mask 16777214. The colour passed directly
                        // to Text is the chip's border colour.
                        TextComposable.Text(regionName, labelModifier, borderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.create(0, 16777214, AppColors.contrastText, 0L, 0L, 0L, null, labelStyle, null, null, null, null), impl, 48, 0,
                                65528);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                        // closeIcon is obtained on every loop pass rather than once before the
                        // loop.
                        ImageVector closeIcon = FlowUtils.closeIcon();
                        long closeTint = isDark ? AppColors.accentActive : AppColors.accentInactive;
                        PlpViewModel nextModel;
                        // The close icon's click handler holds the view model and this chip's
                        // region. Each chip's handler therefore acts on its own region, with tint
                        // accentActive or accentInactive by isDarkTheme.
                        IconComposable.Icon(closeIcon, "Close",
                                androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifierBase, 16),
                                new CloseClickHandler(nextModel = model, region, 0)), closeTint, impl, 48, 0);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                        // These ends close, in reverse order, what the chip opened. The true
                        // argument sits on the second end, matching the other node-closing
                        // sequences in this file.
                        impl.endReplaceableGroup(false);
                        impl.endReplaceableGroup(true);
                        impl.endReplaceableGroup(false);
                        impl.endReplaceableGroup(false);
                        // Advances the overflow counter and carries the model to the next pass.
                        // nextModel was set to the same model when the close handler was built.
                        index = nextIndex;
                        model = nextModel;
                    }
                    // Ends the loop group. The following group around the empty hint has its own
                    // key, so it stays stable whether or not the hint is shown.
                    impl.endReplaceableGroup(false);
                    impl.startReplaceableGroup(781957738);
                    // The hint text is emitted only for an empty list. With one or more regions
                    // the group stays empty.
                    if (list.isEmpty()) {
                        TextStyle emptyStyle = AppTypography.styles.captionStyle;
                        TextComposable.Text("    \u0645\u062d\u062f\u0648\u062f\u0647 \u06cc\u0627 \u0645\u062d\u0644\u0647 \u0627\u06cc  \u0641\u06cc\u0644\u062a\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a    ",
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.l(modifierBase,
                                smallSpacing), ColorCompanion.transparent, Shapes.roundedCorners(25)), 8, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, emptyStyle, impl, 6, 0, 65532);
                    }
                    // Closes the hint group on both paths, so the group structure is the same
                    // whether or not the hint was drawn.
                    impl.endReplaceableGroup(false);
                    long secondaryText = AppColors.textSecondary;
                    long grayColor = ColorCompanion.gray;
                    // The Android Context is read from the composition local and handed to the add
                    // button's click lambda.
                    Context context = (Context) impl.consume(LocalsHolder.LocalContext);
                    float halfSpacing = 2;
                    Modifier insetModifier = androidx.compose.foundation.layout.a_2.m(modifierBase, smallSpacing, halfSpacing);
                    BorderStroke borderStroke = androidx.compose.foundation.a_2.a(1, ColorCompanion.transparent);
                    float cornerRadius = 8;
                    CornerShape cornerShape = Shapes.roundedCorners(cornerRadius);
                    Brush brush = borderStroke.brush;
                    // Unlike the chips, this modifier adds a click handler on the outside:
                    // SelectLambda with the view state, model, sheet host, context and id 7.
                    // Semantics here get true and the onClear lambda, and the background is
                    // textSecondary.
                    Modifier clickableModifier = androidx.compose.foundation.a_2.k(ResourceHelpers.semantics(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.g(insetModifier,
                            borderStroke.width, brush, cornerShape), Shapes.roundedCorners(cornerRadius)), secondaryText, rectangleShape), smallSpacing, smallSpacing), true, FilterLambdas.onClear),
                            new SelectLambda(viewState, model, contactSheet, context, 7));
                    // The add button uses the same box policy and node set-up as each chip, so its
                    // nesting and group ends mirror the chip's.
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(Arrangement.startArrangement, verticalAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int groupIndex4 = impl.currentGroup;
                    CompositionLocalMap localMap4 = impl.currentCompositionLocalMap();
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeUiNodeFactory uiNodeFactory4 = NodeSetters.constructorFactory;
                    Materializer materializer4 = androidx.compose.ui.layout.a_2.i(clickableModifier);
                    if (!isComposerApplier) {
                        RuntimeHelpers.invalidComposer();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(uiNodeFactory4);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.updateNode(impl, boxPolicy, NodeSetters.setMeasurePolicy);
                    StateFactory.updateNode(impl, localMap4, NodeSetters.setDensity);
                    NodeSetter setModifier4 = NodeSetters.setModifier;
                    if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex4)) {
                        LayoutUtils.startReplaceGroup(groupIndex4, impl, groupIndex4, setModifier4);
                    }
                    LayoutUtils.invokeWithInteger(impl, materializer4, impl, integer, 2058660585);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                    Modifier labelModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, halfSpacing);
                    TextStyle captionStyle = AppTypography.styles.captionStyle;
                    // The fixed button label uses grayColor and a style derived from captionStyle
                    // with contrastText.
                    TextComposable.Text("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0645\u062d\u0644\u0647 \u062c\u062f\u06cc\u062f",
                            labelModifier, grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.create(0, 16777214, AppColors.contrastText, 0L, 0L, 0L, null, captionStyle, null, null, null, null), impl, 54, 0,
                            65528);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                    // Lazily built and cached "add" icon
                    ImageVector addIcon = IconCache.cachedAddIcon;
                    // The icon vector is built only when the static cache field is null. Every
                    // later call reuses the stored instance, so changes to the path below take
                    // effect only for a freshly built cache.
                    if (addIcon == null) {
                        // The builder is named "Filled.Add" with 24.0F given for both the size and
                        // viewport values. The path is filled with solid white.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tintDefaultValue = ImageVectorDefaults.tintDefault;
                        SolidColor solid = new SolidColor(ColorCompanion.white);
                        // The path is a fixed sequence of move, line, arc and vertical nodes
                        // closed at the end. The two explicit adds append node objects straight
                        // into the builder's node list.
                        PathBuilder path = new PathBuilder(9);
                        path.moveTo(19.0F, 13.0F);
                        path.horizontalLineTo(-6.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineTo(-2.0F);
                        path.verticalLineTo(-6.0F);
                        ((ArrayList) path.nodes).add(new PathNodeArc(5.0F));
                        path.verticalLineTo(-2.0F);
                        path.horizontalLineTo(6.0F);
                        ((ArrayList) path.nodes).add(new PathNodeVertical(5.0F));
                        path.horizontalLineTo(2.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineTo(2.0F);
                        path.close();
                        // The finished node list is added to the builder as one filled path before
                        // the vector is built.
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, solid);
                        addIcon = builder.build();
                        // Stores the built vector so the next composition skips construction.
                        IconCache.cachedAddIcon = addIcon;
                    }
                    long addColor = AppColors.addColor;
                    // The cached icon is tinted with AppColors.addColor whatever the value of
                    // isDarkTheme.
                    IconComposable.Icon(addIcon, "add", androidx.compose.foundation.layout.d_2.j(modifierBase, 16), addColor, impl, 3504, 0);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, halfSpacing), impl);
                    // These calls unwind the add button's node, then the inner layout, then the
                    // outer column. The order matches the starts above.
                    impl.endReplaceableGroup(false);
                    impl.endReplaceableGroup(true);
                    LayoutUtils.setBooleanFlags(impl, false, false, false, true);
                    LayoutUtils.setBooleanFlags(impl, false, false, false, true);
                    impl.endReplaceableGroup(false);
                    impl.endReplaceableGroup(false);
                    // A divider follows the section, coloured buttonBackground or buttonDisabled
                    // by isDarkTheme, with the value 12 passed among its modifier arguments.
                    ComposableHelpers.divider(androidx.compose.foundation.layout.a_2.n(modifierBase, 0.0F, spacing, 1), isDark ? AppColors.buttonBackground : AppColors.buttonDisabled, 0.0F,
                            0.0F, impl, 6, 12);
                    return;
                }
        }
    }

    /**
     * Entry point for every id. Branch 0 returns a Boolean and the others return Unit. Ids 2 and
     * any other value both go to renderItem, which itself distinguishes only 2 from the rest.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Passed as the integer argument when each node's materializer is invoked in branch 1.
        Integer integer = 0;
        Unit unitValue = Unit.INSTANCE;
        int caseValue = caseId;
        Object fourth = fourthCapture;
        Object thirdValue = thirdCapture;
        Object secondValue = secondCapture;
        Object firstValue = firstCapture;
        boolean isDark = this.isDarkTheme;
        // The captures and the isDarkTheme flag are read into locals once and then interpreted per
        // branch.
        switch (caseValue) {
            case 0:
                {
                    // Applies a new selection range to the text field value if it is valid
                    int startIndex = ((Number) first).intValue();
                    int endIndex = ((Number) second).intValue();
                    boolean fromUser = (Boolean) third;
                    // The start and end are mapped separately through the same OffsetMapping, so a
                    // mapping that is not monotonic can swap their order.
                    if (!fromUser) {
                        startIndex = ((OffsetMapping) firstValue).transformedToOriginal(startIndex);
                    }
                    if (!fromUser) {
                        endIndex = ((OffsetMapping) firstValue).transformedToOriginal(endIndex);
                    }
                    boolean result;
                    // When isDarkTheme is false this branch falls through to return false, without
                    // mapping results being applied or state being touched.
                    if (isDark) {
                        TextFieldValue value = (TextFieldValue) secondValue;
                        long selection = value.selection;
                        int zero = TextRange.zeroRange;
                        // The current selection is a packed long, with start in the upper 32 bits
                        // and end in the lower 32. For example, (2L << 32) | 5 means start 2, end
                        // 5. A request for (2, 5) therefore equals it and returns false unchanged.
                        if (startIndex != (int) (selection >> 32) || endIndex != (int) (selection & 0xffffffffL)) {
                            // The range is accepted only when both ends are non-negative and the
                            // larger end is at most the text length. For text "hello" (length 5),
                            // (1, 5) passes, while (2, 6) and (-1, 2) fail.
                            if (Math.min(startIndex, endIndex) >= 0) {
                                int max = Math.max(startIndex, endIndex);
                                AnnotatedString annotated = value.annotated;
                                if (max <= annotated.text.length()) {
                                    // With the flag false and a non-empty range, the text field
                                    // state is set active. Otherwise it is hidden and its handle
                                    // mode reset to None. In both cases onValueChange then
                                    // receives a new value with the same annotated text and the
                                    // new range, and true is returned.
                                    if (!fromUser && startIndex != endIndex) {
                                        ((TextFieldState) thirdValue).setActive(true);
                                    } else {
                                        TextFieldState state = (TextFieldState) thirdValue;
                                        state.setVisible(false);
                                        state.setHandleMode(HandleMode.None);
                                    }
                                    ((ActionHandler) fourth).onValueChange.invoke(new TextFieldValue(annotated, RuntimeHelpers.toTextRange(startIndex, endIndex), null));
                                    result = true;
                                    return result;
                                }
                            }
                            // A changed but out-of-range selection hides the state and resets the
                            // handle mode, then falls through to return false without calling
                            // onValueChange.
                            TextFieldState state = (TextFieldState) thirdValue;
                            state.setVisible(false);
                            state.setHandleMode(HandleMode.None);
                        }
                    }
                    // Reached when isDarkTheme is false, when the requested range equals the
                    // current one, or after rejecting an out-of-range request.
                    result = false;
                    return result;
                }
            case 1:
                {
                    // Login form: logo, phone number field, optional captcha row and login button
                    PaddingValues paddingValues = (PaddingValues) first;
                    // Arguments for id 1 are PaddingValues, the composer and change flags. The
                    // padding feeds the outer column so the form sits inside the caller's padding.
                    Composer composer = (Composer) second;
                    int flags = ((Number) third).intValue();
                    ResultUtils.checkParam(paddingValues, "paddingValues");
                    // If the parameter bits in 0xe are unset, changed(paddingValues) adds 4 when
                    // the padding changed or 2 when it did not. Skipping is allowed only when the
                    // masked result is 18. For example, flags 16 with unchanged padding gives 18
                    // and may skip, while changed padding gives 20 and recomposes.
                    if ((((flags & 0xe) == 0 ? flags | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : flags) & 0x5b) == 18) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    ModifierCompanion modifierBase = ModifierCompanion.modifierDefault;
                    // The column background is primaryBackground or secondaryBackground by
                    // isDarkTheme. It is given a rectangle shape and the padding passed in,
                    // followed by padding 8.
                    Modifier columnModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c,
                            paddingValues), isDark ? AppColors.primaryBackground : AppColors.secondaryBackground, ShapeHolder.rectangle);
                    float spacing = 8;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(columnModifier, spacing);
                    VerticalArrangement verticalArrangement = Arrangement.verticalArrangement;
                    HorizontalAlignment centerAlignment = AlignmentConstants.centerHorizontal;
                    // Capture meaning for id 1: the login view model, a byte array used as the
                    // captcha image data, the view state and a mutable state holder passed to the
                    // login button's action.
                    LoginCaptchaViewModel model = (LoginCaptchaViewModel) firstValue;
                    boolean isDarkLocal = this.isDarkTheme;
                    byte[] bs = (byte[]) secondValue;
                    ViewState viewState = (ViewState) thirdValue;
                    MutableStateHolder stateHolder = (MutableStateHolder) fourth;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The outer column is arranged with the vertical arrangement and centre
                    // horizontal alignment. Every nested element of the form sits inside this
                    // node.
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = LayoutFactory.rowPolicy(verticalArrangement, centerAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int groupIndex = impl.currentGroup;
                    CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeUiNodeFactory uiNodeFactory = NodeSetters.constructorFactory;
                    Materializer materializer = androidx.compose.ui.layout.a_2.i(paddedModifier);
                    // Checked once and reused for the captcha row's node.
                    boolean isComposerApplier = impl.applier instanceof Applier;
                    if (!isComposerApplier) {
                        RuntimeHelpers.invalidComposer();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(uiNodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                    StateFactory.updateNode(impl, measurePolicy, setMeasure);
                    NodeSetter setDensityNode = NodeSetters.setDensity;
                    StateFactory.updateNode(impl, localMap, setDensityNode);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex)) {
                        LayoutUtils.startReplaceGroup(groupIndex, impl, groupIndex, setModifier);
                    }
                    LayoutUtils.invokeWithInteger(impl, materializer, impl, integer, 2058660585);
                    // The logo painter comes from a drawable resource. Its content scale is stored
                    // so the captcha image reuses the same scale.
                    Painter logoPainter = PainterUtils.painterResource(DrawableRes.brarorix_portal_logo, impl);
                    androidx.datastore.preferences.protobuf.j_2 logoScale = ContentScaleHolder.contentScaleFit;
                    Modifier logoModifier = androidx.compose.foundation.layout.d_2.m(modifierBase, 200);
                    float logoHeight = 50;
                    // The logo gets a rounded background of radius 20 in textSecondary, padding
                    // 16, and a HorizontalAlignElement that centres it within the column.
                    androidx.compose.foundation.a_2.c(logoPainter, "Northwind",
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.f(logoModifier,
                            logoHeight), AppColors.textSecondary, Shapes.roundedCorners(20)), 16).then(new HorizontalAlignElement(centerAlignment)), null, logoScale, 0.0F, null,
                            impl, 24632, 104);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, logoHeight), impl);
                    // The phone field uses the phone_number string resource as its label id.
                    Modifier phoneModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0F);
                    int phoneNumber = StringRes.phone_number;
                    String mobileNumber = model.getMobileNumber();
                    // A null mobile number is shown as an empty string, so the field never
                    // receives null text.
                    String mobileText = mobileNumber == null ? "" : mobileNumber;
                    // The error flag is true exactly when getMobileNumberError returns non-null.
                    // The same error id is passed along for the field to display.
                    boolean hasMobileError = model.getMobileNumberError() != null;
                    Integer mobileNumberError = model.getMobileNumberError();
                    LoginCaptchaViewModel nextModel;
                    // CaptchaInputCallback with id 0 handles phone input and id 1 handles captcha
                    // input, so both fields share one callback type. nextModel is the same view
                    // model and is used for the rest of the branch.
                    RuntimeHelpers.outlinedTextField(phoneModifier, new CaptchaInputCallback(nextModel = model, 0), mobileText, phoneNumber, hasMobileError, mobileNumberError, false, null,
                            null, null, null, null, null, null, 0L, null, null, 4, 6, null, false, false, isDarkLocal, null, 0L,
                            0L, false, impl, 6, 113246208, 0, 129630144);
                    // The captcha group is always opened and closed, so the login button's
                    // position in the slot table does not depend on getNeedCaptcha.
                    impl.startReplaceableGroup(642787194);
                    ViewState loginViewState;
                    // The captcha row is shown only when the model asks for a captcha. Both
                    // branches set loginViewState to the same captured view state.
                    if (nextModel.getNeedCaptcha()) {
                        Modifier captchaModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierBase,
                                1.0F), 54);
                        impl.startReplaceableGroup(693286680);
                        MeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(Arrangement.startArrangement, AlignmentConstants.boxAlignment, impl);
                        impl.startReplaceableGroup(-1323940314);
                        int groupIndex2 = impl.currentGroup;
                        CompositionLocalMap localMap2 = impl.currentCompositionLocalMap();
                        Materializer materializer2 = androidx.compose.ui.layout.a_2.i(captchaModifier);
                        if (!isComposerApplier) {
                            RuntimeHelpers.invalidComposer();
                            throw null;
                        }
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(uiNodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StateFactory.updateNode(impl, boxPolicy, setMeasure);
                        StateFactory.updateNode(impl, localMap2, setDensityNode);
                        if (impl.inserting || !ResultUtils.areEqual(impl.nextSlot(), groupIndex2)) {
                            LayoutUtils.startReplaceGroup(groupIndex2, impl, groupIndex2, setModifier);
                        }
                        LayoutUtils.invokeWithInteger(impl, materializer2, impl, integer, 2058660585);
                        WeightScope weightScope = WeightScope.instance;
                        // The surface card and the captcha field each take weight 1.0F, and so
                        // does the image when shown, so the row's width is split evenly among
                        // them.
                        Modifier weightedModifier = weightScope.alignSelf(weightScope.weight(modifierBase, 1.0F, true));
                        ColorsType colorsType = ButtonDefaults.colors;
                        long captchaTextColor = isDarkLocal ? AppColors.textPrimary : AppColors.borderDark;
                        long captchaBgColor = isDarkLocal ? AppColors.primaryBackground : AppColors.secondaryBackground;
                        impl.startReplaceableGroup(-2124406093);
                        // The tint is the colour scheme's primary colour with its alpha replaced
                        // by the current content alpha. It is the last of the four colours in the
                        // card's colour data.
                        long captchaTint = ColorCompanion.withAlpha(((ColorSchemeHolder) impl.consume(LocalColorScheme.key)).primaryColor(), ComposableHelpers.currentAlpha(impl));
                        TextFieldColorsData fieldColors = new TextFieldColorsData(captchaBgColor, captchaTextColor, captchaBgColor, captchaTint);
                        impl.endReplaceableGroup(false);
                        BorderStroke captchaBorder = androidx.compose.foundation.a_2.a(1, ColorCompanion.outlineColor);
                        // The card's click lambda holds the login view state, the value 20 and the
                        // view model.
                        BranchingLambda branching = new BranchingLambda(loginViewState = viewState, 20, nextModel);
                        // The card's content is a composable lambda created under a fixed key and
                        // wrapping CaptchaOptionLambda with the theme flag.
                        Materializer captchaUpdate = StateFactory.composableLambda(impl, -763156348, new CaptchaOptionLambda(isDarkLocal, 0));
                        impl.startReplaceableGroup(-1776134358);
                        impl.startReplaceableGroup(-492369756);
                        // Remember pattern: the interaction source is created only when the slot
                        // holds the empty marker, then stored. Later recompositions read back the
                        // same instance, so press state is not lost.
                        Object stateValue = impl.nextSlot();
                        if (stateValue == ComposerEmpty.empty) {
                            stateValue = new InteractionSourceImpl();
                            impl.updateRemembered(stateValue);
                        }
                        impl.endReplaceableGroup(false);
                        // The card receives the click lambda, weighted modifier, true, the
                        // remembered interaction source, the current content colour, an outline
                        // border of width 1 and the colour data.
                        ComposableHelpers.surfaceCard(branching, weightedModifier, true, (InteractionSourceImpl) stateValue, null, ((ContentColorValue) impl.consume(LocalContentColor.key)).color, captchaBorder, fieldColors, ButtonDefaults.colors, captchaUpdate,
                                impl, 806879232, 0);
                        impl.endReplaceableGroup(false);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, spacing), impl);
                        impl.startReplaceableGroup(-1696648228);
                        // The image is shown only when getCaptchaImage is not blank. With an empty
                        // or blank value the row has just the card and the text field.
                        if (!TextUtils2.isBlankText(nextModel.getCaptchaImage())) {
                            // A movable group keyed by the captcha image string gives each new
                            // image string a new identity, so the image composable restarts
                            // instead of reusing the previous image's state.
                            impl.startMovableGroup(-1696648153, nextModel.getCaptchaImage());
                            Modifier captchaImageModifier = weightScope.alignSelf(weightScope.weight(modifierBase, 1.0F, true));
                            // The request is built with the Context from the composition local.
                            // Its data is the captured byte array, not the captcha image string
                            // checked above.
                            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) impl.consume(LocalsHolder.LocalContext));
                            // Placeholder, error and fallback are all cleared, so nothing is drawn
                            // while loading or after a failure.
                            requestBuilder.data = bs;
                            DecoderDefaults defaultDecoder = DecoderDefaults.defaultDecoder;
                            requestBuilder.transformations = new ImageTransformations();
                            requestBuilder.placeholder = null;
                            requestBuilder.error = null;
                            requestBuilder.fallback = null;
                            ImageRequest request = requestBuilder.build();
                            int defaultBlend = ColorFilter.defaultBlend;
                            // The image is tinted with textPrimary or borderDark by isDarkTheme,
                            // using blend mode 5. It keeps the logo's content scale and is
                            // centred.
                            ColorFilter tintFilter = ColorFilters.tint(5, isDarkLocal ? AppColors.textPrimary : AppColors.borderDark);
                            impl.startReplaceableGroup(-941517612);
                            ImagePainterDefaults painterDefaults = ImagePainterDefaults.defaultTransform;
                            Alignment centerAlign = AlignmentConstants.centerAlignment;
                            ImageDefaults.instance.getClass();
                            int defaultQuality = FilterQualityHolder.defaultFilterQuality;
                            // The async image takes a painter remembered from the default factory,
                            // full alpha and the default filter quality.
                            AsyncImageComposable.AsyncImage(request, "Base64 Image", AsyncImageComposable.rememberImagePainter(PainterFactory.defaultFactory, impl), captchaImageModifier, painterDefaults, null, centerAlign, logoScale, 1.0F, tintFilter, defaultQuality,
                                    impl, 568, 0, 0);
                            impl.endReplaceableGroup(false);
                            impl.endReplaceableGroup(false);
                        }
                        impl.endReplaceableGroup(false);
                        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierBase, spacing), impl);
                        Modifier captchaTextModifier = weightScope.weight(modifierBase, 1.0F, true);
                        int enterCaptcha = StringRes.enter_captcha;
                        String captchaContent = nextModel.getCaptchaContent();
                        // A null captcha content is shown as an empty string, the same as the
                        // phone field.
                        String captchaText = captchaContent == null ? "" : captchaContent;
                        // The captcha field has no error state. It is labelled with the
                        // enter_captcha resource.
                        RuntimeHelpers.outlinedTextField(captchaTextModifier, new CaptchaInputCallback(nextModel, 1), captchaText, enterCaptcha, false, null, false, null, null, null,
                                null, null, null, null, 0L, null, null, 1, 7, null, false, false, isDarkLocal, null, 0L, 0L,
                                false, impl, 0, 113246208, 0, 129630192);
                        LayoutUtils.setBooleanFlags(impl, false, true, false, false);
                    } else {
                        // Without a captcha the login view state is still assigned, so the button
                        // below receives the same view state either way.
                        loginViewState = viewState;
                    }
                    impl.endReplaceableGroup(false);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierBase, logoHeight), impl);
                    // The button text comes from the login resource, and getting enabled state
                    // from isButtonEnable means the model alone decides whether the button can be
                    // pressed.
                    String loginText = ResourceHelpers.stringResource(StringRes.login, impl);
                    boolean buttonEnable = nextModel.isButtonEnable();
                    // The button's action is DispatchLambda with the view state, the state holder,
                    // the view model and the value 6.
                    CityDomainMapper.actionButton(loginText, null, new DispatchLambda(loginViewState, stateHolder, nextModel, 6), false, false, buttonEnable, null, 0L, impl, 0,
                            218);
                    // Closes the outer column node and groups before returning Unit.
                    LayoutUtils.setBooleanFlags(impl, false, true, false, false);
                    return unitValue;
                }
            // Ids 2 and every other value draw via renderItem. That method's own switch picks the
            // city section only for 2.
            case 2:
                renderItem((ItemScope) first, (Composer) second, ((Number) third).intValue());
                return unitValue;
            default:
                renderItem((ItemScope) first, (Composer) second, ((Number) third).intValue());
                return unitValue;
        }
    }

    /**
     * Constructor for the selection handler: it always sets caseId to 0. The OffsetMapping,
     * TextFieldValue, TextFieldState and ActionHandler fill the capture slots in the order branch
     * 0 casts them.
     */
    public ScreenSectionLambda(OffsetMapping offsetMapping, boolean darkTheme, TextFieldValue textFieldValue, TextFieldState textFieldState, ActionHandler actionHandler) {
        super(3);
        // Fixing the id here means these captures are only ever read by the selection branch,
        // which depends on this exact slot order.
        caseId = 0;
        firstCapture = offsetMapping;
        isDarkTheme = darkTheme;
        secondCapture = textFieldValue;
        thirdCapture = textFieldState;
        fourthCapture = actionHandler;
    }
}

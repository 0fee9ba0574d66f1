/*
 * Lays out the screen body for a given scaffold padding. A column holds an animated update
 * section, the content drawn by CityDomainMapper.render, a divider, and a box that stacks a lazy
 * list with two animated overlays. The list content comes from PlpContentBuilder and the overlays
 * follow the current PlpUiState; a refresh state keyed on the loading state shapes the box. The
 * view model feeds the update flag, the sheet callbacks, the view actions, the list builder and
 * the empty overlay. Column and box follow the same node steps: create or reuse the node, set
 * policy, locals and key hash, then materialize the modifier.
 */
package plp.coroutines;

import android.content.Context;
import android.content.res.Configuration;

import app.flow.ComposeScreenLambda;
import animation.EnterTransition;
import animation.ExitTransition;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import compat.ComposeHelpers;

import composables.ComposableContent;

import composeutil.StateFactory;

import graphics.Colors;
import graphics.Shape;
import graphics.Shapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ui.composables.BranchingLambda;
import lambdas.ScopedBranchingLambda;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnScopeInstance;
import layout.ContentPadding;
import layout.HorizontalAlign;
import layout.SpacedArrangement;

import app.lambdas2.ScrollController;

import app.runtime.ContactSheetHost;
import material.Dividers;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import platform.CompositionLocals;
import platform.ScreenController;

import plpstate.ContentState;
import plpstate.EmptyState;
import plpstate.LoadingState;
import plpstate.PlpUiState;

import refresh.RefreshState;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.State;

import app.measurement.core.CityDomainMapper;

import shared.CoroutineScope;
import shared.LazyLists;

import support.ComposeSupport;

import theme.ThemeColors;

import tweens.AnimationSpecs;

import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;

import util.ResultUtils;

import widgets.ComposeWidgets;

/**
 * Receives the padding, the composer and the changed flags, in that order; its fifteen fields
 * match PlpScaffoldContent's and are handed down unchanged.
 */
public final class PlpScreenContent extends Lambda implements Function3 {
    public final boolean $isDarkTheme;
    public final State $uiState;
    public final PlpViewModel $viewModel;
    public final ScrollController $listState;
    public final CoroutineScope $scope;
    public final Configuration $configuration;
    public final ScreenController $navigator;
    public final ContactSheetHost $sheetState;
    public final ContactSheetHost $filterSheetState;
    public final State $sheetVisibility;
    public final int $contentSource;
    public final boolean $showFilters;
    public final Function1 $onNavigate;
    public final String $searchQuery;
    public final State $dialogState;

    public PlpScreenContent(boolean isDarkTheme, State uiState, PlpViewModel viewModel, ScrollController listState, CoroutineScope scope, Configuration configuration, ScreenController navigator, ContactSheetHost sheetState, ContactSheetHost filterSheetState, State sheetVisibility, int contentSource, boolean showFilters, Function1 onNavigate, String searchQuery, State dialogState) {
        super(3);
        this.$isDarkTheme = isDarkTheme;
        this.$uiState = uiState;
        this.$viewModel = viewModel;
        this.$listState = listState;
        this.$scope = scope;
        this.$configuration = configuration;
        this.$navigator = navigator;
        this.$sheetState = sheetState;
        this.$filterSheetState = filterSheetState;
        this.$sheetVisibility = sheetVisibility;
        this.$contentSource = contentSource;
        this.$showFilters = showFilters;
        this.$onNavigate = onNavigate;
        this.$searchQuery = searchQuery;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ResultUtils.checkNotNullParameter(contentPadding, "it");
        ComposerImpl skipComposer;
        // When this test passes and the composer is skipping, nothing below runs, so no refresh
        // state, node or overlay is touched in that pass.
        if ((changed & 0x51) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // True only when the state value equals LoadingState.INSTANCE; it drives the refresh
            // state, and no other state counts as loading.
            boolean isLoading = ResultUtils.areEqual((PlpUiState) this.$uiState.getValue(), LoadingState.INSTANCE);
            ScrollController listState = this.$listState;
            PlpViewModel viewModel = this.$viewModel;
            // The refresh callback is a BranchingLambda built over the view model and the list
            // state; the resulting refreshState later shapes the box modifier.
            RefreshState refreshState = ComposeWidgets.rememberRefreshState(isLoading, new BranchingLambda(viewModel, 22, listState), composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Dark or light theme background, chosen once here and chosen again the same way for
            // the list modifier further down.
            long background = this.$isDarkTheme ? ThemeColors.darkBackground : ThemeColors.lightBackground;
            Shape rectangle = Shapes.rectangle;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.d(modifier, background, rectangle);
            // These locals, taken from the fields, are what the callbacks, builders and overlays
            // below receive.
            boolean isDarkTheme = this.$isDarkTheme;
            CoroutineScope scope = this.$scope;
            Configuration configuration = this.$configuration;
            ScreenController navigator = this.$navigator;
            ContactSheetHost sheetState = this.$sheetState;
            ContactSheetHost filterSheetState = this.$filterSheetState;
            ScrollController listState2 = this.$listState;
            State uiState = this.$uiState;
            State sheetVisibility = this.$sheetVisibility;
            int contentSource = this.$contentSource;
            boolean showFilters = this.$showFilters;
            Function1 onNavigate = this.$onNavigate;
            String searchQuery = this.$searchQuery;
            State dialogState = this.$dialogState;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-483455358);
            // Column layout: the policy comes from top arrangement and start alignment. The node
            // it configures hosts the update section, the rendered content, the divider and the
            // box.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.constructor;
            ComposableContent columnContent = androidx.compose.ui.layout.a_2.i(backgroundModifier);
            // Checked once and reused for the box. A composer whose applier is not an Applier ends
            // in ComposeSupport.invalidApplier followed by throw null, so neither layout is
            // emitted.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created from nodeFactory; on recomposition the
            // existing node is reused, so the setters below apply to whichever node is current.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            StateFactory.updateSet(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            StateFactory.updateSet(composerImpl, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current compound key hash. For example, a remembered 5 against a current 5 skips
            // the update.
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.materializeModifier(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The context is read from the composition locals once and reused by the update
            // section and by PlpContentBuilder.
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            // The section follows viewModel.isIndicatedUpdateAvailable(), which
            // UpdateStatusCollector sets to true on an INDICATED_UPDATE emission. Its enter and
            // exit transitions each join two parts with plus, and all four parts use the same
            // tween settings.
            ComposeWidgets.animatedVisibility(columnScope, viewModel.isIndicatedUpdateAvailable(), null,
                    androidx.compose.animation.a_2.c(AnimationSpecs.tween(1000, 0, null, 6), 2)
                    .plus(androidx.compose.animation.a_2.b(AnimationSpecs.tween(1000, 0, null, 6), 14)),
                    androidx.compose.animation.a_2.d(AnimationSpecs.tween(1000, 0, null, 6), 2)
                    .plus(androidx.compose.animation.a_2.e(AnimationSpecs.tween(1000, 0, null, 6), 14)), null,
                    StateFactory.composableLambda(composerImpl, -2003393181, new ComposeScreenLambda(9, context)), composerImpl, 1600518, 18);
            // The two sheet callbacks differ only in the sheet host, sheetState or
            // filterSheetState, and in the index 0 or 1 they are built with.
            PlpCallbackH sheetCallback = new PlpCallbackH(navigator, scope, viewModel, sheetState, 0);
            PlpCallbackH filterSheetCallback = new PlpCallbackH(navigator, scope, viewModel, filterSheetState, 1);
            PlpViewActions viewActions = new PlpViewActions(viewModel, 0);
            CoroutineScope contentScope = scope;
            // CityDomainMapper.render receives the theme flag, view model, scope, configuration,
            // both sheet callbacks and the view actions, and draws inside the column between the
            // update section and the divider.
            CityDomainMapper.render(isDarkTheme, viewModel, scope, configuration, sheetCallback, filterSheetCallback, viewActions, composerImpl, 4672);
            Dividers.divider(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
            // The box modifier is derived from refreshState, so the refresh state built from
            // isLoading above affects the box that holds the list and overlays.
            Modifier refreshModifier = StateFactory.applyPadding(androidx.compose.foundation.layout.d_2.c, refreshState);
            composerImpl.startReplaceableGroup(733328855);
            // Box layout: the same node steps as the column, with a top-start alignment policy;
            // the list and both overlays are composed inside it.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            ComposableContent boxContent = androidx.compose.ui.layout.a_2.i(refreshModifier);
            // Reuses the applier check from the column rather than repeating it.
            if (!hasApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StateFactory.updateSet(composerImpl, boxPolicy, setMeasurePolicy);
            StateFactory.updateSet(composerImpl, boxLocalMap, setLocalMap);
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeHelpers.materializeModifier(0, boxContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The list modifier repeats the theme background choice instead of reusing the value
            // computed for the column.
            Modifier listModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    isDarkTheme ? ThemeColors.darkBackground : ThemeColors.lightBackground, rectangle);
            HorizontalAlign centerAlign = HorizontalAlign.center;
            // The list scrolls with listState2, the same ScrollController the refresh callback
            // holds. Its items come from PlpContentBuilder, which receives the ui state,
            // configuration, theme, view model, sheet visibility, content source, filter flag,
            // navigate callback, scope, query, context and dialog state.
            LazyLists.lazyColumn(listModifier, listState2, null, false, new SpacedArrangement(12, true, centerAlign), Alignments.centerHorizontally, null, false,
                    new PlpContentBuilder(uiState, configuration, isDarkTheme, viewModel, sheetVisibility, contentSource, showFilters, onNavigate, contentScope, searchQuery, context, dialogState), composerImpl, 221184, 204);
            // The content overlay shows only while the state equals ContentState.INSTANCE; its
            // enter and exit use PlpSelectorLambda handlers with one shared tween setting.
            boolean isContent = ResultUtils.areEqual((PlpUiState) uiState.getValue(), ContentState.INSTANCE);
            EnterTransition contentEnter = androidx.compose.animation.a_2.f(AnimationSpecs.tween(700, 0, null, 6), PlpSelectorLambda.cityIndexHandler);
            ExitTransition contentExit = androidx.compose.animation.a_2.g(AnimationSpecs.tween(700, 0, null, 6), PlpSelectorLambda.regionIndexHandler);
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f);
            long transparent = Colors.transparent;
            Modifier overlayModifier = androidx.compose.foundation.a_2.d(fullWidth, transparent, rectangle);
            Alignment center = Alignments.center;
            // Both overlays are placed through boxScope with center alignment on a transparent
            // modifier, and each call receives columnScope as its first argument.
            ComposeWidgets.animatedVisibility(columnScope, isContent, boxScope.a(overlayModifier, center), contentEnter, contentExit, null,
                    StateFactory.composableLambda(composerImpl, 1002030621, new ComposeScreenLambda(11, boxScope)), composerImpl, 1572870, 16);
            // The empty overlay shows only for EmptyState.INSTANCE, and its modifier also takes
            // PlpViewActions(viewModel, 3). Any other state, such as ErrorMessageState or
            // LoadingState, shows neither overlay.
            boolean isEmpty = ResultUtils.areEqual((PlpUiState) uiState.getValue(), EmptyState.INSTANCE);
            EnterTransition emptyEnter = androidx.compose.animation.a_2.f(AnimationSpecs.tween(700, 0, null, 6), PlpSelectorLambda.sectionIndexHandler);
            ExitTransition emptyExit = androidx.compose.animation.a_2.g(AnimationSpecs.tween(700, 0, null, 6), PlpSelectorLambda.rangeIndexHandler);
            ComposeWidgets.animatedVisibility(columnScope, isEmpty,
                    androidx.compose.foundation.a_2.k(boxScope.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(modifier,
                    1.0f), transparent, rectangle), center), new PlpViewActions(viewModel, 3)), emptyEnter, emptyExit, null,
                    StateFactory.composableLambda(composerImpl, -1477034490, new ScopedBranchingLambda(boxScope, 4, viewModel)), composerImpl, 1572870, 16);
            // Called once for each of the two layouts opened above, box then column; a layout
            // added or removed in this branch needs its own matching call.
            ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false);
            ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}

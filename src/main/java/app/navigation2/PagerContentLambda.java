/*
 * Serves four kinds of composable content from one four-argument lambda, reading state and owner
 * differently per kind. Kind 0 looks up a back-stack entry in the list held by owner and composes
 * it with state as a StateHolder. Kinds 1 and 2 go through pageContent as pager pages: kind 1
 * boxes caller content behind a remembered click action, kind 2 shows the page's image with a
 * remembered tap handler. Any other kind composes a filter chip for the RegionUiModel at the given
 * index of the state list, with owner as the view model.
 */
package app.navigation2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.u0_2;

import actions.PageClickAction;

import animation.AnimatedScope;

import box.BoxLayouts;

import coil.compose.AsyncImagePainter;

import com.brarorix.portal.presentation.model.location.RegionUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import composables.ComposableBlock;

import app.ui.composables.ComposeContentLambda;

import core.Unit;

import functions.Function0Ref;
import functions.Function1Ref;
import functions.Function4Ref;
import functions.SuspendFunction2;
import functions.SuspendInvoker;

import gestures.PageTapHandler;

import graphics.Colors;
import graphics.Shapes;

import app.auth.LayoutUtils;

import imageloading.Painters;

import imaging.ImageRequestBuilder;

import input.PointerInputModifiers;

import java.util.List;
import java.util.ListIterator;

import lambdas.LambdaBase;
import lambdas.StateFactory;

import layout.ContentScales;
import layout.MeasureRule;

import lazy.ItemScope;

import markers.EmptySlot;

import material.ChipColors;
import material.ChipComposables;
import material.ChipDefaults;

import modifiers.AlignmentValue;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.UiModifier;

import navhost.NavHostSupport;

import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.NodeUpdate;
import nodes.UiNode;

import pager.PageScope;

import platform.CompositionLocals;

import regions.RegionChipActions;

import runtime.ComposerDefaults;
import runtime.ComposerEngine;
import runtime.ComposerHandle;
import runtime.NodeApplier;
import runtime.RequestKey;
import runtime.State;
import runtime.UpdaterScope;

import saveable.StateHolder;

import support.ResultUtils;

import theme.Palette;

import app.fetch.UiLambda;

public final class PagerContentLambda extends LambdaBase implements Function4Ref {
    public final int kind;
    /**
     * Meaning depends on kind: a StateHolder for 0, a Function1Ref for 1, a List of image data for
     * 2, a List of RegionUiModel otherwise.
     */
    public final Object state;
    /**
     * Meaning depends on kind: a State holding the back-stack list for 0, SuspendInvoker content
     * for 1, a Function0Ref click callback for 2, a PlpViewModel otherwise.
     */
    public final Object owner;

    public PagerContentLambda(Object state, int kind, Object owner) {
        super(4);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Kind 1 uses the first branch; every other kind reaching here, which from invoke can only be
     * 2, uses the image branch.
     */
    public final void pageContent(PageScope pagerScope, int page, ComposerHandle composer, int changed) {
        EmptySlot empty = ComposerDefaults.EMPTY;
        Integer zero = 0;
        int kind = this.kind;
        Object owner = this.owner;
        Object state = this.state;
        switch (kind) {
            case 1:
                {
                    ResultUtils.checkParameterNotNull(pagerScope, "$this$HorizontalPager");
                    // When bits 0x70 are clear, the page is compared with the composer's stored
                    // value and 32 (changed) or 16 (same) is added, so the checks below can rely
                    // on that field.
                    if ((changed & 0x70) == 0) {
                        changed |= ((ComposerEngine) composer).changedInt(page) ? 32 : 16;
                    }
                    // Skip the page when its inputs did not change.
                    if ((changed & 0x2d1) == 144) {
                        ComposerEngine rComposer = (ComposerEngine) composer;
                        if (rComposer.getSkipping()) {
                            rComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    UiModifier baseModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.c,
                            Colors.BACKGROUND, Shapes.RECTANGLE);
                    ComposerEngine composerImpl = (ComposerEngine) composer;
                    composerImpl.startReplaceableGroup(590361005);
                    Function1Ref stateRef = (Function1Ref) state;
                    // The click action is rebuilt when stateRef is a different instance, when the
                    // page was flagged changed (32 in bits 0x70), or on first composition while
                    // the slot still holds EMPTY; otherwise the remembered action keeps its
                    // identity across recompositions.
                    boolean invalidate = composerImpl.changedInstance(stateRef) | (changed & 0x70) == 32;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalidate || remembered == empty) {
                        remembered = new PageClickAction(page, 0, stateRef);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0Ref onNextPageClick = (Function0Ref) remembered;
                    composerImpl.endGroup(false);
                    UiModifier pagerModifier = androidx.compose.foundation.a_2.k(baseModifier, onNextPageClick);
                    SuspendInvoker content = (SuspendInvoker) owner;
                    composerImpl.startReplaceableGroup(733328855);
                    MeasureRule measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.compositeKeyHash;
                    RequestKey compositionRef = composerImpl.currentLocals();
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    ComposableBlock measureBlock = androidx.compose.ui.layout.a_2.i(pagerModifier);
                    // Node creation requires a NodeApplier; with any other applier invalidApplier
                    // is called and the following throw ensures execution never continues past it.
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        NavHostSupport.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    StateFactory.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    StateFactory.update(composerImpl, compositionRef, NodeSetters.SET_LOCALS);
                    NodeUpdate reconcile = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash causes no node update.
                    if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        LayoutUtils.startReplaceGroup(compositeKeyHash, composerImpl, compositeKeyHash, reconcile);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, measureBlock, composerImpl, zero, 2058660585);
                    // Content receives the page and the changed flags shifted right by 3 and
                    // masked with 0xe; for changed 32 that is 32 >> 3 = 4, and 4 & 0xe = 4.
                    content.invoke(page, composerImpl, changed >> 3 & 0xe);
                    // These four endGroup calls close, in reverse, the groups and node opened
                    // above; any start call added or removed above needs a matching change here.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    return;
                }
            default:
                {
                    ResultUtils.checkParameterNotNull(pagerScope, "$this$HorizontalPager");
                    // Same skip test as kind 1, but the page bit is folded in only for this
                    // comparison and changed itself is left as given.
                    if ((((changed & 0x70) == 0 ? changed | (((ComposerEngine) composer).changedInt(page) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        ComposerEngine rComposer = (ComposerEngine) composer;
                        if (rComposer.getSkipping()) {
                            rComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    FillElement modifier = androidx.compose.foundation.layout.d_2.c;
                    AlignmentValue alignment = Alignments.CENTER;
                    List pagerItems = (List) state;
                    Function0Ref onNextPageClick = (Function0Ref) owner;
                    ComposerEngine rComposer = (ComposerEngine) composer;
                    rComposer.startReplaceableGroup(733328855);
                    MeasureRule measurePolicy = BoxLayouts.measurePolicy(alignment, false, rComposer);
                    rComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = rComposer.compositeKeyHash;
                    RequestKey compositionRef = rComposer.currentLocals();
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    ComposableBlock measureBlock = androidx.compose.ui.layout.a_2.i(modifier);
                    if (!(rComposer.applier instanceof NodeApplier)) {
                        NavHostSupport.invalidApplier();
                        throw null;
                    }
                    rComposer.startReusableNode();
                    if (rComposer.inserting) {
                        rComposer.createNode(constructor);
                    } else {
                        rComposer.useNode();
                    }
                    StateFactory.update(rComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    StateFactory.update(rComposer, compositionRef, NodeSetters.SET_LOCALS);
                    NodeUpdate reconcile = NodeSetters.SET_KEY_HASH;
                    if (rComposer.inserting || !ResultUtils.areEqual(rComposer.rememberedValue(), compositeKeyHash)) {
                        LayoutUtils.startReplaceGroup(compositeKeyHash, rComposer, compositeKeyHash, reconcile);
                    }
                    measureBlock.invoke(new UpdaterScope(rComposer), rComposer, zero);
                    rComposer.startReplaceableGroup(2058660585);
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) rComposer.consume(CompositionLocals.LOCAL_CONTEXT));
                    // pagerItems.get(page) requires page to be below the list size; the item
                    // becomes the image request's data.
                    imageRequestBuilder.data = pagerItems.get(page);
                    imageRequestBuilder.crossfade(true);
                    AsyncImagePainter painter = Painters.rememberPainter(imageRequestBuilder.build(), rComposer, 8);
                    androidx.datastore.preferences.protobuf.j_2 contentScale = ContentScales.CROP;
                    Unit unit = Unit.INSTANCE;
                    rComposer.startReplaceableGroup(1197407314);
                    // The tap handler is recreated only when onNextPageClick is a different
                    // instance or the slot still holds EMPTY.
                    boolean isChanged = rComposer.changedInstance(onNextPageClick);
                    Object remembered = rComposer.rememberedValue();
                    if (isChanged || remembered == empty) {
                        remembered = new PageTapHandler(onNextPageClick, null);
                        rComposer.updateRememberedValue(remembered);
                    }
                    SuspendFunction2 tapHandler = (SuspendFunction2) remembered;
                    rComposer.endGroup(false);
                    // The image is cropped with ContentScales.CROP and receives taps through
                    // pointerInput keyed on Unit with the remembered handler.
                    androidx.compose.foundation.a_2.c(painter, null, PointerInputModifiers.pointerInput(modifier, unit, tapHandler), null,
                            contentScale, 0.0F, null, rComposer, 24624, 104);
                    LayoutUtils.setBooleanFlags(rComposer, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object owner = this.owner;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    AnimatedScope animatedScope = (AnimatedScope) arg1;
                    androidx.navigation.k_2 entry = (androidx.navigation.k_2) arg2;
                    ComposerHandle composer = (ComposerHandle) arg3;
                    ((Number) arg4).intValue();
                    // The list is read from the State on every call, so the search sees the
                    // current back stack.
                    List backStack = (List) ((State) owner).getValue();
                    // Find the last back stack entry equal to the given one.
                    ListIterator iterator = backStack.listIterator(backStack.size());
                    Object candidate;
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!ResultUtils.areEqual(entry, (androidx.navigation.k_2) candidate));
                    androidx.navigation.k_2 backStackEntry = (androidx.navigation.k_2) candidate;
                    // Nothing is composed when the entry is no longer in the back stack.
                    if (backStackEntry != null) {
                        u0_2.b(backStackEntry, (StateHolder) state,
                                StateFactory.composableLambda(composer, -1425390790, new UiLambda(backStackEntry, 13, animatedScope)), composer, 456);
                    }
                    return unit;
                }
            case 1:
                // Kinds 1 and 2 share pageContent, which picks its branch from kind again.
                pageContent((PageScope) arg1, ((Number) arg2).intValue(), (ComposerHandle) arg3, ((Number) arg4).intValue());
                return unit;
            case 2:
                pageContent((PageScope) arg1, ((Number) arg2).intValue(), (ComposerHandle) arg3, ((Number) arg4).intValue());
                return unit;
            default:
                {
                    ItemScope itemScope = (ItemScope) arg1;
                    int index = ((Number) arg2).intValue();
                    ComposerHandle composer = (ComposerHandle) arg3;
                    int changed = ((Number) arg4).intValue();
                    int flags;
                    // Bits 0xe track itemScope and bits 0x70 the index: when a field is unset, its
                    // value is compared with the composer and 4 or 2, then 32 or 16, is added.
                    if ((changed & 0xe) == 0) {
                        flags = (((ComposerEngine) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    // Skips only when the masked flags equal 146 and the composer is skipping.
                    // Example: changed 128 with itemScope and index both unchanged gives 128 | 2 |
                    // 16 = 146, which matches; a changed index gives 162, masked to 130, which
                    // does not.
                    if ((((changed & 0x70) == 0 ? flags | (((ComposerEngine) composer).changedInt(index) ? 32 : 16) : flags) & 0x2db) == 146) {
                        ComposerEngine rComposer = (ComposerEngine) composer;
                        if (rComposer.getSkipping()) {
                            rComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // index must fall within the state list; the chip's content lambda receives
                    // this RegionUiModel together with the view model taken from owner.
                    RegionUiModel data = (RegionUiModel) ((List) state).get(index);
                    float chipSize = ChipDefaults.DEFAULT_SIZE;
                    long accentColor = Palette.ACCENT;
                    ChipColors chipColors = ChipDefaults.chipColors(accentColor, accentColor, Palette.ON_ACCENT, composer, 438);
                    UiModifier baseModifier = androidx.compose.foundation.layout.a_2.n(EmptyModifier.INSTANCE, 4, 0.0F, 2);
                    ChipComposables.filterChip(true, RegionChipActions.ON_CLICK, baseModifier, false, null, null, null, chipColors, null, null, null,
                            StateFactory.composableLambda(composer, -1231984813, new ComposeContentLambda(data, 5, (PlpViewModel) owner)), composer,
                            16777654, 48, 1912);
                    return unit;
                }
        }
    }
}

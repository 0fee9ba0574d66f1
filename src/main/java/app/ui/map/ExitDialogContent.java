/*
 * Compose content for an exit dialog: a map of a location with a button underneath that calls
 * onExitClick. The wrapping variant dims the hosting dialog window and gives a card a new
 * variant-0 instance as its body. That instance carries the same location and callback, so both
 * levels always share them. Both variants return early when the composer allows skipping.
 */
package app.ui.map;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import graphics.BasicShape;
import graphics.Colors;

import app.runtime.ShapeLocals;
import app.runtime.ShapeSet;
import app.runtime.Surfaces;

import app.cache.singleton.ResourceUtils;

import app.resources2.StringRes;

import app.dispatch.AndroidLocals;

import actions.SwitchingCallback;

import blocks.ComposableBlock;

import functions.NoArgFunction;
import functions.SuspendFunction2;

import internal.ComposeSupport;
import internal.LambdaBase;

import checks.ResultUtils;

import geo.GeoPoint;

import composition.ComposeHost;
import composition.ComposeHostImpl;
import composition.EmptySlot;
import composition.LocalKey;
import composition.LocalMap;
import composition.NodeApplier;
import composition.UpdaterScope;

import dialogs.DialogHost;
import dialogs.DialogHostImpl;

import measure.MeasureRule;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;

import shapes.CornerShape;

import steps.ComposeSteps;

import widgets.DialogWidgets;

import core.Unit;

import layoutkit.Arrangements;
import layoutkit.ColumnPolicies;
import layoutkit.VerticalArrangement;

import uicore.Alignments;
import uicore.BaseModifier;
import uicore.HorizontalAlignment;
import uicore.UiModifier;

import coroutines.MiscUtils;

// Variant 0 draws the dialog body; any other variant draws the card that wraps it.
public final class ExitDialogContent extends LambdaBase implements SuspendFunction2 {

    /**
     * Chooses the branch in the two-argument invoke; only 0 is distinguished.
     */
    public final int variant;

    public final GeoPoint location;

    public final NoArgFunction onExitClick;

    public ExitDialogContent(GeoPoint location, NoArgFunction onExitClick, int variant) {
        super(2);
        this.variant = variant;
        this.location = location;
        this.onExitClick = onExitClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((ComposeHost) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((ComposeHost) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(ComposeHost host, int changed) {
        BaseModifier base = BaseModifier.EMPTY;
        int variant = this.variant;
        NoArgFunction onExitClick = this.onExitClick;
        GeoPoint location = this.location;
        DialogHost dialogHost = null;
        switch (variant) {
            case 0:
                {
                    // When changed has this bit pattern and the composer allows skipping, nothing
                    // in this body is recomposed.
                    if ((changed & 0xb) == 2) {
                        ComposeHostImpl composer = (ComposeHostImpl) host;
                        if (composer.canSkip()) {
                            composer.skipRest();
                            return;
                        }
                    }
                    // The same value 8 pads the column and is passed again when building the
                    // spacer's modifier between the map and the button.
                    float spacing = 8;
                    UiModifier modifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.l(base, spacing), 1.0F);
                    ComposeHostImpl composer = (ComposeHostImpl) host;
                    // Groups opened in this branch are closed by ComposeSteps.endGroups at the
                    // end, so adding a start here needs a matching end.
                    composer.startGroup(-483455358);
                    VerticalArrangement arrangement = Arrangements.columnDefault;
                    HorizontalAlignment alignment = Alignments.horizontal;
                    MeasureRule measureRule = ColumnPolicies.columnPolicy(arrangement, alignment, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.groupHash;
                    LocalMap localMap = composer.currentLocalMap();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    ComposableBlock content = androidx.compose.ui.layout.a_2.i(modifier);
                    // The node steps below need a NodeApplier; any other applier fails at once.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ResourceUtils.failInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.applyUpdate(composer, measureRule, NodeSetters.setMeasurePolicy);
                    ComposeSupport.applyUpdate(composer, localMap, NodeSetters.setLocalMap);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when it differs from the value
                    // held in the next slot.
                    if (composer.inserting || !ResultUtils.areEqual(composer.nextSlot(), keyHash)) {
                        ComposeSteps.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeSteps.invokeContent(0, content, new UpdaterScope(composer), composer, 2058660585);
                    DialogWidgets.mapView(location, composer, 8);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(base, spacing), composer);
                    HorizontalAlignElement element = new HorizontalAlignElement(alignment);
                    String label = MiscUtils.loadString(StringRes.exit_dialog, composer);
                    // This group wraps the remembered click callback so its slot keeps a stable
                    // position.
                    composer.startGroup(28081401);
                    boolean callbackChanged = composer.changed(onExitClick);
                    Object remembered = composer.nextSlot();
                    // The callback is rebuilt only when onExitClick changed or no value is stored
                    // yet; otherwise the remembered instance is reused, so the button gets the
                    // same object across recompositions.
                    if (callbackChanged || remembered == EmptySlot.VALUE) {
                        remembered = new SwitchingCallback(14, onExitClick);
                        composer.updateValue(remembered);
                    }
                    NoArgFunction onClick = (NoArgFunction) remembered;
                    composer.endGroup(false);
                    DialogWidgets.textButton(label, element, onClick, false, false, false, null, 0L, composer, 0, 248);
                    ComposeSteps.endGroups(composer, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposeHostImpl composer = (ComposeHostImpl) host;
                        if (composer.canSkip()) {
                            composer.skipRest();
                            return;
                        }
                    }
                    LocalKey viewLocal = AndroidLocals.view;
                    ComposeHostImpl composer = (ComposeHostImpl) host;
                    // The hosting View's parent is a DialogHost only when this content sits in
                    // such a dialog; otherwise dimming is skipped.
                    ViewParent parent = ((View) composer.consume(viewLocal)).getParent();
                    if (parent instanceof DialogHost) {
                        dialogHost = (DialogHost) parent;
                    }
                    if (dialogHost != null) {
                        Window window = ((DialogHostImpl) dialogHost).window;
                        if (window != null) {
                            // Window dim amounts run from 0, no dimming, to 1, fully dark, for
                            // what lies behind the dialog.
                            window.setDimAmount(0.3F);
                        }
                    }
                    // The card shape is read from the ShapeSet provided through ShapeLocals.
                    CornerShape shape = ((ShapeSet) composer.consume(ShapeLocals.shapes)).cardShape;
                    Surfaces.card(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(base,
                            1.0F), 8), Colors.background, BasicShape.DEFAULT), shape, 0L, 0L, null, 0.0F,
                            ComposeSupport.rememberLambda(composer, 377811662, new ExitDialogContent(location, onExitClick, 0)),
                            composer, 1572870, 60);
                    return;
                }
        }
    }
}

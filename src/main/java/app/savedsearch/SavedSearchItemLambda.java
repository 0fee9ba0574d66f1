/*
 * Composes a lazy-list item that shows a body-styled text from the there_is_not_advertisement
 * string resource, inside a column that sits inside a centered box. invoke receives the item
 * scope, the composer and a changed bitmask, and either skips the whole item or emits the box
 * node, then the column node, then the text. Composer groups are opened and closed in a strict
 * nested order. Each layout node follows the same steps: remember a measure policy, read the key
 * hash and current locals, create or reuse the node, then push the policy, locals and key hash
 * onto it.
 */
package app.savedsearch;

import app.auth.LayoutUtils;

import app.cache.singleton.ComposeHelpers;

import app.resources2.StringRes;

import app.runtime.Texts;

import basics.Unit;

import checks.ResultUtils;

import composable.ComposableBlock;

import composition.NodeApplier;
import composition.NodeUpdater;
import composition.RequestKey;
import composition.UiComposer;
import composition.UiComposerImpl;

import functions.SuspendInvoker;

import lambdas.LambdaBase;
import lambdas.StateFactory;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.VerticalArrange;

import lazy.ItemScope;

import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import scopes.ResourceStrings;

import theme.TextStyles;

import ui.AlignmentValues;
import ui.HorizontalAlign;
import ui.ModifierRoot;
import ui.UiAlignment;
import ui.UiModifier;

public final class SavedSearchItemLambda extends LambdaBase implements SuspendInvoker {

    /**
     * Arity 3 matches the scope, composer and changed arguments that invoke unpacks.
     */
    public static final SavedSearchItemLambda instance = new SavedSearchItemLambda(3);

    public SavedSearchItemLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = ((Number) obj3).intValue();
        ResultUtils.checkNotNullParameter(itemScope, "$this$item");
        UiComposerImpl skippingComposer;
        // When the changed bits masked with 81 equal 16 and the composer reports that it is
        // skipping, nothing is emitted again and the composer jumps to the end of this item's
        // group.
        if ((changed & 81) == 16 && (skippingComposer = (UiComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ModifierRoot companion = ModifierRoot.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(companion, 8), 1.0f), 100);
            UiAlignment boxAlignment = AlignmentValues.CENTER;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            RequestKey boxLocals = composerImpl.currentLocals();
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            ComposableBlock boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
            // Checked once and reused for the column, since both nodes are emitted through the
            // same composer.
            boolean hasNodeApplier = composerImpl.applier instanceof NodeApplier;
            if (!hasNodeApplier) {
                ComposeHelpers.throwInvalidApplier();
                // throw null makes the method stop here even if the helper were to return.
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the shared factory; on recomposition the
            // existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            StateFactory.applyUpdate(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            StateFactory.applyUpdate(composerImpl, boxLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, so a recomposition with the same hash skips the update.
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                LayoutUtils.startReplaceGroup(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            LayoutUtils.invokeAndEndGroup(0, boxContent, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            // The column repeats the box's steps, but with a top arrangement and start alignment
            // in place of a centered box policy.
            UiModifier columnModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f);
            VerticalArrange verticalArrangement = Arrangements.TOP;
            HorizontalAlign horizontalAlignment = AlignmentValues.START;
            composerImpl.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            RequestKey columnLocals = composerImpl.currentLocals();
            ComposableBlock columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
            if (!hasNodeApplier) {
                ComposeHelpers.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StateFactory.applyUpdate(composerImpl, columnPolicy, setMeasurePolicy);
            StateFactory.applyUpdate(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                LayoutUtils.startReplaceGroup(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            LayoutUtils.invokeAndEndGroup(0, columnContent, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            // Apart from the resolved string, the body style and the composer, every argument is
            // null, zero or false.
            Texts.text(ResourceStrings.stringResource(StringRes.there_is_not_advertisement, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.INSTANCE.body, composerImpl, 0, 0, 65534);
            // Called twice with identical arguments, once after each of the two layouts opened
            // above, before Unit is returned.
            LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
            LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}

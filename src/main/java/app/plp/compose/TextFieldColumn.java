/*
 * Lays out a single InputField inside a box layout node. invoke opens replaceable groups and
 * remembers a box measure policy with top-start alignment. It then creates or reuses the node,
 * sets its measure policy, composition locals and key hash, and composes Composables.InputField as
 * the node's content. The twelve captured values go to InputField in constructor order, and when
 * the composer can skip, the whole body is bypassed with skipToGroupEnd.
 */
package app.plp.compose;

import app.composition.ComposerImpl;

import app.composition.Composer;

import app.composition.CompositionLocalMap;

import app.composition.ContentLambda;

import app.composition.Applier;

import app.lambdas.SlotContent;

import app.lambdas.Action;

import app.lambdas.Function2;

import app.jvm.Lambda;

import app.jvm.StateFactory;

import app.measure.MeasurePolicy;

import app.ui.Modifier;

import app.ui.Alignment;

import app.layout.BoxHelper;

import app.node.NodeFactory;

import app.node.NodeSetters;

import app.node.NodeUpdater;

import app.blocks.ContentBlock;

import app.core.Unit;

import app.graphics.Colors;

import app.shape.DpValues;

import app.intrinsics.Intrinsics;

import app.auth.LayoutUtils;

import app.cache.Composables;

public final class TextFieldColumn extends Lambda implements Function2 {
    public final boolean enabled;
    public final SlotContent endIcon;
    public final String errorDescription;
    public final String leadingAction;
    public final String leadingIcon;
    public final String subtitle;
    public final SlotContent suffixText;
    public final Action supportiveText;
    public final String title;
    public final SlotContent trailingAction;
    public final Action trailingIcon;
    public final SlotContent value;

    /**
     * Unlike InputFieldContent, no flag words are captured, and InputField is always called with 0
     * and 0.
     */
    public TextFieldColumn(boolean z, String str, String str2, String str3, String str4, String str5, Action action, Action action2, SlotContent slotContent, SlotContent slotContent2, SlotContent slotContent3, SlotContent slotContent4) {
        super(2);
        this.enabled = z;
        this.title = str;
        this.leadingAction = str2;
        this.subtitle = str3;
        this.errorDescription = str4;
        this.leadingIcon = str5;
        this.trailingIcon = action;
        this.supportiveText = action2;
        this.suffixText = slotContent;
        this.endIcon = slotContent2;
        this.value = slotContent3;
        this.trailingAction = slotContent4;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same test as in BookmarkIcon: the flags masked with 11 must equal 2 and the
        // composer must be skipping for the body to be skipped. So 2 or 6 may skip, while 3 always
        // composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            boolean z = this.enabled;
            String str = this.title;
            String str2 = this.leadingAction;
            String str3 = this.subtitle;
            String str4 = this.errorDescription;
            String str5 = this.leadingIcon;
            Action action = this.trailingIcon;
            Action action2 = this.supportiveText;
            SlotContent slotContent = this.suffixText;
            SlotContent slotContent2 = this.endIcon;
            SlotContent slotContent3 = this.value;
            SlotContent slotContent4 = this.trailingAction;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The groups are opened with fixed keys, 733328855 here and -1323940314 below. Keep
            // these keys stable, because the composer matches groups by key from one composition
            // to the next.
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxHelper.rememberBoxMeasurePolicy(Alignment.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the local map are read before the node is started, so they
            // describe this position in the composition. They are then stored on the node.
            int compositionRef = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = NodeSetters.constructor;
            ContentBlock content = androidx.compose.ui.layout.a_2.i(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(Modifier.companion, 1.0f), Colors.unspecified, DpValues.rounded(12)), 16));
            // Nodes are emitted only when the applier is an Applier. Otherwise invalidApplier is
            // called and the branch ends in a throw, so no content is composed.
            if (composerImpl.getApplier() instanceof Applier) {
                composerImpl.startReusableNode();
                // While inserting, a new node is created from NodeSetters.constructor; on
                // recomposition the current node is reused. The setters that follow then update
                // whichever node is current.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                StateFactory.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
                StateFactory.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap);
                NodeUpdater nodeUpdater = NodeSetters.setCompositeKeyHash;
                // The key hash is written when inserting, or when the remembered value differs
                // from the current hash; for example, a remembered 5 against a current 7 triggers
                // the write. Otherwise the write is skipped.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositionRef))) {
                    LayoutUtils.updateCompositeKeyHash(compositionRef, composerImpl, compositionRef, nodeUpdater);
                }
                // startContent opens the node's content with the key 2058660585, and InputField is
                // composed between it and the endContent call below.
                LayoutUtils.startContent(0, content, new ContentLambda(composerImpl), composerImpl, 2058660585);
                // Both flag words are 0, so InputField receives no change information from this
                // caller.
                Composables.InputField(z, str, str2, str3, str4, str5, action, action2, slotContent, slotContent2, slotContent3, slotContent4, composerImpl, 0, 0);
                LayoutUtils.endContent(composerImpl, false, true, false, false);
            } else {
                Composables.invalidApplier();
                throw null;
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the lazy-list item shown when there are no advertisements. It is a box node holding a
 * column node, and the column's only child is the there_is_not_advertisement string styled with
 * the app typography. Both nodes are emitted the same way: open groups, get a measure policy,
 * create or reuse the node, set its measure policy, composition locals and key hash, then
 * materialize its modifier. The single stateless INSTANCE is wrapped by BookmarkStyles.
 */
package app.bookmark.ui;

import checks.Checks;
import common.ResourceHelpers;
import composable.ComposableLambda;
import errors.ComposeErrors;
import functions.SuspendInvoker;
import jvm.Lambda;
import jvm.NodeUpdater;
import lang.Unit;
import layout.Arrangements;
import layout.Boxes;
import layout.Columns;
import layout.VerticalArrangement;
import layouts.LayoutHelpers;
import lazy.LazyItemScope;
import material.TextComposable;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import app.resources2.StringRes;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RequestKey;
import runtime.SkippableUpdater;
import theme.AppTheme;
import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

public final class EmptyAdvertisementItem extends Lambda implements SuspendInvoker {
   /**
    * Arity 3 matches the scope, composer and changed-flags arguments of invoke.
    */
   public static final EmptyAdvertisementItem INSTANCE = new EmptyAdvertisementItem(3);

   public EmptyAdvertisementItem(int arity) {
      super(arity);
   }

   /**
    * Unboxes the generic arguments, delegates to the typed overload and always returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((LazyItemScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope scope, Composer composer, int changed) {
      Checks.checkNotNullParameter(scope, "$this$item");
      // The body runs unless changed masked with 81 equals 16 while the composer is skipping.
      // Example: changed 16 gives 16 & 81 = 16, so a skipping composer jumps to the group end
      // instead.
      if ((changed & 81) != 16 || !((ComposerImpl)composer).getSkipping()) {
         ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
         Modifier boxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(baseModifier, 8), 1.0F), 100);
         Alignment boxAlignment = Alignments.boxAlignment;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The group keys are fixed integers; they must stay the same across recompositions for
         // the composer to match this group to its earlier state.
         composerImpl.startReplaceableGroup(733328855);
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(boxAlignment, false, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         // The key hash and composition-local map are read before the node is emitted so they can
         // be stored on it below.
         int boxKeyHash = composerImpl.compoundKeyHash;
         RequestKey boxLocalMap = composerImpl.currentCompositionLocalMap();
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeCompanion.factory;
         ComposableLambda boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
         // A node can only be emitted when the composer's applier is an Applier; otherwise
         // invalidApplier is called and the method leaves by throwing.
         boolean validApplier = composerImpl.applier instanceof Applier;
         if (!validApplier) {
            ComposeErrors.invalidApplier();
            throw null;
         } else {
            composerImpl.startReusableNode();
            // While inserting, a new node is made from the factory; on recomposition the node
            // already at this position is reused.
            if (composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash needs no update on recomposition.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
               LayoutHelpers.updateCompositeKey(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }

            // The column and its text, emitted after this call, are composed as content of the box
            // node.
            LayoutHelpers.materialize(0, boxContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            Modifier columnModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(arrangement, columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            RequestKey columnLocalMap = composerImpl.currentCompositionLocalMap();
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
            // Reuses the applier check made for the box rather than testing the composer again.
            if (validApplier) {
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
               NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap);
               if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                  LayoutHelpers.updateCompositeKey(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
               }

               LayoutHelpers.materialize(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
               // Only the string and the typography text style are supplied; every other text
               // parameter is passed as zero, null or false.
               TextComposable.text(ResourceHelpers.stringResource(StringRes.there_is_not_advertisement, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.textStyle, composerImpl, 0, 0, 65534);
               // Two endGroups calls close the column and then the box, the reverse of the order
               // they were opened in.
               LayoutHelpers.endGroups(composerImpl, false, true, false, false);
               LayoutHelpers.endGroups(composerImpl, false, true, false, false);
            } else {
               ComposeErrors.invalidApplier();
               throw null;
            }
         }
      } else {
         ((ComposerImpl)composer).skipToGroupEnd();
      }

   }
}

/*
 * Renders one entry of a lazy filter list, picked by sectionIndex. Entries 0 and 1 are
 * label-and-switch rows; the others are chips that summarize one part of the current
 * ContentBodyFilters. The list calls invoke with the item scope, the composer and the flag bits.
 * invoke forwards to renderItem, which switches on sectionIndex and hands index 0 to
 * renderNewBuildToggle. Every branch reads filterState and isActive and passes viewModel into the
 * switch or chip callbacks it builds. The switch rows keep their on/off value in a remembered
 * MutableState slot that is seeded from filterState only when the slot is first created.
 */
package plp.filter;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.model.location.RegionUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import checks.Intrinsics;
import app.plp.compose.FilterChipContent;
import app.plp.compose.NameExtractor;
import app.plp.compose.PlpFilterChips;
import app.plp.compose.UnitAction;
import collections.IterableUtils;
import collections.Joiner;
import columns.Arrangements;
import columns.ColumnMeasure;
import app.auth.LayoutUtils;
import core.FunctionBase;
import core.StateFactory;
import core.StringHolder;
import errors.ApplierFactory;
import app.searchfilter.ContentBodyFilters;
import functions.SuspendInvoker;
import lambdas.LayoutBuilder;
import lazylist.LazyItemScope;
import lists.ListFactory;
import localization.StringResources;
import material.DividerKt;
import material.FilterChipColors;
import material.FilterChipDefaults;
import material.FilterChips;
import material.SwitchKt;
import material.TextKt;
import measure.Measurable;
import node.NodeConstructor;
import node.NodeFactory;
import node.Setter;
import app.resources2.StringRes;
import searchfilter.FilterKey;
import searchfilter.ListingType;
import searchfilter.PropertyType;
import stringbuild.BuilderAppendHelper;
import strings.TextUtils2;
import styles.TextStyle;
import text.StringConcat;
import theme.ColorTokens;
import theme.Typography;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;

import runtime.ApplierImpl;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.SnapshotPolicy;

/**
 * The only per-item data are the four final constructor fields. Switch state lives in the
 * composer's slot table, so the same instance can be invoked on every recomposition.
 */
public final class PlpFilterItem extends FunctionBase implements SuspendInvoker {
   /**
    * Selects the branch of renderItem. 0 and 1 are switch rows and 2 to 13 are specific chips. Any
    * other value, including a negative one, falls through to the floor chip.
    */
   public final int sectionIndex;
   /**
    * Source of every displayed value and read on each composition. The exception is the switch
    * rows, which read newBuild and hasPicture only when their state slot is first created.
    */
   public final ContentBodyFilters filterState;
   /**
    * Never called in this class itself. It is handed to ToggleAction, FilterChipContent,
    * PlpFilterChips and ListFactory so the callbacks they build can act on it.
    */
   public final PlpViewModel viewModel;
   /**
    * Picks the colour tokens: active text, divider and chip colours when true, neutral or inactive
    * ones when false.
    */
   public final boolean isActive;


/**
 * Fixes sectionIndex to 11, so every instance built through this constructor renders the location
 * chip.
 */
public PlpFilterItem(ContentBodyFilters filters, PlpViewModel plpViewModel, boolean isActive) {
   super(3);
   this.sectionIndex = 11;
   this.filterState = filters;
   this.viewModel = plpViewModel;
   this.isActive = isActive;
}

/**
 * Takes an explicit section index, so any branch of renderItem can be chosen. This overload and
 * the next hold the same fields and differ only in parameter order.
 */
public PlpFilterItem(boolean isActive, ContentBodyFilters filterState, PlpViewModel viewModel, int sectionIndex) {
   super(3);
   this.sectionIndex = sectionIndex;
   this.isActive = isActive;
   this.filterState = filterState;
   this.viewModel = viewModel;
}

/**
 * Filters come first here and the boolean second, the reverse of the previous overload. Callers
 * must pass arguments in the order of the overload they mean.
 */
public PlpFilterItem(ContentBodyFilters filterState, boolean isActive, PlpViewModel viewModel, int sectionIndex) {
   super(3);
   this.sectionIndex = sectionIndex;
   this.filterState = filterState;
   this.isActive = isActive;
   this.viewModel = viewModel;
}

/**
 * Draws the new-build row: a full-width column holding a label, a switch bound to remembered
 * state, and a divider. It is reached only through renderItem case 0 and makes the same skip check
 * as every other branch.
 */
private final void renderNewBuildToggle(LazyItemScope item, Composer composer, int flags) {
   // Fails fast with the receiver name if the scope is null, before anything is emitted.
   Intrinsics.checkNotNullParameter(item, "$this$item");
   // When the masked flags equal 16 and the composer reports it is skipping, the group is skipped
   // and the earlier output is kept. Any other flag combination recomposes the row.
   if ((flags & 81) == 16) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.isSkipping()) {
         composerImpl.skipToGroupEnd();
         return;
      }
   }

   ModifierCompanion modifierCompanion = ModifierCompanion.instance;
   androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, (float) 12), composer);
   Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
   // Children of the column are aligned to the start edge and stacked with the vertical
   // arrangement.
   HorizontalAlignment alignment = Alignments.start;
   ComposerImpl composerImpl = (ComposerImpl) composer;
   // Column holding the label, the switch and the divider
   composerImpl.startGroup(-483455358);
   // The measure policy is computed before the node group opens, because the setter below stores
   // it on the node.
   Measurable modifier = ColumnMeasure.measurePolicy(Arrangements.vertical, alignment, composerImpl);
   composerImpl.startGroup(-1323940314);
   // The key hash and current locals are captured before startNode, so they describe this position
   // in the tree and can be written onto the new or reused node.
   int hash = composerImpl.compositeKeyHash;
   CompositionContext compositionContext = composerImpl.currentLocals();
   NodeConstructor companion = NodeFactory.constructor;
   LayoutBuilder materialized = androidx.compose.ui.layout.a_2.i(columnModifier);
   // Emitting a layout node needs an ApplierImpl. With any other applier, invalidApplier is called
   // and the branch ends in a throw, so no node is started.
   if (!(composerImpl.applier instanceof ApplierImpl)) {
      ApplierFactory.invalidApplier();
      throw null;
   } else {
      composerImpl.startNode();
      // On first composition a fresh node is built from the constructor. On recomposition the node
      // already at this position is reused, which keeps its state.
      if (composerImpl.inserting) {
         composerImpl.createNode(companion);
      } else {
         composerImpl.useNode();
      }

      // The measure policy and locals are handed to StateFactory.set together with their setters
      // on every pass, not only when inserting.
      StateFactory.set(composerImpl, modifier, NodeFactory.measurePolicySetter);
      StateFactory.set(composerImpl, compositionContext, NodeFactory.localsSetter);
      Setter setter = NodeFactory.hashSetter;
      // The key hash is rewritten only when inserting or when the stored slot holds a different
      // hash, so an unchanged node is left alone.
      if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), hash)) {
         LayoutUtils.startReplaceGroup(hash, composerImpl, hash, setter);
      }

      // Invokes the materialized modifier builder with an updater over this composer; the column's
      // children below are emitted after it.
      LayoutUtils.invokeAndEndGroup(0, materialized, new ComposeUpdater(composerImpl), composerImpl, 2058660585);
      // The label is the localized new_build string with a colon suffix, resolved through the
      // composer.
      String label = StringConcat.concat(StringResources.stringResource(StringRes.new_build, composerImpl), " :");
      TextStyle textStyle = Typography.styles.body;
      // Only text, colour and style are passed. The colour follows isActive.
      TextKt.text(
         label,
         null,
         this.isActive ? ColorTokens.activeText : ColorTokens.neutral,
         0L,
         null,
         null,
         null,
         0L,
         null,
         null,
         0L,
         0,
         false,
         0,
         0,
         null,
         textStyle,
         composerImpl,
         0,
         0,
         65530
      );
      androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, (float) 12), composerImpl);
      // Opens the remember group. Its key differs from the has-picture row's key, so the two rows
      // keep separate slots.
      composerImpl.startGroup(2147415286);
      // nextSlot returns whatever this position stored on the previous composition.
      Object remembered = composerImpl.nextSlot();
      // ComposerEmpty.marker means the slot is new, so the state is created only once. Later
      // recompositions get the same MutableState even if filterState.newBuild has changed. A null
      // newBuild seeds false; true or false seeds itself.
      if (remembered == ComposerEmpty.marker) {
         Boolean newBuild = filterState.newBuild;
         remembered = StateFactory.createMutableState(newBuild != null ? newBuild.booleanValue() : false, SnapshotPolicy.standard);
         composerImpl.updateSlot(remembered);
      }

      // The switch reads its value through getValue during composition, so a change to this state
      // recomposes it.
      MutableState mutableState = (MutableState) remembered;
      // Closes the remember group before the switch, so the switch is not part of it.
      composerImpl.endGroup(false);
      // ToggleAction receives the view model, this state and index 0. The has-picture row uses the
      // same type with index 1.
      SwitchKt.switchButton(
         (Boolean) mutableState.getValue(),
         new ToggleAction(this.viewModel, mutableState, 0),
         null,
         false,
         null,
         null,
         composerImpl,
         0,
         60
      );
      LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
      // Only the new-build row draws a divider, and its colour follows isActive.
      DividerKt.divider(
         androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 8, 1),
         this.isActive ? ColorTokens.activeDivider : ColorTokens.inactiveDivider,
         0.0F, 0.0F,
         composerImpl, 6, 12
      );
   }
}

// Each section index renders one filter row or one chip of the active filters
public final void renderItem(LazyItemScope item, Composer composer, int flags) {
   // Shared by case 1 and case 10; each assigns it before reading it.
   String label;

   // Every case except 0 checks the scope and skip flags inline, while case 0 leaves both to
   // renderNewBuildToggle. A return and a break end the same way, since nothing follows the
   // switch.
   switch (this.sectionIndex) {
      case 0:
         this.renderNewBuildToggle(item, composer, flags);
         return;
      // Has-picture row, built like case 0. It uses the has_picture label, its own remember key,
      // state seeded from hasPicture and ToggleAction index 1, and draws no divider.
      case 1: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, (float) 12), composer);
         Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 4);
         HorizontalAlignment alignment = Alignments.start;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startGroup(-483455358);
         Measurable modifier = ColumnMeasure.measurePolicy(Arrangements.vertical, alignment, composerImpl);
         composerImpl.startGroup(-1323940314);
         int hash = composerImpl.compositeKeyHash;
         CompositionContext compositionContext = composerImpl.currentLocals();
         NodeConstructor companion = NodeFactory.constructor;
         LayoutBuilder materialized = androidx.compose.ui.layout.a_2.i(columnModifier);
         // The test is written the other way round from case 0 but acts the same: a
         // non-ApplierImpl applier reaches the else branch, which calls invalidApplier and throws.
         if (composerImpl.applier instanceof ApplierImpl) {
            composerImpl.startNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(companion);
            } else {
               composerImpl.useNode();
            }

            StateFactory.set(composerImpl, modifier, NodeFactory.measurePolicySetter);
            StateFactory.set(composerImpl, compositionContext, NodeFactory.localsSetter);
            Setter setter = NodeFactory.hashSetter;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), hash)) {
               LayoutUtils.startReplaceGroup(hash, composerImpl, hash, setter);
            }

            LayoutUtils.invokeAndEndGroup(0, materialized, new ComposeUpdater(composerImpl), composerImpl, 2058660585);
            // The label is the localized has_picture string with the same colon suffix as case 0.
            label = StringConcat.concat(StringResources.stringResource(StringRes.has_picture, composerImpl), " :");
            TextStyle textStyle = Typography.styles.body;
            TextKt.text(
               label,
               null,
               this.isActive ? ColorTokens.activeText : ColorTokens.neutral,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               textStyle,
               composerImpl,
               0,
               0,
               65530
            );
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, (float) 12), composerImpl);
            composerImpl.startGroup(2147416520);
            Object remembered = composerImpl.nextSlot();
            // Seeded only on first composition, with false when hasPicture is null. Later changes
            // to filterState do not reset the switch.
            if (remembered == ComposerEmpty.marker) {
               Boolean hasPicture = filterState.hasPicture;
               remembered = StateFactory.createMutableState(
                  hasPicture != null ? hasPicture.booleanValue() : false,
                  SnapshotPolicy.standard
               );
               composerImpl.updateSlot(remembered);
            }

            MutableState mutableState = (MutableState) remembered;
            composerImpl.endGroup(false);
            SwitchKt.switchButton(
               (Boolean) mutableState.getValue(),
               new ToggleAction(this.viewModel, mutableState, 1),
               null,
               false,
               null,
               null,
               composerImpl,
               0,
               60
            );
            // Unlike case 0, the row ends here without a divider.
            LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
            return;
         } else {
            ApplierFactory.invalidApplier();
            throw null;
         }
      }
      case 2: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Only nullness is tested, so a hasPicture of false also shows the chip. The chip text is
         // the fixed literal, not the value.
         if (filterState.hasPicture != null) {
            // The StringHolder carries the chip text into FilterChipContent, which also receives
            // the view model and index 0.
            StringHolder holder = new StringHolder();
            holder.value = "آگهی عکسدار";
            float elevation = FilterChipDefaults.defaultElevation;
            // The first colour follows isActive; the accent and third colours are fixed. Every
            // chip branch repeats this exact call.
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Every chip branch passes the same fixed arguments. Branches differ only in their
            // UnitAction constant, the group key wrapped around the content, and the content
            // object.
            FilterChips.filterChip(
               true,
               UnitAction.hasPicture,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 1610547228, new FilterChipContent(holder, this.viewModel, 0)),
               composer,
               16777654,
               48,
               1912
            );
            return;
         }
         return;
      }
      case 3: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // A bound counts as set only when it is non-null and positive, so 0 acts like null.
         // yearToNull is true when the upper bound is set, hasYearFrom when the lower bound is.
         boolean yearToNull = filterState.maxBuildingAge != null && filterState.maxBuildingAge > 0;
         boolean hasYearFrom = filterState.minBuildingAge != null && filterState.minBuildingAge > 0;
         // With both bounds unset, no chip is emitted at all.
         if (yearToNull || hasYearFrom) {
            // The text starts with the fixed prefix; the fragments below are appended in order.
            StringHolder holder = new StringHolder();
            holder.value = "سن بنا : ";
            // The from fragment always comes before the to fragment. Min 5 with max 0 gives the
            // prefix plus only the from fragment with 5. Min 5 with max 20 gives both fragments, 5
            // then 20.
            if (hasYearFrom && filterState.minBuildingAge > 0) {
               holder.value += " از " + filterState.minBuildingAge + "سال";
            }

            if (yearToNull && filterState.maxBuildingAge > 0) {
               holder.value += "  تا " + filterState.maxBuildingAge + " سال";
            }

            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.buildingAge,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 1750075546, new FilterChipContent(holder, this.viewModel, 1)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 4: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Bedroom bounds are read once into locals. The condition and the appends therefore see
         // the same values.
         Integer maxRoom = filterState.maxBedrooms;
         Integer minRoom = filterState.minBedrooms;
         // Same rule as building age: a bound shows only when positive. Min 2 with max null yields
         // just the from fragment with 2, and both null or 0 emits nothing.
         if ((maxRoom != null && maxRoom > 0) || (minRoom != null && minRoom > 0)) {
            StringHolder holder = new StringHolder();
            holder.value = "خواب : ";
            if (minRoom != null && minRoom > 0) {
               holder.value += " از " + minRoom + " ";
            }

            if (maxRoom != null && maxRoom > 0) {
               holder.value += "  تا " + maxRoom + " ";
            }

            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.bedrooms,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 1278078137, new FilterChipContent(holder, this.viewModel, 2)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 5: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         Integer maxParking = filterState.maxParking;
         Integer minParking = filterState.minParking;
         // Parking follows the bedroom pattern exactly, with its own prefix, UnitAction.parking
         // and content index 3.
         if ((maxParking != null && maxParking > 0) || (minParking != null && minParking > 0)) {
            StringHolder holder = new StringHolder();
            holder.value = "پارکینگ : ";
            if (minParking != null && minParking > 0) {
               holder.value += " از " + minParking + " ";
            }

            if (maxParking != null && maxParking > 0) {
               holder.value += "  تا " + maxParking + " ";
            }

            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.parking,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 806080728, new FilterChipContent(holder, this.viewModel, 3)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 6: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // As with the has-picture chip, any non-null newBuild, true or false, shows the
         // fixed-text chip with content index 4.
         if (filterState.newBuild != null) {
            StringHolder holder = new StringHolder();
            holder.value = "نوساز";
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.newBuild,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 334083319, new FilterChipContent(holder, this.viewModel, 4)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 7: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // No condition applies: this chip is emitted whenever the item is composed. Its content
         // comes from PlpFilterChips with index 0, which is handed filterState.
         float elevation = FilterChipDefaults.defaultElevation;
         FilterChipColors chipColors = FilterChipDefaults.colors(
            this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
            ColorTokens.chipAccent,
            ColorTokens.neutral,
            composer,
            438
         );
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         FilterChips.filterChip(
            true,
            UnitAction.primary,
            androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
            false,
            null,
            null,
            null,
            chipColors,
            null,
            null,
            null,
            StateFactory.composableContent(composer, -2106629409, new PlpFilterChips(filterState, this.viewModel, 0)),
            composer,
            16777654,
            48,
            1912
         );
         break;
      }
      case 8: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Also unconditional. It differs from case 7 only in UnitAction.secondary, its group key
         // and PlpFilterChips index 1.
         float elevation = FilterChipDefaults.defaultElevation;
         FilterChipColors chipColors = FilterChipDefaults.colors(
            this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
            ColorTokens.chipAccent,
            ColorTokens.neutral,
            composer,
            438
         );
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         FilterChips.filterChip(
            true,
            UnitAction.secondary,
            androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
            false,
            null,
            null,
            null,
            chipColors,
            null,
            null,
            null,
            StateFactory.composableContent(composer, 1716340478, new PlpFilterChips(filterState, this.viewModel, 1)),
            composer,
            16777654,
            48,
            1912
         );
         break;
      }
      case 9: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // The chip shows for any property type other than ALL. A null value also shows it,
         // because the comparison is by reference.
         if (filterState.propertyType != PropertyType.ALL) {
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.propertyType,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 147564386, new PlpFilterChips(filterState, this.viewModel, 2)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 10: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Starts empty. The chip at the end is drawn only if one of the branches below writes
         // text.
         StringHolder holder = new StringHolder();
         holder.value = "";
         ListingType listingType = filterState.listingType;
         ListingType listingType1 = ListingType.SALE_AND_PRE_SALE;
         BigDecimal maxAmount = filterState.maxPrice;
         BigDecimal minAmount = filterState.minPrice;
         // Sale listings show only a sale price range built from minPrice and maxPrice. Every
         // other listing type shows a deposit range from the same two fields, followed by a rent
         // range.
         if (listingType == listingType1) {
            if (minAmount != null || maxAmount != null) {
               String title = FilterKey.SALE_PRICE_RANGE.getNameFa();
               // A missing lower bound falls back to this literal, and a missing upper bound to
               // the one set below. The formatted number replaces either literal when formatNumber
               // returns non-null.
               label = "رایگان";
               if (minAmount != null) {
                  // longValueExact throws ArithmeticException when the amount has a non-zero
                  // fractional part or does not fit in a long. Such a value stops the composition
                  // here.
                  long longValueExact = minAmount.longValueExact();
                  String fromStr = Intrinsics.formatNumber(String.valueOf(longValueExact));
                  if (fromStr != null) {
                     label = fromStr;
                  }
               }

               String to = "بینهایت";
               if (maxAmount != null) {
                  long total = maxAmount.longValueExact();
                  String toStr = Intrinsics.formatNumber(String.valueOf(total));
                  if (toStr != null) {
                     to = toStr;
                  }
               }

               // For example, min 100 with max null gives the title, the formatted 100, the
               // separator and the fallback upper literal.
               holder.value = title + " : " + label + " تا " + to;
            }
         } else {
            if (minAmount != null || maxAmount != null) {
               String title = FilterKey.DEPOSIT_PRICE_RANGE.getNameFa();
               label = "رایگان";
               if (minAmount != null) {
                  long longValueExact = minAmount.longValueExact();
                  String fromStr = Intrinsics.formatNumber(String.valueOf(longValueExact));
                  if (fromStr != null) {
                     label = fromStr;
                  }
               }

               String to = "بینهایت";
               if (maxAmount != null) {
                  long total = maxAmount.longValueExact();
                  String toStr = Intrinsics.formatNumber(String.valueOf(total));
                  if (toStr != null) {
                     to = toStr;
                  }
               }

               holder.value = title + " : " + label + " تا " + to;
            }

            // Rent bounds are read only in the non-sale branch, so rent values on a sale listing
            // never appear.
            BigDecimal maxRentPriceTemp = filterState.maxRent;
            BigDecimal minRentPriceTemp = filterState.minRent;
            if (minRentPriceTemp != null || maxRentPriceTemp != null) {
               // If the deposit part produced text, that text is kept and followed by a comma
               // separator. Otherwise the rent part stands alone and starts with a space.
               String title = !TextUtils2.isBlank((CharSequence) holder.value) ? holder.value + " , " : "";
               String rentTitle = FilterKey.RENT_PRICE_RANGE.getNameFa();
               String minStr = "رایگان";
               if (minRentPriceTemp != null) {
                  long longValueExact = minRentPriceTemp.longValueExact();
                  String stringValue = Intrinsics.formatNumber(String.valueOf(longValueExact));
                  if (stringValue != null) {
                     minStr = stringValue;
                  }
               }

               String to = "بینهایت";
               if (maxRentPriceTemp != null) {
                  long total = maxRentPriceTemp.longValueExact();
                  String toFa = Intrinsics.formatNumber(String.valueOf(total));
                  if (toFa != null) {
                     to = toFa;
                  }
               }

               // Order is: title, space, rent title, colon, lower value, then the separator and
               // the upper value appended by BuilderAppendHelper.
               holder.value = BuilderAppendHelper.appendAll(
                  new StringBuilder().append(title).append(" ").append(rentTitle).append(" : ").append(minStr),
                  " تا ",
                  to
               );
            }
         }

         // Empty text means no bound was set for the chosen branch, and no chip is drawn.
         if (((CharSequence) holder.value).length() > 0) {
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.price,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, -1710146262, new FilterChipContent(holder, this.viewModel, 5)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 11: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // The result list is pre-sized from the regions collection.
         Iterable<RegionUiModel> regions = filterState.regions;
         ArrayList<String> cityNames = new ArrayList<>(IterableUtils.collectionSizeOrDefault(regions));

         // Stays empty when the filter manager has no city or the city has no name, which turns
         // off the fallback below.
         String selectedCityName = "";
         // Each region name is added with a trailing space.
         for (RegionUiModel region : regions) {
            cityNames.add(region.getName() + " ");
         }

         // The city comes from the view model's filter manager state, not from filterState, so the
         // two sources can disagree.
         CityUiModel city = this.viewModel.getFilterManager().state.city;
         if (city != null) {
            String cityName = city.getName();
            if (cityName != null) {
               selectedCityName = cityName;
            }
         }

         // Without selected regions the chip falls back to the city name
         if (cityNames.size() == 0 && selectedCityName.length() > 0) {
            cityNames.add("شهر " + selectedCityName);
         }

         // Shown when there is at least one region or a named city. ListFactory receives the
         // names, 6 and the view model to build the chip content.
         if (!cityNames.isEmpty()) {
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.location,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 2112823625, new ListFactory(cityNames, 6, this.viewModel)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 12: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // A chip is drawn only when amenities is non-empty. Its text is the fixed prefix followed
         // by the list joined by Joiner.joinToString, with the comma and bracket arguments and
         // NameExtractor.DEFAULT.
         if (!filterState.amenities.isEmpty()) {
            StringHolder holder = new StringHolder();
            holder.value = "امکانات : " + Joiner.joinToString(
               filterState.amenities,
               ",",
               "[",
               "]",
               NameExtractor.DEFAULT,
               24
            );
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.amenities,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, -1268427841, new FilterChipContent(holder, this.viewModel, 6)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      case 13: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         Integer maxArea = filterState.maxArea;
         Integer minArea = filterState.minArea;
         // Area uses the same positive-only rule as bedrooms and parking, with a unit suffix after
         // each number. Min 60 with max 120 gives the from fragment with 60, then the to fragment
         // with 120.
         if ((maxArea != null && maxArea > 0) || (minArea != null && minArea > 0)) {
            StringHolder holder = new StringHolder();
            holder.value = "متراژ : ";
            if (minArea != null && minArea > 0) {
               holder.value += " از " + minArea + " متر";
            }

            if (maxArea != null && maxArea > 0) {
               holder.value += "  تا " + maxArea + " متر";
            }

            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.area,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, -1740425250, new FilterChipContent(holder, this.viewModel, 7)),
               composer,
               16777654,
               48,
               1912
            );
         }
         break;
      }
      // Reached for sectionIndex 14 and above or any negative index, so the floor chip is the
      // catch-all.
      default: {
         Intrinsics.checkNotNullParameter(item, "$this$item");
         if ((flags & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         Integer maxFloor = filterState.floor;
         // Only null hides this chip. Unlike area or bedrooms, 0 and negative floors are shown;
         // floor 0 gives the prefix followed by 0.
         if (maxFloor != null) {
            StringHolder holder = new StringHolder();
            holder.value = "طبقه " + maxFloor;
            float elevation = FilterChipDefaults.defaultElevation;
            FilterChipColors chipColors = FilterChipDefaults.colors(
               this.isActive ? ColorTokens.activeChip : ColorTokens.neutral,
               ColorTokens.chipAccent,
               ColorTokens.neutral,
               composer,
               438
            );
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            FilterChips.filterChip(
               true,
               UnitAction.floor,
               androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 0.0F, 2),
               false,
               null,
               null,
               null,
               chipColors,
               null,
               null,
               null,
               StateFactory.composableContent(composer, 2082544637, new FilterChipContent(holder, this.viewModel, 8)),
               composer,
               16777654,
               48,
               1912
            );
         }
      }
   }
}

/**
 * Called by the lazy list with the item scope, the composer and the flags. The switch has only a
 * default arm, so every sectionIndex goes to renderItem and the result is always Unit.INSTANCE.
 */
@Override
public final Object invoke(Object p1, Object p2, Object p3) {
   Unit result = Unit.INSTANCE;
   switch (this.sectionIndex) {
      default:
         // The casts require p1 to be a LazyItemScope, p2 a Composer and p3 a Number; other types
         // raise ClassCastException.
         renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
         return result;
   }
}

}

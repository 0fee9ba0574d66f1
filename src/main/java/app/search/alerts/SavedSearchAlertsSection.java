/*
 * Emits the card for one saved search. An outer column with a themed background holds a header row
 * (search icon, a label and a clickable Card that opens the search), a spacer and a divider, then
 * an inner column with a link row showing the search title and a row with two switches. The
 * dark-theme flag chooses each icon and colour. Click actions are remembered in the composition
 * and rebuilt only when their inputs change. Each switch gets a NotifyChannelToggle, and both
 * share selectedChannels, so a change on either switch reports the combined selection.
 */
package app.search.alerts;

import actions.IndexedAction;

import androidx.compose.foundation.FoundationHelper;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.draw.DrawHelper;
import androidx.compose.ui.layout.LayoutHelper;
import androidx.datastore.preferences.protobuf.ColorFilter;

import compose.chip.DelegatingActionLambda;

import content.LayoutBox;

import core.Unit;

import errors.ComposeFailure;

import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;

import graphics.Shape;
import graphics.ShapeDefaults;

import app.auth.LayoutUtils;

import internal.Lambda;
import internal.StateFactory;

import java.util.List;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowScopeInstance;
import layout.VerticalArrangement;

import markers.Marker;

import app.runtime.FilterFieldContent;
import material.MaterialTextStyles;
import material.SurfaceKt;
import material.SwitchColors;
import material.SwitchKt;
import material.TextKt;
import material.TextStyleKeys;

import measure.ImageDefaults;
import measure.MeasurePolicy;

import modifier.Alignments;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierFactory;
import modifier.VerticalAlignment;

import node.ComposeNodeFactories;
import node.NodeFactory;
import node.NodeUpdate;

import painter.Painter;

import app.resources2.DrawableRes;
import app.resources2.StringRes;

import resources.ResourceHelpers;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerScope;
import runtime.ContentBlock;
import runtime.MutableState;
import runtime.ProvidableKey;
import runtime.RequestKey;

import shape.ShapeBorder;
import shape.ShapeBorderDefaults;

import strings.ResourceStrings;

import style.TextAlignSpec;

import text.TextLayoutFn;

import theme.AppColors;
import theme.Typography;

import typography.TextStyle;

import util.ResultUtils;

/** Renders a saved search's card: header row, link row with the search title, and SMS/email notification toggles. */
public final class SavedSearchAlertsSection extends Lambda implements SuspendFunction2 {

    /**
     * Chooses between the white and normal icon resources and between each selected and unselected
     * colour pair in the card.
     */
    public final boolean isDarkTheme;
    /**
     * Wrapped with searchId into the header Card's remembered click action.
     */
    public final Function1 onOpenSearch;
    public final int searchId;
    /**
     * Wrapped into the link icon's remembered click action.
     */
    public final Function0 onLinkClick;
    public final String searchTitle;
    /**
     * Checked value of the SMS switch; read here on each composition and written by its toggle.
     */
    public final MutableState smsEnabled;
    /**
     * Passed unchanged to both toggles, which edit it in place.
     */
    public final List selectedChannels;
    public final SuspendFunction2 onSmsToggled;
    /**
     * Checked value of the email switch, handled like smsEnabled.
     */
    public final MutableState emailEnabled;
    public final SuspendFunction2 onEmailToggled;

    public SavedSearchAlertsSection(boolean isDarkTheme, Function1 onOpenSearch, int searchId, Function0 onLinkClick,
                                    String searchTitle, MutableState smsEnabled, List selectedChannels,
                                    SuspendFunction2 onSmsToggled, MutableState emailEnabled,
                                    SuspendFunction2 onEmailToggled) {
        // Arity 2 matches invoke's arguments, the composer scope and the changed-flags integer.
        super(2);
        this.isDarkTheme = isDarkTheme;
        this.onOpenSearch = onOpenSearch;
        this.searchId = searchId;
        this.onLinkClick = onLinkClick;
        this.searchTitle = searchTitle;
        this.smsEnabled = smsEnabled;
        this.selectedChannels = selectedChannels;
        this.onSmsToggled = onSmsToggled;
        this.emailEnabled = emailEnabled;
        this.onEmailToggled = onEmailToggled;
    }

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        ComposerScope composerScope = (ComposerScope) scope;
        Composer skippingComposer;
        // The card is skipped to its group end only when the flags masked with 11 equal 2 and the
        // composer reports it can skip; otherwise every element is emitted again. For example,
        // flags 2 give 2 & 11 = 2, so the composer decides, while flags 3 give 3 and always
        // redraw.
        if ((((Number) changedFlags).intValue() & 11) == 2
                && (skippingComposer = (Composer) composerScope).skipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier modifier = ModifierFactory.Default;
            boolean dark = this.isDarkTheme;
            // Dark theme uses the selected container colour and light theme the unselected one.
            long cardColor = dark ? AppColors.selectedContainer : AppColors.unselectedContainer;
            Shape rectangle = ShapeDefaults.rectangle;
            // Only the outer column carries this background. The nested rows and inner column
            // start from the plain default modifier.
            Modifier card = FoundationHelper.background(modifier, cardColor, rectangle);
            int searchId = this.searchId;
            String searchTitle = this.searchTitle;
            List selectedChannels = this.selectedChannels;
            SuspendFunction2 onSmsToggled = this.onSmsToggled;
            SuspendFunction2 onEmailToggled = this.onEmailToggled;
            Composer composer = (Composer) composerScope;

            // Outer column holding the whole card
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement verticalArrangement = Arrangements.vertical;
            HorizontalAlignment horizontalAlignment = Alignments.horizontalCenter;
            // Default vertical arrangement with centred children; the inner column measures with
            // the same two values.
            MeasurePolicy columnMeasure = ColumnLayout.measure(verticalArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey = composer.groupKey;
            RequestKey requestKey = composer.requestKey();
            NodeFactory constructor = ComposeNodeFactories.constructor;
            LayoutBox column = LayoutHelper.materialize(card);
            // Checked once and reused before each node. If the applier is not an Applier, fail()
            // is called and the throw ends composition before any node is started.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposeFailure.fail();
                throw null;
            }
            composer.beginNode();
            // While inserting, a new layout node is built from the constructor; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            // Measure policy and density are set on the current node. The same setters are reused
            // for every row and column below.
            StateFactory.updateNode(composer, columnMeasure, setMeasurePolicy);
            NodeUpdate setDensity = ComposeNodeFactories.setDensity;
            StateFactory.updateNode(composer, requestKey, setDensity);
            NodeUpdate setComposition = ComposeNodeFactories.setComposition;
            // The group-key step runs only when inserting or when the remembered value differs
            // from the current group key, so an unchanged node skips it on recomposition.
            if (composer.inserting || !ResultUtils.same(composer.rememberedValue(), groupKey)) {
                LayoutUtils.startReplaceGroup(groupKey, composer, groupKey, setComposition);
            }
            LayoutUtils.invokeAndEndGroup(0, column, new ContentBlock(composer), composer, 2058660585);

            // Header row: search icon, title and the clickable card
            HorizontalArrangement horizontalArrangement = Arrangements.horizontal;
            VerticalAlignment verticalAlignment = Alignments.verticalCenter;
            // Rows use the default horizontal arrangement with vertical centring; the link row and
            // toggle row reuse these values.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure = RowLayout.measure(horizontalArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey2 = composer.groupKey;
            RequestKey requestKey2 = composer.requestKey();
            // Built from the plain modifier, so the row adds no background of its own.
            LayoutBox row = LayoutHelper.materialize(modifier);
            if (!hasApplier) {
                ComposeFailure.fail();
                throw null;
            }
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFactory.updateNode(composer, rowMeasure, setMeasurePolicy);
            StateFactory.updateNode(composer, requestKey2, setDensity);
            if (composer.inserting || !ResultUtils.same(composer.rememberedValue(), groupKey2)) {
                LayoutUtils.startReplaceGroup(groupKey2, composer, groupKey2, setComposition);
            }
            LayoutUtils.invokeAndEndGroup(0, row, new ContentBlock(composer), composer, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.instance;
            Painter icon;
            // Each theme branch opens its own group key. The single endGroup after the branches
            // closes whichever group was opened.
            if (dark) {
                composer.startReplaceableGroup(-1617530021);
                icon = ResourceHelpers.painterResource(DrawableRes.baseline_search_white, composer);
            } else {
                composer.startReplaceableGroup(-1617529966);
                icon = ResourceHelpers.painterResource(DrawableRes.baseline_search, composer);
            }
            composer.endGroup(false);
            ColorFilter colorFilter = ImageDefaults.colorFilter;
            float padding = 8;
            // The icon modifier is built in this order: padding 8 and size 40, then clip to the
            // standard shape, a border of width 3, the surface fill, and a final inner padding of
            // 8 around the drawn image.
            Modifier image = SizeModifiers.size(LayoutModifiers.padding(modifier, padding), 40);
            ShapeBorder standardShape = ShapeBorderDefaults.standard;
            FoundationHelper.image(icon, "SearchImage",
                    LayoutModifiers.padding(FoundationHelper.background(FoundationHelper.border(DrawHelper.clip(image,
                    standardShape), 3, AppColors.surfaceEdge, standardShape), AppColors.surfaceFill, rectangle), padding),
                    null, colorFilter, 0.0F, null, composer, 24632, 104);
            String stringResource = ResourceStrings.stringResource(StringRes.saved_search, composer);
            long unselectedContent = dark ? AppColors.selectedContent : AppColors.unselectedContent;
            ProvidableKey localTextStyle = TextStyleKeys.LocalTextStyle;
            // The label style is read from the current LocalTextStyle value, so it follows
            // whatever the enclosing theme provides.
            TextStyle labelStyle = ((MaterialTextStyles) composer.consume(localTextStyle)).labelStyle;
            // Sets the label to 15 sp over the consumed label style, with a TextAlignSpec of 1.
            TextStyle textStyle = TextStyle.of(0, 16777205, 0L, ResourceHelpers.sp(15), 0L, 0L, null, labelStyle, null,
                    new TextAlignSpec(1), null, null);
            // Weight 1 with fill lets the label take the row's remaining width between the icon
            // and the Card, with 8 of padding on the left and right.
            TextKt.text(stringResource,
                    LayoutModifiers.paddingLtrb(rowScopeInstance.weight(modifier, 1.0F, true), padding, 0.0F, padding, 0.0F, 10),
                    unselectedContent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65528);
            // The Card's container is padded by 8 and filled with the same theme colour as the
            // outer card.
            Modifier container = FoundationHelper.background(LayoutModifiers.padding(modifier, padding),
                    dark ? AppColors.selectedContainer : AppColors.unselectedContainer, rectangle);
            composer.startReplaceableGroup(-1617528688);
            Function1 onOpenSearch = this.onOpenSearch;
            // Bitwise OR makes both changed() calls run, so each argument is compared and recorded
            // even when the first one already changed.
            boolean changed = composer.changed(onOpenSearch) | composer.changed(searchId);
            Object rememberedValue = composer.rememberedValue();
            Marker empty = ComposerDefaults.Empty;
            // A new action is built when either input changed or when nothing is stored yet on
            // first composition; otherwise the stored action is reused, so the clickable modifier
            // receives the same instance.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DelegatingActionLambda(searchId, 6, onOpenSearch);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 openSearch = (Function0) rememberedValue;
            composer.endGroup(false);
            Modifier clickable = FoundationHelper.clickable(container, openSearch);
            // Rounded shape of 8 with a border 1 wide whose colour depends on the theme.
            ShapeBorder roundedShape = ShapeBorderDefaults.of(padding);
            float borderWidth = 1;
            SurfaceKt.Card(clickable, roundedShape,
                    FoundationHelper.borderStroke(borderWidth, dark ? AppColors.borderOn : AppColors.borderOff), 0,
                    StateFactory.composableLambda(composer, -1774773223, new FilterFieldContent(dark, 17)), composer,
                    1769472, 12);
            // Ends the header row opened above.
            LayoutUtils.setBooleanFlags(composer, false, true, false, false);
            // Spacer with an inset of 8, then a full-width divider. Its colour is kept in divider
            // and reused for the switch colours.
            LayoutModifiers.spacer(LayoutModifiers.insets(modifier, 0.0F, padding, 1), composer);
            Modifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            long divider = AppColors.divider;
            SurfaceKt.Divider(fullWidth, divider, 0.0F, 0.0F, composer, 54, 12);

            // Lower column: link row and notification toggles
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure2 = ColumnLayout.measure(verticalArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey3 = composer.groupKey;
            RequestKey requestKey3 = composer.requestKey();
            LayoutBox column2 = LayoutHelper.materialize(modifier);
            if (!hasApplier) {
                ComposeFailure.fail();
                throw null;
            }
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFactory.updateNode(composer, columnMeasure2, setMeasurePolicy);
            StateFactory.updateNode(composer, requestKey3, setDensity);
            if (composer.inserting || !ResultUtils.same(composer.rememberedValue(), groupKey3)) {
                LayoutUtils.startReplaceGroup(groupKey3, composer, groupKey3, setComposition);
            }
            LayoutUtils.invokeAndEndGroup(0, column2, new ContentBlock(composer), composer, 2058660585);
            // Opens the link row inside the inner column.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure2 = RowLayout.measure(horizontalArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey4 = composer.groupKey;
            RequestKey requestKey4 = composer.requestKey();
            LayoutBox row2 = LayoutHelper.materialize(modifier);
            if (!hasApplier) {
                ComposeFailure.fail();
                throw null;
            }
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFactory.updateNode(composer, rowMeasure2, setMeasurePolicy);
            StateFactory.updateNode(composer, requestKey4, setDensity);
            if (composer.inserting || !ResultUtils.same(composer.rememberedValue(), groupKey4)) {
                LayoutUtils.startReplaceGroup(groupKey4, composer, groupKey4, setComposition);
            }
            LayoutUtils.invokeAndEndGroup(0, row2, new ContentBlock(composer), composer, 2058660585);
            Painter linkIcon;
            if (dark) {
                composer.startReplaceableGroup(-685028451);
                linkIcon = ResourceHelpers.painterResource(DrawableRes.baseline_link_white, composer);
            } else {
                composer.startReplaceableGroup(-685028398);
                linkIcon = ResourceHelpers.painterResource(DrawableRes.baseline_link, composer);
            }
            composer.endGroup(false);
            // Remembered like the header action but keyed only on onLinkClick, so changing
            // searchId alone does not rebuild it.
            composer.startReplaceableGroup(-685028160);
            Function0 onLinkClick = this.onLinkClick;
            boolean linkChanged = composer.changed(onLinkClick);
            Object rememberedLink = composer.rememberedValue();
            if (linkChanged || rememberedLink == empty) {
                rememberedLink = new IndexedAction(26, onLinkClick);
                composer.updateRememberedValue(rememberedLink);
            }
            Function0 linkAction = (Function0) rememberedLink;
            composer.endGroup(false);
            // clickable is applied before padding 8 and size 30, so the tappable area includes the
            // padding around the link icon.
            FoundationHelper.image(linkIcon, "LinkImage",
                    SizeModifiers.size(LayoutModifiers.padding(FoundationHelper.clickable(modifier, linkAction), padding), 30),
                    null, null, 0.0F, null, composer, 56, 120);
            TextStyle bodyStyle = ((MaterialTextStyles) composer.consume(localTextStyle)).bodyStyle;
            // Sets the title to 18 sp over the consumed body style.
            TextStyle textStyle2 = TextStyle.of(0, 16777213, 0L, ResourceHelpers.sp(18), 0L, 0L, null, bodyStyle, null,
                    null, null, null);
            // Dark theme uses the selected content colour; light theme uses the link colour.
            long selectedContent = dark ? AppColors.selectedContent : AppColors.linkColor;
            float verticalPadding = 20;
            // The title fills the remaining row width, padded 20 above and below and 16 on the
            // right, with no left padding because the icon already carries its own.
            TextKt.text(searchTitle,
                    rowScopeInstance.weight(LayoutModifiers.paddingLtrb(modifier, 0.0F, verticalPadding, 16, verticalPadding, 1),
                    1.0F, true), selectedContent, 0L, null, null, null, 0L, null, new TextLayoutFn(5), 0L, 0, false, 0, 1,
                    null, textStyle2, composer, 0, 24576, 48632);
            // Ends the link row; the inner column stays open for the toggle row.
            LayoutUtils.setBooleanFlags(composer, false, true, false, false);

            // Toggle row: SMS and email switches
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure3 = RowLayout.measure(horizontalArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int groupKey5 = composer.groupKey;
            RequestKey requestKey5 = composer.requestKey();
            LayoutBox row3 = LayoutHelper.materialize(modifier);
            if (!hasApplier) {
                ComposeFailure.fail();
                throw null;
            }
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateFactory.updateNode(composer, rowMeasure3, setMeasurePolicy);
            StateFactory.updateNode(composer, requestKey5, setDensity);
            if (composer.inserting || !ResultUtils.same(composer.rememberedValue(), groupKey5)) {
                LayoutUtils.startReplaceGroup(groupKey5, composer, groupKey5, setComposition);
            }
            LayoutUtils.invokeAndEndGroup(0, row3, new ContentBlock(composer), composer, 2058660585);
            MutableState smsEnabled = this.smsEnabled;
            // Reading the state while composing means a value written by the toggle is shown on
            // the next pass. A null value would fail when unboxed.
            boolean smsChecked = (Boolean) smsEnabled.getValue();
            long disabledContent = AppColors.disabledContent;
            // Both switches use colours built from the disabled content colour and the divider
            // colour.
            SwitchColors smsColors = SurfaceKt.switchColors(disabledContent, divider, composer, 1014);
            Modifier smsSwitchModifier = LayoutModifiers.padding(modifier, padding);
            // A new toggle is built on each composition. Index 0 routes changes to SMS and
            // onSmsToggled, and it shares selectedChannels with the email toggle.
            SwitchKt.Switch(smsChecked, new NotifyChannelToggle(selectedChannels, onSmsToggled, searchId, smsEnabled, 0),
                    smsSwitchModifier, false, null, smsColors, composer, 384, 24);
            long smsLabelColor = dark ? AppColors.selectedContent : AppColors.unselectedContent;
            MaterialTextStyles typography = Typography.styles;
            TextStyle smsLabelStyle = typography.labelStyle;
            // The SMS label is a fixed string literal, not a resource, drawn at 14 sp in the
            // theme's content colour.
            TextKt.text("\u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645\u06a9", modifier, smsLabelColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.of(0, 16777212, dark ? AppColors.selectedContent : AppColors.unselectedContent,
                    ResourceHelpers.sp(14), 0L, 0L, null, smsLabelStyle, null, null, null, null), composer, 54, 0, 65528);
            // A 32-wide spacer separates the SMS switch and label from the email pair.
            LayoutModifiers.spacer(SizeModifiers.width(modifier, 32), composer);
            MutableState emailEnabled = this.emailEnabled;
            boolean emailChecked = (Boolean) emailEnabled.getValue();
            SwitchColors emailColors = SurfaceKt.switchColors(disabledContent, divider, composer, 1014);
            Modifier emailSwitchModifier = LayoutModifiers.padding(modifier, padding);
            // Index 1 sends this toggle down the EMAIL branch, writing emailEnabled and calling
            // onEmailToggled with the same search id.
            SwitchKt.Switch(emailChecked, new NotifyChannelToggle(selectedChannels, onEmailToggled, searchId, emailEnabled, 1),
                    emailSwitchModifier, false, null, emailColors, composer, 384, 24);
            long emailLabelColor = dark ? AppColors.selectedContent : AppColors.unselectedContent;
            TextStyle emailLabelStyle = typography.labelStyle;
            // Same styling as the SMS label, with its own fixed string literal.
            TextKt.text("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u06cc\u0645\u06cc\u0644", modifier, emailLabelColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.of(0, 16777212, dark ? AppColors.selectedContent : AppColors.unselectedContent,
                    ResourceHelpers.sp(14), 0L, 0L, null, emailLabelStyle, null, null, null, null), composer, 54, 0, 65528);
            // These three calls end, in order, the toggle row, the inner column and the outer card
            // column, matching the three still-open layouts.
            LayoutUtils.setBooleanFlags(composer, false, true, false, false);
            LayoutUtils.setBooleanFlags(composer, false, true, false, false);
            LayoutUtils.setBooleanFlags(composer, false, true, false, false);
        }
        // Unit is returned whether the card was skipped or drawn.
        return Unit.INSTANCE;
    }
}

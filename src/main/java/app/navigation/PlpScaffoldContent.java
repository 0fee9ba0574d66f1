/*
 * A three-argument composable block with two unrelated roles, chosen by the branch fixed at
 * construction. The same generic fields hold different objects in each role. Branch 0 is scaffold
 * body content: it pads the navigation host by the given insets and starts it at the "plp" route,
 * with a ScreenLambda that builds the destinations. Branch 1 is dropdown-menu content: it lists
 * one menu item per city from the observed list and then emits a clickable row. That row, wired to
 * a CityMenuAction, shows a cached search icon, a spacer and a label. Both roles skip work when
 * the change mask shows nothing changed and the composer is skipping.
 */
package app.navigation;

import actions.SettingsAction;

import androidx.navigation.c0_2;

import app.cache.singleton.ScreenFunctions;
import app.cache2.CityMenuAction;
import app.flow.ComposeScreenLambda;
import app.lambdas2.DispatchLambda;
import app.runtime.ContactSheetHost;
import app.runtime.IconElements;
import app.runtime.MenuItems;
import app.runtime.TextElements;
import app.settings2.AppSettings;

import async.TaskScope;

import blocks.ComposableBlock;

import callbacks.SuspendInvoker;

import checks.ResultUtils;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import composition.ComposerUpdater;
import composition.LocalsMap;
import composition.MutableValue;
import composition.NodeApplier;
import composition.ObservableValue;
import composition.UiComposer;
import composition.UiComposerImpl;

import drawing.Arrangements;
import drawing.Insets;
import drawing.MenuScope;
import drawing.RowLayouts;

import graphics.ColorValues;
import graphics.SolidBrush;

import helpers.ComposeHelpers;

import icons.CachedIcons;

import java.util.ArrayList;
import java.util.List;

import lambdas.LambdaBase;
import lambdas.StateFactory;

import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;

import paths.PathSteps;

import results.VoidResult;

import text.ScreenLambda;

import textstyle.TextStyleSpec;

import theme.Palette;
import theme.TypeScale;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

import vector.PathDefaults;
import vector.RelativeCurve;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class PlpScaffoldContent extends LambdaBase implements SuspendInvoker {
    /**
     * 0 builds the padded navigation host; any other value builds the city dropdown contents.
     */
    public final int branch;
    /**
     * quaternary: HomeActivity in branch 0, the MutableValue passed to each menu item and the menu
     * action in branch 1.
     */
    public final Object quaternary;
    /**
     * secondary: AppSettings in branch 0, TaskScope in branch 1.
     */
    public final Object secondary;
    /**
     * Observed value: passed to ScreenLambda in branch 0, read as the List of CityUiModel in
     * branch 1.
     */
    public final ObservableValue state;
    /**
     * primary: controller in branch 0, PlpViewModel in branch 1.
     */
    public final Object primary;
    /**
     * tertiary: a second ObservableValue in branch 0, the ContactSheetHost in branch 1.
     */
    public final Object tertiary;

    /**
     * Branch 0 field layout; the body casts each field back by this mapping, so the two
     * constructors' orders must stay in step with the casts below.
     */
    public PlpScaffoldContent(c0_2 navController, HomeActivity activity, AppSettings appSettings, ObservableValue state, ObservableValue state2) {
        super(3);
        this.branch = 0;
        this.primary = navController;
        this.quaternary = activity;
        this.secondary = appSettings;
        this.state = state;
        this.tertiary = state2;
    }

    /**
     * Branch 1 field layout, matching the casts in the default case.
     */
    public PlpScaffoldContent(ObservableValue state, PlpViewModel plpViewModel, MutableValue f12, TaskScope scope, ContactSheetHost contactSheet) {
        super(3);
        this.branch = 1;
        this.state = state;
        this.primary = plpViewModel;
        this.quaternary = f12;
        this.secondary = scope;
        this.tertiary = contactSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VoidResult unit = VoidResult.INSTANCE;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        switch (this.branch) {
            case 0: {
                Insets paddingValues = (Insets) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                ResultUtils.checkParameter(paddingValues, "paddingValues");
                // With no bits in 0xe set, bit 4 is added when the insets changed, else bit 2.
                // Example: mask 16 and unchanged insets give 18, and 18 & 0x5b is 18, so it skips
                // when the composer is skipping. Changed insets give 20, and 20 & 0x5b is 16, so
                // it recomposes.
                if ((((intValue & 0xe) == 0 ? intValue | (((UiComposerImpl) composer).changed(paddingValues) ? 4 : 2) : intValue) & 0x5b) == 18) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The host's modifier comes from the empty modifier and the scaffold's padding
                // values.
                UiModifier modifier = androidx.compose.foundation.layout.a_2.k(empty, paddingValues);
                c0_2 navController = (c0_2) this.primary;
                // "plp" is the start route; ScreenLambda gets all five branch-0 objects plus 4,
                // and the same controller is used for the host and the lambda.
                ScreenFunctions.AppNavHost(navController, "plp", modifier, null, null, NavTransitions.ENTER_TRANSITION, NavTransitions.EXIT_TRANSITION, null, null,
                        new ScreenLambda(navController, (HomeActivity) this.quaternary, (AppSettings) this.secondary, this.state, (ObservableValue) this.tertiary, 4),
                        composer, 1769480, 408);
                return unit;
            }
            default: {
                MenuScope menuScope = (MenuScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                ResultUtils.checkParameter(menuScope, "$this$ExposedDropdownMenu");
                // 0x51 keeps bits 1, 16 and 64. Example: mask 16 gives 16 and allows the skip,
                // while 17 gives 17 and forces composition.
                if ((intValue & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startGroup(424316752);
                // The observed value is cast to List and checked with checkExpression before
                // iterating.
                List cities = (List) this.state.getValue();
                ResultUtils.checkExpression(cities, "access$CityDropDownMenu$lambda$0(...)");
                Iterable iterable = (Iterable) cities;
                PlpViewModel model = (PlpViewModel) this.primary;
                MutableValue expanded = (MutableValue) this.quaternary;
                // One MenuItem per city in list order; an empty list emits no items, but the
                // search row below is still emitted.
                for (CityUiModel city : (Iterable<CityUiModel>) iterable) {
                    UiModifier itemModifier = androidx.compose.foundation.layout.d_2.d(empty, 1.0F);
                    // Each item's click lambda captures the city, view model and expanded flag;
                    // its label is a composable lambda built from the same city.
                    MenuItems.MenuItem(new DispatchLambda(city, model, expanded, 9), itemModifier, false, null, null,
                            StateFactory.composableLambda(composerImpl, -389152687, new ComposeScreenLambda(13, city)), composerImpl, 196656, 28);
                }
                composerImpl.endGroup(false);
                // The row is padded by 8 and then takes the modifier built with 1.0F.
                UiModifier rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(empty, 8),
                        1.0F);
                // The click action captures the task scope, expanded flag, view model and contact
                // sheet, so the row's click reaches all four.
                CityMenuAction menuAction = new CityMenuAction((TaskScope) this.secondary, expanded, model, (ContactSheetHost) this.tertiary, 8);
                UiModifier clickableModifier = androidx.compose.foundation.a_2.k(rowModifier, menuAction);
                composerImpl.startGroup(693286680);
                // The row children are laid out from the start with the row's vertical alignment.
                LayoutPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, Alignments.ROW_VERTICAL, composerImpl);
                composerImpl.startGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap locals = composerImpl.currentLocals();
                UiNode.COMPANION.getClass();
                NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                ComposableBlock content = androidx.compose.ui.layout.a_2.i(clickableModifier);
                // The row node can only be emitted through a NodeApplier; otherwise
                // reportInvalidApplier runs before any node is started.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ScreenFunctions.reportInvalidApplier();
                    throw null;
                }
                // A new node is created while inserting and the existing one reused otherwise; the
                // setters below must follow either path.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                StateFactory.set(composerImpl, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                StateFactory.set(composerImpl, locals, UiNodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                // The key hash is written when inserting or when the remembered value differs from
                // the current compound key hash, so unchanged recompositions skip the write.
                if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                // Opens the row's content so the icon, spacer and label below become its children;
                // endContent closes it.
                ComposeHelpers.startContent(0, content, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
                // The search icon is built once and cached.
                VectorImage searchIcon = CachedIcons.search;
                if (searchIcon == null) {
                    // The icon has a 24 by 24 size and viewport.
                    VectorImageBuilder builder = new VectorImageBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(ColorValues.PATH_FILL);
                    PathSteps path = new PathSteps(9);
                    // First subpath: the outer ring of radius 6.5 around (9.5, 9.5) joined to the
                    // handle ending near (20.49, 19).
                    path.moveTo(15.5F, 14.0F);
                    path.horizontalLineToRelative(-0.79F);
                    path.lineToRelative(-0.28F, -0.27F);
                    path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                    path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                    ((ArrayList) path.nodes).add(new RelativeCurve(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F));
                    path.lineToRelative(0.27F, 0.28F);
                    path.verticalLineToRelative(0.79F);
                    path.lineToRelative(5.0F, 4.99F);
                    path.lineTo(20.49F, 19.0F);
                    path.lineToRelative(-4.99F, -5.0F);
                    path.close();
                    // Second subpath: the inner circle of radius 4.5 around the same centre,
                    // spanning 5 to 14 on both axes.
                    path.moveTo(9.5F, 14.0F);
                    path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                    path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                    path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                    path.close();
                    VectorImageBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                    searchIcon = builder.build();
                    CachedIcons.search = searchIcon;
                }
                // Drawn at size 24 with a fixed tint and the "Info icon" description.
                IconElements.VectorIcon(searchIcon, "Info icon", androidx.compose.foundation.layout.d_2.j(empty, 24), ColorValues.ICON_TINT, composerImpl, 3504, 0);
                // A 12-unit horizontal gap between the icon and the label.
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(empty, 12), composerImpl);
                TextStyleSpec bodyStyle = TypeScale.DEFAULT.body;
                // The label uses the body text style with only its colour replaced by
                // Palette.LABEL_COLOR.
                TextElements.TextLabel("\u062c\u0633\u062a\u062c\u0648  \u0633\u0627\u06cc\u0631  \u0634\u0647\u0631\u0647\u0627",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copyWith(0, 16777214, Palette.LABEL_COLOR, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), composerImpl, 6, 0,
                        65534);
                // Closes the row content and node opened above; every start call before it needs
                // this matching end.
                ComposeHelpers.endContent(composerImpl, false, true, false, false);
                return unit;
            }
        }
    }
}

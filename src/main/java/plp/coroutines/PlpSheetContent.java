/*
 * Builds the outer layers of the screen as one lambda class with two modes, chosen by index. The
 * first constructor gives the mode that lays out a modal bottom sheet, with PlpBottomSheetContent
 * as the sheet. Its body is a new instance made by the second constructor, which provides AppTheme
 * around a PlpScaffoldContent that leads on to PlpScreenContent. Both modes carry the same
 * captured values, and the sheet mode hands its own copies to the body unchanged.
 */
package plp.coroutines;

import android.content.res.Configuration;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import composeutil.StateFactory;

import graphics.Colors;

import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.lambdas2.ScrollController;

import material.BottomSheetLayouts;
import app.runtime.ContactSheetHost;
import material.SheetSource;

import platform.ScreenController;

import plpstate.DialogQueue;

import app.resources2.ColorRes;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.State;

import shared.CoroutineScope;

import support.ComposeSupport;

import theme.AppTheme;

public final class PlpSheetContent extends Lambda implements Function2 {
    // 0 draws the themed sheet body, 1 draws the bottom sheet layout around it
    public final int index;
    public final ContactSheetHost $sheetState;
    public final PlpViewModel $viewModel;
    public final CoroutineScope $scope;
    public final ContactSheetHost $filterSheetState;
    public final Configuration $configuration;
    public final boolean $isDarkTheme;
    public final boolean $showFilters;
    public final SheetSource $sheetSource;
    /**
     * Holder whose queue state is read on every themed composition and cast to Queue before it
     * goes to AppTheme.provide.
     */
    public final DialogQueue $queueHolder;
    public final State $uiState;
    public final ScrollController $listState;
    public final ScreenController $navigator;
    public final State $sheetVisibility;
    public final int $contentSource;
    public final Function1 $onNavigate;
    public final String $searchQuery;
    public final State $dialogState;

    /**
     * Takes the ui state, sheet visibility and dialog state as MutableState and stores them as
     * State. Its parameter order differs from the other constructor, so arguments have to be
     * matched by name, not by position.
     */
    public PlpSheetContent(ContactSheetHost sheetState, PlpViewModel viewModel, CoroutineScope scope, ContactSheetHost filterSheetState, Configuration configuration, boolean isDarkTheme,
            boolean showFilters, SheetSource sheetSource, DialogQueue queueHolder, MutableState uiState, ScrollController listState, ScreenController navigator, MutableState sheetVisibility, int contentSource, Function1 onNavigate,
            String searchQuery, MutableState dialogState) {
        super(2);
        this.index = 1;
        this.$sheetState = sheetState;
        this.$viewModel = viewModel;
        this.$scope = scope;
        this.$filterSheetState = filterSheetState;
        this.$configuration = configuration;
        this.$isDarkTheme = isDarkTheme;
        this.$showFilters = showFilters;
        this.$sheetSource = sheetSource;
        this.$queueHolder = queueHolder;
        this.$uiState = uiState;
        this.$listState = listState;
        this.$navigator = navigator;
        this.$sheetVisibility = sheetVisibility;
        this.$contentSource = contentSource;
        this.$onNavigate = onNavigate;
        this.$searchQuery = searchQuery;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both cases forward to the typed overload, which does the switch on index; the changed
        // value must be a Number.
        switch (index) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Used by the sheet mode to build its body; it accepts plain State values and puts the theme
     * flags first.
     */
    public PlpSheetContent(boolean isDarkTheme, boolean showFilters, SheetSource sheetSource, DialogQueue queueHolder, State uiState, PlpViewModel viewModel, ScrollController listState, CoroutineScope scope,
            Configuration configuration, ScreenController navigator, ContactSheetHost sheetState, ContactSheetHost filterSheetState, State sheetVisibility, int contentSource, Function1 onNavigate, String searchQuery,
            State dialogState) {
        super(2);
        this.index = 0;
        this.$isDarkTheme = isDarkTheme;
        this.$showFilters = showFilters;
        this.$sheetSource = sheetSource;
        this.$queueHolder = queueHolder;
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
        this.$onNavigate = onNavigate;
        this.$searchQuery = searchQuery;
        this.$dialogState = dialogState;
    }

    public final void invoke(Composer composer, int changed) {
        switch (index) {
            case 0:
                // A passing changed test plus a skipping composer skips the group, so the theme
                // and the scaffold lambda are not rebuilt in that pass.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The theme gets the dark flag, a fixed true, the filter flag, the sheet source
                // and the current queue, with a new PlpScaffoldContent wrapped as its content.
                AppTheme.provide(this.$isDarkTheme, true, this.$showFilters, this.$sheetSource, (Queue) this.$queueHolder.queue.getValue(),
                        StateFactory.composableLambda(composer, 1173148399, new PlpScaffoldContent(this.$isDarkTheme, this.$uiState, this.$viewModel, this.$listState, this.$scope, this.$configuration, this.$navigator, this.$sheetState, this.$filterSheetState, this.$sheetVisibility, this.$contentSource, this.$showFilters, this.$onNavigate, this.$searchQuery, this.$dialogState)), composer,
                        229424, 0);
                return;
            default:
                {
                    // Same skip rule as the themed mode.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long transparent = Colors.transparent;
                    // The scrim color is resolved from the transparent_grey color resource on each
                    // composition, while Colors.transparent is passed as a separate color
                    // argument.
                    long scrimColor = ComposeSupport.colorResource(ColorRes.transparent_grey, composer);
                    ContactSheetHost sheetState;
                    // The sheet host is assigned inline into a local, so the same ContactSheetHost
                    // goes to the layout and to the nested themed body. PlpBottomSheetContent
                    // receives it too, together with the filter sheet host.
                    BottomSheetLayouts.modalBottomSheetLayout(StateFactory.composableLambda(composer, 476676805, new PlpBottomSheetContent(this.$viewModel, this.$sheetState, this.$scope, this.$filterSheetState, this.$configuration, this.$isDarkTheme)), null, sheetState = this.$sheetState, false, null, 30, transparent, 0L,
                            scrimColor,
                            StateFactory.composableLambda(composer, 448018878, new PlpSheetContent(this.$isDarkTheme, this.$showFilters, this.$sheetSource, this.$queueHolder, this.$uiState, this.$viewModel, this.$listState, this.$scope, this.$configuration, this.$navigator, sheetState, this.$filterSheetState, this.$sheetVisibility, this.$contentSource, this.$onNavigate, this.$searchQuery, this.$dialogState)),
                            composer, 807076358, 154);
                    return;
                }
        }
    }
}

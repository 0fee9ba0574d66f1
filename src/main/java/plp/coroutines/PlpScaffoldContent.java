/*
 * Composable body that hands the screen's fifteen captured values to a new PlpScreenContent. That
 * object, wrapped by StateFactory.composableLambda, becomes the content of
 * ScaffoldLayouts.scaffold. It sits between PlpSheetContent, which builds it inside the app theme,
 * and PlpScreenContent, which lays out the column, list and overlays. The fields go through in the
 * same order PlpScreenContent's constructor takes them.
 */
package plp.coroutines;

import android.content.res.Configuration;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import composeutil.StateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.lambdas2.ScrollController;

import app.runtime.ContactSheetHost;
import material.ScaffoldLayouts;

import platform.ScreenController;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.State;

import shared.CoroutineScope;

public final class PlpScaffoldContent extends Lambda implements Function2 {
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

    public PlpScaffoldContent(boolean isDarkTheme, State uiState, PlpViewModel viewModel, ScrollController listState, CoroutineScope scope, Configuration configuration, ScreenController navigator, ContactSheetHost sheetState, ContactSheetHost filterSheetState, State sheetVisibility, int contentSource, boolean showFilters, Function1 onNavigate, String searchQuery, State dialogState) {
        super(2);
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The ComposerImpl cast and the skipping check run only when the changed test passes. If
        // both hold, the group is skipped and no scaffold or content lambda is built.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Apart from the content lambda and the composer, every scaffold argument is null,
            // zero, false or 0L, and the trailing ints are fixed. A new PlpScreenContent is built
            // on every call that is not skipped.
            ScaffoldLayouts.scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    StateFactory.composableLambda(composer, -578885135, new PlpScreenContent(this.$isDarkTheme, this.$uiState, this.$viewModel, this.$listState, this.$scope, this.$configuration, this.$navigator, this.$sheetState, this.$filterSheetState, this.$sheetVisibility, this.$contentSource, this.$showFilters, this.$onNavigate, this.$searchQuery, this.$dialogState)), composer, 0,
                    12582912, 131071);
        }
        return Unit.INSTANCE;
    }
}

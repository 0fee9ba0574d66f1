/*
 * Listener run on each navigation destination change. It resets the view model's bottom sheet to
 * ScreenDestination.NONE, then stores in the canPop state whether controller.i() returned
 * non-null.
 */
package plp.coroutines;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import plp.filter.ScreenDestination;

/**
 * Navigation listener that hides the bottom sheet and records whether the
 * back stack has a previous entry on every destination change.
 */
public final class PlpNavListener implements androidx.navigation.n_2 {
    public final PlpViewModel $viewModel;
    public final MutableState $canPop$delegate;

    public PlpNavListener(PlpViewModel viewModel, MutableState canPop$delegate) {
        this.$viewModel = viewModel;
        this.$canPop$delegate = canPop$delegate;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.q_2 controller, androidx.navigation.x_2 destination, Bundle args) {
        ad.a_2.y($viewModel, "$viewModel");
        ad.a_2.y($canPop$delegate, "$canPop$delegate");
        ad.a_2.y(controller, "controller");
        ad.a_2.y(destination, "<anonymous parameter 1>");
        ScreenDestination activeSheet = ScreenDestination.NONE;
        $viewModel.showBottomSheet(activeSheet);
        // canPop is written after the sheet reset, and it is replaced on every call rather than
        // only set once.
        $canPop$delegate.setValue(controller.i() != null);
    }
}

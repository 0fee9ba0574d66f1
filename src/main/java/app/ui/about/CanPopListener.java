/*
 * Navigation listener that keeps a boolean state in step with the NavController each time the
 * destination changes.
 */
package app.ui.about;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import composition.MutableBooleanState;

import util.ResultUtils;

public final class CanPopListener implements NavController.OnDestinationChangedListener {
    public final MutableBooleanState canPop;

    public CanPopListener(MutableBooleanState mutableBooleanState) {
        this.canPop = mutableBooleanState;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MutableBooleanState mutableBooleanState = this.canPop;
        // These checks throw if the state, the controller or the destination is null.
        ResultUtils.checkNotNullParameter(mutableBooleanState, "$canPop$delegate");
        ResultUtils.checkNotNullParameter(controller, "controller");
        ResultUtils.checkNotNullParameter(destination, "<anonymous parameter 1>");
        // The state becomes true exactly when controller.i() returns non-null; the new destination
        // and arguments do not affect it.
        mutableBooleanState.setValue(controller.i() != null);
    }
}

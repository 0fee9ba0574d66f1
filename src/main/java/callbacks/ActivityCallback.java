/*
 * Registered as a context-available listener, this casts the stored activity according to index
 * and has it inject its dependencies once Android supplies a context. Only the login case keeps
 * its own flag and calls the generated component directly.
 */
package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brarorix.portal.presentation.ui.app.Hilt_HomeActivity;
import com.brarorix.portal.presentation.ui.app.Hilt_UpdateActivity;
import com.brarorix.portal.presentation.ui.screens.login.Hilt_LoginActivity;
import com.brarorix.portal.presentation.ui.screens.login.LoginActivity;

import app.navigation.ViewModelComponent;

/**
 * Injects a Hilt activity once its context is available; index picks the activity's base.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final Object activity;
    /**
     * 0 is the home activity, 1 the update activity and 3 the login activity; any other value
     * fails in onContextAvailable.
     */
    public final int index;

    public ActivityCallback(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.index) {
            case 0:
                ((Hilt_HomeActivity) this.activity).inject();
                return;
            case 1:
                ((Hilt_UpdateActivity) this.activity).inject();
                return;
            case 3:
                Hilt_LoginActivity loginActivity = (Hilt_LoginActivity) this.activity;
                // The injected flag makes a repeated callback for the same login activity do
                // nothing, so the component injects it only once.
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    ((ViewModelComponent) loginActivity.generatedComponent()).injectLoginActivity((LoginActivity) loginActivity);
                }
                return;
            default:
                // An unknown index throws AssertionError carrying the index, so a mismatched
                // registration fails at the first context.
                throw new AssertionError(this.index);
        }
    }
}

/*
 * Hilt's activity component, with one member-injection method per activity; Dagger matches each
 * method by its parameter's declared class, so each listed activity gets its own method.
 */
package app.navigation;

import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.app.UpdateActivity;
import com.brarorix.portal.presentation.ui.screens.login.LoginActivity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component: sets the @Inject fields of the program's activities.
 */
public interface ViewModelComponent extends ActivityComponent {
    void injectHomeActivity(HomeActivity activity);

    void injectUpdateActivity(UpdateActivity activity);

    void injectLoginActivity(LoginActivity activity);
}

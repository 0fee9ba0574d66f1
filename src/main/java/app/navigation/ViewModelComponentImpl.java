/*
 * Activity-level component that fills the injected fields of the three activity types and supplies
 * the pieces Hilt uses to create view models. Application-wide objects come from the singleton
 * component's providers, while a PreferencesRepository is created fresh for each injection. View
 * model components are built through getViewModelComponentBuilder, which passes the singleton,
 * this activity's retained component and a saved-state handle to AppComponent.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;

import app.settings.PreferencesRepository;

import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.app.UpdateActivity;
import com.brarorix.portal.presentation.ui.screens.login.LoginActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;


public final class ViewModelComponentImpl implements app.navigation.ViewModelComponent, ScopedComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Shared with ActivityComponentImpl, which passes its singleton and itself in here.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    public PreferencesRepository preferencesRepository() {
        // Each call returns a new repository over the application context, so HomeActivity and
        // UpdateActivity never share one.
        return new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
        // Home gets the preferences repository, app settings (case 1) and the update manager (case
        // 3).
        activity.dataStoreManager = preferencesRepository();
        activity.sessionManager = (app.settings2.AppSettings) singletonComponent.appSettingsProvider.get();
        activity.customUpdateManager = (services.CustomUpdateManager) singletonComponent.customUpdateManagerProvider.get();
    }

    @Override
    public void injectUpdateActivity(UpdateActivity activity) {
        activity.dataStoreManager = preferencesRepository();
        // Update gets analytics (case 0) instead of app settings.
        activity.firebaseAnalytics = (FirebaseAnalytics) singletonComponent.analyticsProvider.get();
        activity.customUpdateManager = (services.CustomUpdateManager) singletonComponent.customUpdateManagerProvider.get();
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        // LoginActivity has no @Inject fields.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the application, the view model keys and a new component builder each time it
        // is called.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contextModule),
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Keys come from AppComponent, so this component keeps no set of its own.
        return AppComponent.viewModelKeys();
    }

    /**
     * Each view model's component is built on the saved-state handle of its owner.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // savedStateHandle must be called before build; otherwise AppComponent receives
                // null.
                savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new AppComponent, and each getViewModelComponentBuilder call
                // makes a new builder.
                return new AppComponent(singletonComponent, activityComponent, savedStateHandle);
            }
        };
    }
}

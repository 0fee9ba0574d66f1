/*
 * Supplies the view models of one view-model scope. The constructor creates ten
 * ScreenViewModelProvider objects, each holding the singleton component, this component and its
 * own index from 0 to 9, and getHiltViewModelMap publishes them under view model class names. When
 * a provider's get() runs it reads savedStateHandle and calls preferencesRepository on this
 * component, so both must be ready before any view model is requested. viewModelKeys builds the
 * same map only to read its key set.
 */
package app.navigation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.settings.PreferencesRepository;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Singleton-scoped component whose contextModule and providers feed every view model built
     * here.
     */
    public final SingletonComponentImpl component;
    /**
     * Handed to each view model that takes a SavedStateHandle; all ten providers of this instance
     * share it.
     */
    public final SavedStateHandle savedStateHandle;
    public final ScreenViewModelProvider bookmarkAdvertisementProvider;
    public final ScreenViewModelProvider editProfileProvider;
    public final ScreenViewModelProvider loginCaptchaProvider;
    public final ScreenViewModelProvider loginOtpProvider;
    public final ScreenViewModelProvider mainProvider;
    public final ScreenViewModelProvider pdpProvider;
    public final ScreenViewModelProvider plpProvider;
    public final ScreenViewModelProvider savedSearchProvider;
    public final ScreenViewModelProvider splashProvider;
    public final ScreenViewModelProvider loginProvider;

    public AppComponent(SingletonComponentImpl singletonComponentImpl, ActivityComponentImpl activityComponentImpl, SavedStateHandle savedStateHandle) {
        this.component = singletonComponentImpl;
        this.savedStateHandle = savedStateHandle;
        // Each index must match the case in ScreenViewModelProvider.get that builds the view model
        // registered under this field's key; swapping two numbers would return the wrong class for
        // a key.
        this.bookmarkAdvertisementProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 0);
        this.editProfileProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 1);
        this.loginCaptchaProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 2);
        this.loginOtpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 3);
        this.mainProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 4);
        this.pdpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 5);
        this.plpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 6);
        this.savedSearchProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 7);
        this.splashProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 8);
        this.loginProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 9);
    }

    /**
     * Builds a new PreferencesRepository on every call from the application context, so each view
     * model that asks gets its own instance; a null context is rejected before it is used.
     */
    public static PreferencesRepository preferencesRepository(AppComponent appComponent) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.component.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new PreferencesRepository(context);
    }

    /**
     * The view models this component builds, by class name: the keys HiltViewModelFactory looks up.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps insertion order, so the key set comes out in the same order as the
        // puts below.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The raw Provider cast lets a ScreenViewModelProvider stand as Provider<ViewModel>; each
        // key must be the exact class name of what its provider builds.
        map.put("com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel", (Provider) bookmarkAdvertisementProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel", (Provider) editProfileProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel", (Provider) loginCaptchaProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel", (Provider) loginOtpProvider);
        map.put("com.brarorix.portal.presentation.ui.app.MainViewModel", (Provider) mainProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel", (Provider) pdpProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel", (Provider) plpProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel", (Provider) savedSearchProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.splash.SplashViewModel", (Provider) splashProvider);
        map.put("com.brarorix.portal.presentation.ui.screens.login.LoginViewModel", (Provider) loginProvider);
        return map;
    }

    public static Set<String> viewModelKeys() {
        // The constructor only stores its arguments, so an instance with all-null parts can still
        // produce the map; none of its providers is asked for a view model here, and only the keys
        // are returned.
        return new AppComponent(null, null, null).getHiltViewModelMap().keySet();
    }
}

package app.navigation;

import android.content.Context;

import androidx.lifecycle.r0_2;

import app.settings.PreferencesRepository;

/**
 * Per-screen graph holding the saved-state handle and one ScreenViewModelProvider for each screen
 * view model.
 */
public final class AppComponent implements ne.e_2, pe.a_2 {
    public final SingletonComponentImpl component;
    public final r0_2 savedStateHandle;
    public final ScreenViewModelProvider bookmarkAdvertisementProvider;
    public final ScreenViewModelProvider editProfileProvider;
    public final ScreenViewModelProvider loginCaptchaProvider;
    public final ScreenViewModelProvider loginOtpProvider;
    public final ScreenViewModelProvider mainProvider;
    public final ScreenViewModelProvider pdpProvider;
    public final ScreenViewModelProvider plpProvider;
    public final ScreenViewModelProvider savedSearchProvider;
    public final ScreenViewModelProvider splashProvider;

    public AppComponent(SingletonComponentImpl singletonComponentImpl, ActivityComponentImpl activityComponentImpl, r0_2 savedStateHandle) {
        this.component = singletonComponentImpl;
        this.savedStateHandle = savedStateHandle;
        // Passing this before the constructor ends is fine here: providers only read fields when
        // get() runs, after construction.
        this.bookmarkAdvertisementProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 0);
        this.editProfileProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 1);
        this.loginCaptchaProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 2);
        this.loginOtpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 3);
        this.mainProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 4);
        this.pdpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 5);
        this.plpProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 6);
        this.savedSearchProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 7);
        this.splashProvider = new ScreenViewModelProvider(singletonComponentImpl, this, 8);
    }

    /**
     * Static so the providers can call it with their owner; returns a new repository on every
     * call, built on the singleton's context.
     */
    public static PreferencesRepository preferencesRepository(AppComponent appComponent) {
        Context context = appComponent.component.contextModule.a;
        // Checks the context before it is used to build the repository.
        pi.l_2.k(context);
        return new PreferencesRepository(context);
    }
}

/*
 * Builds one view model per get() call, picked by index. Each arm calls a view model constructor,
 * taking shared dependencies from the singleton component's providers and the per-scope ones from
 * owner: its savedStateHandle and a PreferencesRepository made by
 * AppComponent.preferencesRepository. AppComponent creates one instance per index and registers it
 * under the matching class name. Nothing is cached here, so each call yields a new view model and
 * a new PreferencesRepository.
 */
package app.navigation;

import com.brarorix.portal.presentation.ui.app.MainViewModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel;
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;
import com.brarorix.portal.presentation.ui.screens.splash.SplashViewModel;

import javax.inject.Provider;

public final class ScreenViewModelProvider implements Provider {
    /**
     * Source of the SavedStateHandle and PreferencesRepository; all ten providers of one
     * AppComponent point at the same owner.
     */
    public final AppComponent owner;
    /**
     * Each dependency is fetched with get() on one of its provider fields at the moment the view
     * model is built, so those providers decide whether two view models share an instance.
     */
    public final SingletonComponentImpl component;
    /**
     * Fixed at construction and compared on every get(); it ties this provider to one map key in
     * AppComponent.
     */
    public final int index;

    /**
     * The index must be in 0..9 and match a case in get(), or get() throws AssertionError.
     */
    public ScreenViewModelProvider(SingletonComponentImpl singletonComponentImpl, AppComponent appComponent, int i) {
        this.component = singletonComponentImpl;
        this.owner = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.owner;
        SingletonComponentImpl singletonComponentImpl = this.component;
        switch (this.index) {
            // Arguments must follow each constructor's parameter order; the casts give the untyped
            // provider results the types those constructors expect.
            case 0:
                // advertisementStoreProvider feeds this arm and the pdp and plp arms, and
                // addBookmarkUseCaseProvider feeds both this arm and the plp arm.
                return new BookmarkAdvertisementViewModel(
                        (services.AppDispatchers) singletonComponentImpl.dispatchersImplProvider.get(),
                        AppComponent.preferencesRepository(appComponent),
                        appComponent.savedStateHandle,
                        (app.bookmark.BookmarkStore) singletonComponentImpl.bookmarkStoreProvider.get(),
                        (app.bookmark.AdvertisementRepository) singletonComponentImpl.advertisementRepositoryProvider.get(),
                        (app.bookmark.AddBookmarkUseCase) singletonComponentImpl.addBookmarkUseCaseProvider.get(),
                        (sync.AdvertisementStore) singletonComponentImpl.advertisementStoreProvider.get());
            case 1:
                // Only savedStateHandle and preferences come from owner; the profile repository
                // and store come from the singleton side.
                return new EditProfileViewModel(appComponent.savedStateHandle,
                        (app.profile.ProfileRepository) singletonComponentImpl.profileRepositoryProvider.get(),
                        (app.profile.ProfileStore) singletonComponentImpl.profileStoreProvider.get(),
                        AppComponent.preferencesRepository(appComponent));
            // The captcha and OTP arms divide between them the captcha, text body and token
            // providers that the combined login arm in case 9 uses together.
            case 2:
                return new LoginCaptchaViewModel(appComponent.savedStateHandle,
                        (coroutine.CaptchaRepository) singletonComponentImpl.captchaRepositoryProvider.get(),
                        (coroutine.TextBodyRequest) singletonComponentImpl.textBodyRequestProvider.get());
            case 3:
                return new LoginOtpViewModel(appComponent.savedStateHandle,
                        (coroutine.TokenRepository) singletonComponentImpl.tokenRepositoryProvider.get(),
                        AppComponent.preferencesRepository(appComponent));
            case 4:
                return new MainViewModel(
                        (app.update.AppStatusProvider) singletonComponentImpl.appStatusProviderProvider.get(),
                        (services.CustomUpdateManager) singletonComponentImpl.customUpdateManagerProvider.get(),
                        AppComponent.preferencesRepository(appComponent));
            case 5:
                return new PdpViewModel(
                        (sync.AdvertisementDetailStore) singletonComponentImpl.advertisementDetailStoreProvider.get(),
                        (sync.AdvertisementDetailRepository) singletonComponentImpl.advertisementDetailRepositoryProvider.get(),
                        appComponent.savedStateHandle,
                        (sync.AdvertisementStore) singletonComponentImpl.advertisementStoreProvider.get());
            case 6:
                // The longest arm: fourteen arguments drawn from dispatcher, filter, listing,
                // update, bookmark and saved-search providers, plus savedStateHandle and
                // preferences from owner.
                return new PlpViewModel((services.AppDispatchers) singletonComponentImpl.dispatchersImplProvider.get(),
                        (app.filter.PlpFilterFetcher) singletonComponentImpl.plpFilterFetcherProvider.get(),
                        (app.listing.ListingStore) singletonComponentImpl.listingStoreProvider.get(),
                        (app.listing.AllCityUseCase) singletonComponentImpl.allCityUseCaseProvider.get(),
                        (app.listing.ListingSortStore) singletonComponentImpl.listingSortStoreProvider.get(),
                        appComponent.savedStateHandle,
                        (services.CustomUpdateManager) singletonComponentImpl.customUpdateManagerProvider.get(),
                        (app.update.AppStatusProvider) singletonComponentImpl.appStatusProviderProvider.get(),
                        (sync.AdvertisementStore) singletonComponentImpl.advertisementStoreProvider.get(),
                        (app.bookmark.AddBookmarkUseCase) singletonComponentImpl.addBookmarkUseCaseProvider.get(),
                        AppComponent.preferencesRepository(appComponent),
                        (app.bookmark.AdvertisementRepository) singletonComponentImpl.advertisementRepositoryProvider.get(),
                        (app.coroutine.state.CreateSavedSearchRepository) singletonComponentImpl.createSavedSearchRepositoryProvider.get(),
                        (app.coroutine.state.AgencyCreateSaveSearchRepository) singletonComponentImpl.agencyCreateSaveSearchRepositoryProvider.get());
            case 7:
                return new SavedSearchViewModel(
                        (services.AppDispatchers) singletonComponentImpl.dispatchersImplProvider.get(),
                        (app.coroutine.state.ListSaveSearchRepository) singletonComponentImpl.listSaveSearchRepositoryProvider.get(),
                        (app.coroutine.state.SavedSearchUpdateRepository) singletonComponentImpl.savedSearchUpdateRepositoryProvider.get(),
                        (app.coroutine.state.SavedSearchDetailRepository) singletonComponentImpl.savedSearchDetailRepositoryProvider.get(),
                        AppComponent.preferencesRepository(appComponent));
            case 8:
                // Takes no dependencies, so neither owner nor component is read for this index.
                return new SplashViewModel();
            case 9:
                // The one-view-model sign-in of LoginActivity, on the same use cases.
                return new LoginViewModel(appComponent.savedStateHandle,
                        (coroutine.CaptchaRepository) singletonComponentImpl.captchaRepositoryProvider.get(),
                        (coroutine.TextBodyRequest) singletonComponentImpl.textBodyRequestProvider.get(),
                        (coroutine.TokenRepository) singletonComponentImpl.tokenRepositoryProvider.get(),
                        AppComponent.preferencesRepository(appComponent));
            default:
                // Reached only if a provider was built with an index outside 0..9.
                throw new AssertionError(this.index);
        }
    }
}

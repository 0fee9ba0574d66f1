/*
 * Root component that owns one provider per application-wide binding and the two modules they
 * read. Each provider field is made by CoreFunctions.switchingProvider from this component and a
 * number. The numbers line up with the cases of ServiceProvider.get, which casts what these fields
 * return, so a field and its number must stay in step: swapping appControllerProvider (2) and
 * appSettingsProvider (1) would hand out the wrong types. Activity retained components are built
 * on top through retainedComponentBuilder, and many bindings share createRepository to wrap the
 * home data source.
 */
package app.navigation;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import core.CoreFunctions;

import datamodules.RepositoryModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

public final class SingletonComponentImpl implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Each field below holds the binding given by its number in the constructor; within this class
     * only homeRemoteDataSourceProvider is read, in createRepository.
     */
    public final Provider analyticsProvider;
    public final Provider appControllerProvider;
    public final Provider appSettingsProvider;
    public final Provider customUpdateManagerProvider;
    public final Provider dispatchersProvider;
    public final Provider dispatchersImplProvider;
    public final Provider loggingProvider;
    public final Provider headerProvider;
    public final Provider dispatcherProvider;
    public final Provider okHttpClientProvider;
    public final Provider cdnApiProvider;
    public final Provider listingServiceProvider;
    public final Provider locationServiceProvider;
    public final Provider gsonProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider apiExceptionHandlerProvider;
    public final Provider homeRemoteDataSourceProvider;
    public final Provider bookmarkStoreProvider;
    public final Provider advertisementRepositoryProvider;
    public final Provider addBookmarkUseCaseProvider;
    public final Provider advertisementStoreProvider;
    public final Provider profileRepositoryProvider;
    public final Provider profileStoreProvider;
    public final Provider captchaRepositoryProvider;
    public final Provider textBodyRequestProvider;
    public final Provider tokenRepositoryProvider;
    public final Provider appStatusProviderProvider;
    public final Provider advertisementDetailStoreProvider;
    public final Provider advertisementDetailRepositoryProvider;
    public final Provider plpFilterFetcherProvider;
    public final Provider listingStoreProvider;
    public final Provider allCityUseCaseProvider;
    public final Provider agencyCreateSaveSearchRepositoryProvider;
    public final Provider listingSortStoreProvider;
    public final Provider createSavedSearchRepositoryProvider;
    public final Provider listSaveSearchRepositoryProvider;
    public final Provider savedSearchUpdateRepositoryProvider;
    public final Provider savedSearchDetailRepositoryProvider;
    /**
     * Read by ServiceProvider and ViewModelComponentImpl to reach the application context.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Only null-checked, in createRepository.
     */
    public final RepositoryModule dataModule;
    /**
     * Captured by the retained component builder lambda, so every retained component points at
     * this instance.
     */
    public final SingletonComponentImpl self;

    /**
     * Both modules are required; dataModule is dereferenced on every createRepository call.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule, RepositoryModule repositoryModule) {
        this.self = this;
        this.contextModule = applicationContextModule;
        this.dataModule = repositoryModule;
        this.analyticsProvider = CoreFunctions.switchingProvider(this, 0);
        this.appControllerProvider = CoreFunctions.switchingProvider(this, 2);
        this.appSettingsProvider = CoreFunctions.switchingProvider(this, 1);
        this.customUpdateManagerProvider = CoreFunctions.switchingProvider(this, 3);
        // Numbers do not follow field order; dispatchersImplProvider (4), for example, reads the
        // object made for dispatchersProvider (5).
        this.dispatchersProvider = CoreFunctions.switchingProvider(this, 5);
        this.dispatchersImplProvider = CoreFunctions.switchingProvider(this, 4);
        this.loggingProvider = CoreFunctions.switchingProvider(this, 10);
        this.headerProvider = CoreFunctions.switchingProvider(this, 11);
        this.dispatcherProvider = CoreFunctions.switchingProvider(this, 12);
        // The HTTP client uses 9 and depends on 10, 11 and 12 above it; the three Retrofit
        // services 8, 13 and 14 read it.
        this.okHttpClientProvider = CoreFunctions.switchingProvider(this, 9);
        this.cdnApiProvider = CoreFunctions.switchingProvider(this, 8);
        this.listingServiceProvider = CoreFunctions.switchingProvider(this, 13);
        this.locationServiceProvider = CoreFunctions.switchingProvider(this, 14);
        this.gsonProvider = CoreFunctions.switchingProvider(this, 16);
        this.sharedPreferencesProvider = CoreFunctions.switchingProvider(this, 17);
        this.apiExceptionHandlerProvider = CoreFunctions.switchingProvider(this, 15);
        this.homeRemoteDataSourceProvider = CoreFunctions.switchingProvider(this, 7);
        // bookmarkStoreProvider (6) and every field from 18 to 37 go through createRepository, so
        // each of their gets also calls homeRemoteDataSourceProvider (7).
        this.bookmarkStoreProvider = CoreFunctions.switchingProvider(this, 6);
        this.advertisementRepositoryProvider = CoreFunctions.switchingProvider(this, 18);
        this.addBookmarkUseCaseProvider = CoreFunctions.switchingProvider(this, 19);
        this.advertisementStoreProvider = CoreFunctions.switchingProvider(this, 20);
        this.profileRepositoryProvider = CoreFunctions.switchingProvider(this, 21);
        this.profileStoreProvider = CoreFunctions.switchingProvider(this, 22);
        this.captchaRepositoryProvider = CoreFunctions.switchingProvider(this, 23);
        this.textBodyRequestProvider = CoreFunctions.switchingProvider(this, 24);
        this.tokenRepositoryProvider = CoreFunctions.switchingProvider(this, 25);
        this.appStatusProviderProvider = CoreFunctions.switchingProvider(this, 26);
        this.advertisementDetailStoreProvider = CoreFunctions.switchingProvider(this, 27);
        this.advertisementDetailRepositoryProvider = CoreFunctions.switchingProvider(this, 28);
        this.plpFilterFetcherProvider = CoreFunctions.switchingProvider(this, 29);
        this.listingStoreProvider = CoreFunctions.switchingProvider(this, 30);
        this.allCityUseCaseProvider = CoreFunctions.switchingProvider(this, 31);
        this.listingSortStoreProvider = CoreFunctions.switchingProvider(this, 32);
        this.createSavedSearchRepositoryProvider = CoreFunctions.switchingProvider(this, 33);
        this.agencyCreateSaveSearchRepositoryProvider = CoreFunctions.switchingProvider(this, 34);
        this.listSaveSearchRepositoryProvider = CoreFunctions.switchingProvider(this, 35);
        this.savedSearchUpdateRepositoryProvider = CoreFunctions.switchingProvider(this, 36);
        // 37 is the highest number ServiceProvider has a case for.
        this.savedSearchDetailRepositoryProvider = CoreFunctions.switchingProvider(this, 37);
    }

    /**
     * Each activity's retained component is built on this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build makes a new ActivityComponentImpl over this singleton; nothing is cached
        // here.
        return () -> new ActivityComponentImpl(self);
    }

    public static app.remote.home.ServiceHolder createRepository(SingletonComponentImpl singletonComponent) {
        // Fetches the home data source through its provider, which in turn requests the CDN,
        // listing, location and exception handler bindings (8, 13, 14, 15).
        app.remote.home.HomeRemoteDataSource remoteDataSource = (app.remote.home.HomeRemoteDataSource) singletonComponent.homeRemoteDataSourceProvider.get();
        // getClass throws NullPointerException when the module is null, failing before the holder
        // is built.
        singletonComponent.dataModule.getClass();
        // A new ServiceHolder on every call, so callers never share one.
        return new app.remote.home.ServiceHolder(remoteDataSource);
    }
}

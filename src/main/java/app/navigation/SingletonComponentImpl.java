package app.navigation;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import core.CoreFunctions;

import datamodules.RepositoryModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/**
 * Root component; each binding is a switching provider keyed by a ServiceProvider id.
 */
public final class SingletonComponentImpl implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final Provider analyticsProvider;
    public final Provider appControllerProvider;
    public final Provider trackerProvider;
    public final Provider appTrackerProvider;
    public final Provider dispatchersProvider;
    public final Provider dispatchersImplProvider;
    public final Provider loggingProvider;
    public final Provider headerProvider;
    public final Provider dispatcherProvider;
    public final Provider okHttpClientProvider;
    public final Provider cdnApiProvider;
    public final Provider brarorixApiProvider;
    public final Provider brarorixAuthApiProvider;
    public final Provider gsonProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider localDataSourceProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider cacheProvider;
    public final Provider cdnRepositoryProvider;
    public final Provider appRepositoryProvider;
    public final Provider authRepositoryProvider;
    public final Provider profileRepositoryProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider orderRepositoryProvider;
    public final Provider paymentRepositoryProvider;
    public final Provider listingRepositoryProvider;
    public final Provider favoriteRepositoryProvider;
    public final Provider searchRepositoryProvider;
    public final Provider chatRepositoryProvider;
    public final Provider notificationRepositoryProvider;
    public final Provider reportRepositoryProvider;
    public final Provider walletRepositoryProvider;
    public final Provider uploadRepositoryProvider;
    public final Provider fileRepositoryProvider;
    public final Provider mediaRepositoryProvider;
    public final Provider cacheStoreProvider;
    public final Provider syncRepositoryProvider;
    public final Provider configRepositoryProvider;
    public final ApplicationContextModule contextModule;
    public final RepositoryModule dataModule;
    public final SingletonComponentImpl self;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule, RepositoryModule repositoryModule) {
        this.self = this;
        this.contextModule = applicationContextModule;
        this.dataModule = repositoryModule;
        // The ids do not follow declaration order. Each id must match its case in
        // ServiceProvider.get, or a binding returns an object of the wrong type.
        this.analyticsProvider = CoreFunctions.switchingProvider(this, 0);
        this.appControllerProvider = CoreFunctions.switchingProvider(this, 2);
        this.trackerProvider = CoreFunctions.switchingProvider(this, 1);
        this.appTrackerProvider = CoreFunctions.switchingProvider(this, 3);
        this.dispatchersProvider = CoreFunctions.switchingProvider(this, 5);
        this.dispatchersImplProvider = CoreFunctions.switchingProvider(this, 4);
        this.loggingProvider = CoreFunctions.switchingProvider(this, 10);
        this.headerProvider = CoreFunctions.switchingProvider(this, 11);
        this.dispatcherProvider = CoreFunctions.switchingProvider(this, 12);
        // HTTP client id 9 depends on logging (10), header (11) and dispatcher (12). Providers
        // resolve lazily on get, so assignment order here does not matter.
        this.okHttpClientProvider = CoreFunctions.switchingProvider(this, 9);
        this.cdnApiProvider = CoreFunctions.switchingProvider(this, 8);
        this.brarorixApiProvider = CoreFunctions.switchingProvider(this, 13);
        this.brarorixAuthApiProvider = CoreFunctions.switchingProvider(this, 14);
        this.gsonProvider = CoreFunctions.switchingProvider(this, 16);
        this.sharedPreferencesProvider = CoreFunctions.switchingProvider(this, 17);
        this.localDataSourceProvider = CoreFunctions.switchingProvider(this, 15);
        this.remoteDataSourceProvider = CoreFunctions.switchingProvider(this, 7);
        this.cacheProvider = CoreFunctions.switchingProvider(this, 6);
        this.cdnRepositoryProvider = CoreFunctions.switchingProvider(this, 18);
        this.appRepositoryProvider = CoreFunctions.switchingProvider(this, 19);
        this.authRepositoryProvider = CoreFunctions.switchingProvider(this, 20);
        this.profileRepositoryProvider = CoreFunctions.switchingProvider(this, 21);
        this.settingsRepositoryProvider = CoreFunctions.switchingProvider(this, 22);
        this.orderRepositoryProvider = CoreFunctions.switchingProvider(this, 23);
        this.paymentRepositoryProvider = CoreFunctions.switchingProvider(this, 24);
        this.listingRepositoryProvider = CoreFunctions.switchingProvider(this, 25);
        this.favoriteRepositoryProvider = CoreFunctions.switchingProvider(this, 26);
        this.searchRepositoryProvider = CoreFunctions.switchingProvider(this, 27);
        this.chatRepositoryProvider = CoreFunctions.switchingProvider(this, 28);
        this.notificationRepositoryProvider = CoreFunctions.switchingProvider(this, 29);
        this.reportRepositoryProvider = CoreFunctions.switchingProvider(this, 30);
        this.walletRepositoryProvider = CoreFunctions.switchingProvider(this, 31);
        this.fileRepositoryProvider = CoreFunctions.switchingProvider(this, 32);
        this.mediaRepositoryProvider = CoreFunctions.switchingProvider(this, 33);
        this.uploadRepositoryProvider = CoreFunctions.switchingProvider(this, 34);
        this.cacheStoreProvider = CoreFunctions.switchingProvider(this, 35);
        this.syncRepositoryProvider = CoreFunctions.switchingProvider(this, 36);
        this.configRepositoryProvider = CoreFunctions.switchingProvider(this, 37);
    }

    /**
     * Each activity's retained component is built on this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityComponentImpl(self);
    }

    /**
     * Builds a fresh service holder each call around the shared remote source; all repository
     * bindings (6 and 18 to 37) go through it.
     */
    public static app.remote.home.ServiceHolder createRepository(SingletonComponentImpl singletonComponent) {
        app.remote.home.HomeRemoteDataSource remoteDataSource = (app.remote.home.HomeRemoteDataSource) singletonComponent.remoteDataSourceProvider.get();
        singletonComponent.dataModule.getClass();
        return new app.remote.home.ServiceHolder(remoteDataSource);
    }
}

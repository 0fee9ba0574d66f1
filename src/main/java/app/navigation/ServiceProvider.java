/*
 * Builds the object bound to one integer id each time get is called, for the providers held by
 * SingletonComponentImpl. Dependencies are fetched through the singleton's provider fields rather
 * than built inline, so the ids refer to one another: the HTTP client (9) pulls in the logging
 * interceptor (10), header interceptor (11) and dispatcher (12), and the three Retrofit services
 * (8, 13, 14) share that client. Cases 6 and 18 to 37 each wrap a fresh result of
 * SingletonComponentImpl.createRepository. Whether a built object is reused depends on how the
 * calling provider wraps this class, not on get.
 */
package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brarorix.portal.presentation.ui.app.BaseAppController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceProvider implements Provider {
    /** Connect, write and read timeout of the HTTP client. */
    public static final long TIMEOUT_SECONDS = 60;

    /**
     * Selects the switch case and is fixed for the provider's lifetime; a value outside 0 to 37
     * makes get throw.
     */
    public final int id;
    /**
     * Source of the application context module and of every other provider this class depends on.
     */
    public final SingletonComponentImpl singleton;

    public ServiceProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singleton = singletonComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.contextModule);
                    // getInstance returns the analytics instance for the application context.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    // Collection is switched on each time this case runs.
                    instance.setAnalyticsCollectionEnabled(true);
                    return instance;
                }
            case 1:
                // Depends on case 2 through appControllerProvider.
                return new app.settings2.AppSettings((BaseAppController) this.singleton.appControllerProvider.get());
            case 2:
                // The application context is cast to BaseAppController, so any other application
                // class fails here with ClassCastException.
                return (BaseAppController) ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.contextModule);
            case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.contextModule);
                    FirebaseAnalytics analytics = (FirebaseAnalytics) this.singleton.analyticsProvider.get();
                    // Case 3 takes its analytics object from case 0.
                    return new services.CustomUpdateManager(context, analytics);
                }
            case 4:
                {
                    services.DispatchersProvider dispatchersProvider = (services.DispatchersProvider) this.singleton.dispatchersProvider.get();
                    // Returns the dispatchers field of the object built by case 5, not that object
                    // itself.
                    return dispatchersProvider.dispatchers;
                }
            case 5:
                // A new DispatchersProvider per call; case 4 reads from whichever one its provider
                // returns.
                return new services.DispatchersProvider();
            case 6:
                // Each call builds a new holder over the home data source through
                // createRepository.
                return new app.bookmark.BookmarkStore(SingletonComponentImpl.createRepository(this.singleton));
            case 7:
                // Combines the CDN service (8), listing service (13), location service (14) and
                // exception handler (15).
                return new app.remote.home.HomeRemoteDataSource((remote.CdnService) this.singleton.cdnApiProvider.get(), (remote.ListingService) this.singleton.listingServiceProvider.get(), (remote.LocationService) this.singleton.locationServiceProvider.get(), (handler.ApiExceptionHandler) this.singleton.apiExceptionHandlerProvider.get());
            case 8:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.singleton.okHttpClientProvider.get();
                    // Each Retrofit service is built over the shared client with a Gson converter;
                    // create turns the service interface into a proxy whose calls go through that
                    // client.
                    return new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://cdn.homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(remote.CdnService.class);
                }
            case 9:
                {
                    HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.singleton.loggingProvider.get();
                    Interceptor header = (Interceptor) this.singleton.headerProvider.get();
                    Dispatcher dispatcher = (Dispatcher) this.singleton.dispatcherProvider.get();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Application interceptors run in the order added, so the logging interceptor
                    // sees each request before the header interceptor does.
                    builder.addInterceptor(loggingInterceptor);
                    builder.addInterceptor(header);
                    // A request stalled in connect, write or read for longer than the constant
                    // fails with a timeout.
                    builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    // Lets the client retry a request after certain connection failures.
                    builder.retryOnConnectionFailure(true);
                    // Because the dispatcher from case 12 caps requests, calls made by the three
                    // services built on this client queue behind one another.
                    builder.dispatcher(dispatcher);
                    return builder.build();
                }
            case 10:
                {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // No request or response data, headers or payloads, is logged.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    return loggingInterceptor;
                }
            case 11:
                // One header interceptor per call; case 9 takes it through headerProvider.
                return new interceptors.HeaderInterceptor();
            case 12:
                {
                    Dispatcher dispatcher = new Dispatcher();
                    // A limit of 1 runs requests one at a time.
                    dispatcher.setMaxRequests(1);
                    return dispatcher;
                }
            case 13:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.singleton.okHttpClientProvider.get();
                    // Listing (13) and location (14) services share one base URL, which differs
                    // from the one the CDN service (8) uses.
                    return new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(remote.ListingService.class);
                }
            case 14:
                {
                    OkHttpClient httpClient = (OkHttpClient) this.singleton.okHttpClientProvider.get();
                    return new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(remote.LocationService.class);
                }
            case 15:
                {
                    Gson gson = (Gson) this.singleton.gsonProvider.get();
                    SharedPreferences preferences = (SharedPreferences) this.singleton.sharedPreferencesProvider.get();
                    // Built from the Gson instance of case 16.
                    return new handler.ApiExceptionHandler(gson);
                }
            case 16:
                // A Gson with default settings.
                return new GsonBuilder().create();
            case 17:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.contextModule);
                    // Private preferences file, accessible only to this app.
                    return context.getSharedPreferences("BuluroApplication", Context.MODE_PRIVATE);
                }
            case 18:
                // Cases 18 to 37 differ only in the class they wrap around a new createRepository
                // result.
                return new app.bookmark.AdvertisementRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 19:
                return new app.bookmark.AddBookmarkUseCase(SingletonComponentImpl.createRepository(this.singleton));
            case 20:
                return new sync.AdvertisementStore(SingletonComponentImpl.createRepository(this.singleton));
            case 21:
                return new app.profile.ProfileRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 22:
                return new app.profile.ProfileStore(SingletonComponentImpl.createRepository(this.singleton));
            case 23:
                return new coroutine.CaptchaRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 24:
                return new coroutine.TextBodyRequest(SingletonComponentImpl.createRepository(this.singleton));
            case 25:
                return new coroutine.TokenRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 26:
                return new app.update.AppStatusProvider(SingletonComponentImpl.createRepository(this.singleton));
            case 27:
                return new sync.AdvertisementDetailStore(SingletonComponentImpl.createRepository(this.singleton));
            case 28:
                return new sync.AdvertisementDetailRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 29:
                return new app.filter.PlpFilterFetcher(SingletonComponentImpl.createRepository(this.singleton));
            case 30:
                return new app.listing.ListingStore(SingletonComponentImpl.createRepository(this.singleton));
            case 31:
                return new app.listing.AllCityUseCase(SingletonComponentImpl.createRepository(this.singleton));
            case 32:
                return new app.listing.ListingSortStore(SingletonComponentImpl.createRepository(this.singleton));
            case 33:
                return new app.coroutine.state.CreateSavedSearchRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 34:
                return new app.coroutine.state.AgencyCreateSaveSearchRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 35:
                return new app.coroutine.state.ListSaveSearchRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 36:
                return new app.coroutine.state.SavedSearchUpdateRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 37:
                return new app.coroutine.state.SavedSearchDetailRepository(SingletonComponentImpl.createRepository(this.singleton));
            default:
                // An id without a case, such as 38, throws AssertionError carrying that id.
                throw new AssertionError(this.id);
        }
    }
}

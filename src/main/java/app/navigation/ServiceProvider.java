package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brarorix.portal.presentation.ui.app.BaseAppController;

import http.HttpClient;

import inject.Provider;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One provider class for every singleton binding; id picks the binding, and ids must match those
 * given in SingletonComponentImpl.
 */
public final class ServiceProvider implements Provider {
    public final int id;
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
                    Context context = this.singleton.contextModule.applicationContext;
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Boolean enabled = Boolean.TRUE;
                    j1_2 measurement = instance.a;
                    measurement.getClass();
                    // Analytics collection is switched on before the instance is handed out.
                    measurement.b(new k1_2(measurement, enabled, 1));
                    return instance;
                }
            case 1:
                return new app.settings2.AppSettings((BaseAppController) this.singleton.appControllerProvider.get());
            case 2:
                // Relies on the application context being a BaseAppController; any other context
                // throws a ClassCastException.
                return (BaseAppController) this.singleton.contextModule.applicationContext;
            case 3:
                {
                    Context context = this.singleton.contextModule.applicationContext;
                    FirebaseAnalytics analytics = (FirebaseAnalytics) this.singleton.analyticsProvider.get();
                    return new services.CustomUpdateManager(context, analytics);
                }
            case 4:
                {
                    services.DispatchersProvider dispatchersProvider = (services.DispatchersProvider) this.singleton.dispatchersProvider.get();
                    services.AppDispatchers dispatchers = dispatchersProvider.dispatchers;
                    return dispatchers;
                }
            case 5:
                return new services.DispatchersProvider();
            case 6:
                return new appdata.Cache(SingletonComponentImpl.createRepository(this.singleton));
            case 7:
                // Combines the CDN, listing and location services with the error handler into one
                // remote source.
                return new app.remote.home.HomeRemoteDataSource((service.CdnService) this.singleton.cdnApiProvider.get(), (service.ListingService) this.singleton.brarorixApiProvider.get(), (service.LocationService) this.singleton.brarorixAuthApiProvider.get(), (handler.ApiExceptionHandler) this.singleton.localDataSourceProvider.get());
            case 8:
                {
                    HttpClient httpClient = (HttpClient) this.singleton.okHttpClientProvider.get();
                    // CDN service on its own base URL; Retrofit needs the trailing slash for
                    // relative paths.
                    Object service = new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://cdn.homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(service.CdnService.class);
                    return (service.CdnService) service;
                }
            case 9:
                {
                    logging.LoggingInterceptor loggingInterceptor = (logging.LoggingInterceptor) this.singleton.loggingProvider.get();
                    http.Interceptor header = (http.Interceptor) this.singleton.headerProvider.get();
                    http.Dispatcher dispatcher = (http.Dispatcher) this.singleton.dispatcherProvider.get();
                    http.HttpClientBuilder builder = new http.HttpClientBuilder();
                    // Interceptors run in the order added: logging first, then the header
                    // interceptor.
                    builder.interceptors.add(loggingInterceptor);
                    builder.interceptors.add(header);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three timeouts are in seconds, as checked by checkDuration.
                    builder.connectTimeout = httputil.HttpUtil.checkDuration(unit);
                    builder.writeTimeout = httputil.HttpUtil.checkDuration(unit);
                    builder.readTimeout = httputil.HttpUtil.checkDuration(unit);
                    // Failed connections are retried by the client.
                    builder.retryOnConnectionFailure = true;
                    builder.dispatcher = dispatcher;
                    return new HttpClient(builder);
                }
            case 10:
                {
                    logging.LoggingInterceptor loggingInterceptor = new logging.LoggingInterceptor();
                    logging.LogLevel level = logging.LogLevel.BODY;
                    // Body-level logging records full requests and responses, headers and payloads
                    // included.
                    loggingInterceptor.level = level;
                    return loggingInterceptor;
                }
            case 11:
                return new interceptors.HeaderInterceptor();
            case 12:
                {
                    http.Dispatcher dispatcher = new http.Dispatcher();
                    // maxRequests is changed under the dispatcher lock, and promoteAndExecute is
                    // called afterwards to apply the new limit. A limit of 1 runs requests one at
                    // a time.
                    synchronized (dispatcher) {
                        dispatcher.maxRequests = 1;
                    }
                    dispatcher.promoteAndExecute();
                    return dispatcher;
                }
            case 13:
                {
                    HttpClient httpClient = (HttpClient) this.singleton.okHttpClientProvider.get();
                    // Listing and location services share one base URL and one HTTP client.
                    Object service = new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(service.ListingService.class);
                    return (service.ListingService) service;
                }
            case 14:
                {
                    HttpClient httpClient = (HttpClient) this.singleton.okHttpClientProvider.get();
                    Object service = new Retrofit.Builder().client(httpClient).baseUrl(network.BackendUrl.of("https://homes.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build().create(service.LocationService.class);
                    return (service.LocationService) service;
                }
            case 15:
                {
                    json.JsonParser gson = (json.JsonParser) this.singleton.gsonProvider.get();
                    // The preferences are fetched but not passed to the handler.
                    SharedPreferences preferences = (SharedPreferences) this.singleton.sharedPreferencesProvider.get();
                    return new handler.ApiExceptionHandler(gson);
                }
            case 16:
                return new json.JsonParserBuilder().build();
            case 17:
                {
                    Context context = extensions.CommonExtensions.applicationContextOf(this.singleton.contextModule.applicationContext);
                    // Mode 0 is private, so only this app reads the file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("BuluroApplication", 0);
                    return sharedPreferences;
                }
            case 18:
                return new appdata.CdnRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 19:
                return new appdata.AppRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 20:
                return new accounts.AuthRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 21:
                return new profiles.ProfileRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 22:
                return new profiles.SettingsRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 23:
                return new orders.OrderRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 24:
                return new orders.PaymentRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 25:
                return new orders.ListingRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 26:
                return new favorites.FavoriteRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 27:
                return new accounts.SearchRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 28:
                return new accounts.ChatRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 29:
                return new notifications.NotificationRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 30:
                return new reports.ReportRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 31:
                return new reports.WalletRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 32:
                return new reports.FileRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 33:
                return new media.MediaRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 34:
                return new media.UploadRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 35:
                return new media.CacheStore(SingletonComponentImpl.createRepository(this.singleton));
            case 36:
                return new media.SyncRepository(SingletonComponentImpl.createRepository(this.singleton));
            case 37:
                return new media.ConfigRepository(SingletonComponentImpl.createRepository(this.singleton));
            default:
                // An unknown id means the wiring here and SingletonComponentImpl disagree.
                throw new AssertionError(this.id);
        }
    }
}

/*
 * The property is read on every call, so setting it later affects clients built afterwards.
 */
package network;

import okhttp3.HttpUrl;

/**
 * The base URL a client is built with. The system property backend.url, when set, replaces its
 * scheme, host and port (runs and tests point the app at the stand-in backend this way); the path
 * stays.
 */
public final class BackendUrl {
    private BackendUrl() {
    }

    public static String of(String baseUrl) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return baseUrl;
        }
        // A malformed URL makes HttpUrl.get throw IllegalArgumentException. A property without a
        // port gives its scheme's default port.
        HttpUrl target = HttpUrl.get(backend);
        return HttpUrl.get(baseUrl).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}

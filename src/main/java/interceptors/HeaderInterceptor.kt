/*
 * header, unlike addHeader, replaces any value a request already set for these names, so every
 * request leaves with exactly these two headers.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request of the app carries: it accepts JSON, in Persian.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", "fa")
            .build()
    )
}

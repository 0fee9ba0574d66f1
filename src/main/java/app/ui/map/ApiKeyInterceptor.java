/*
 * Interceptor that rewrites each outgoing request. It drops any User-Agent header and adds an SDK
 * header carrying the shared userAgent string. It also adds an x-api-key header with the given
 * key, then passes the rebuilt request down the chain.
 */
package app.ui.map;

import http.HttpResponse;
import http.InterceptorChain;
import http.RequestBuilder;
import http.RequestInterceptor;

import httpchain.RealChain;

import app.cache.singleton.ResourceUtils;

import checks.ResultUtils;

public final class ApiKeyInterceptor implements RequestInterceptor {

    public final String apiKey;

    public ApiKeyInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        RealChain realChain = (RealChain) chain;
        RequestBuilder builder = realChain.request.newBuilder();
        builder.headers.removeAll("User-Agent");
        String userAgent = ResourceUtils.userAgent;
        // userAgent must be set before any request goes through here; otherwise this throws.
        if (userAgent == null) {
            ResultUtils.throwUninitialized("userAgent");
            throw null;
        }
        builder.header("MapIr-SDK", userAgent);
        String str = this.apiKey;
        ResultUtils.checkNotNull(str);
        builder.header("x-api-key", str);
        return realChain.proceed(builder.build());
    }
}

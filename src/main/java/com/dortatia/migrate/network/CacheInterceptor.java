/*
 * Passes each request on unchanged and returns the response exactly as received, adding no cache
 * headers.
 */
package com.dortatia.migrate.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络拦截器
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

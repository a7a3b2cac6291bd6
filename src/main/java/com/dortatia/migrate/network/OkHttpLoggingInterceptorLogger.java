/*
 * Passes each line from OkHttp's HTTP logging interceptor to Timber as a debug-level log entry.
 */
package com.dortatia.migrate.network;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * OkHttp3请求响应日志Logger
 */
public class OkHttpLoggingInterceptorLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Timber.d(message);
    }
}

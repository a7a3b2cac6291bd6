/*
 * Describes one backend: parameters added to every request or computed per request, an optional
 * interceptor, the body converter factory, and the base URL for a server environment type.
 */
package com.dortatia.migrate.network.service_info;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Converter;

public interface ServiceInfo {

    Map<String, String> getCommonParameters();

    Map<String, String> getExtraParameters(Request request);

    Interceptor getExtraInterceptor();

    Converter.Factory getConverterFactory();

    String getBaseUrl(int serverEnvType);
}

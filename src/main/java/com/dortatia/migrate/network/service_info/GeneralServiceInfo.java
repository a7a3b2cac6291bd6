/*
 * Default ServiceInfo. It adds no common or per-request parameters and no extra interceptor, and
 * it parses bodies with Gson. The base URL comes from a system property, with a fixed default.
 */
package com.dortatia.migrate.network.service_info;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 默认通用服务
 */
public class GeneralServiceInfo implements ServiceInfo {

    @Override
    public Map<String, String> getCommonParameters() {
        // Returns null rather than an empty map, as does getExtraParameters.
        return null;
    }

    @Override
    public Map<String, String> getExtraParameters(Request request) {
        return null;
    }

    @Override
    public Interceptor getExtraInterceptor() {
        return null;
    }

    @Override
    public Converter.Factory getConverterFactory() {
        return GsonConverterFactory.create();
    }

    /**
     * Retrofit needs a base URL ending in a slash, so a value set through the property must end
     * with one too.
     */
    @Override
    public String getBaseUrl(int serverEnvType) {
        // 系统属性 dortatia.base_url 可指向其他服务器（如本机的接口替身）
        return System.getProperty("dortatia.base_url", "https://api.app.example/");
    }
}

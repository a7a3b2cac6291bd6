/*
 * Builds and caches one Retrofit RetroApiService per service type, each configured from a
 * ServiceInfo registered for that type; the static block registers the general one. getService
 * builds a client on first use under a shared lock. That client gets a shared disk cache, query
 * parameter interceptors, logging, the shared cookie jar and timeouts. The base url, extra
 * interceptor and converter factory are read once at creation, while the parameter maps are read
 * from the registered ServiceInfo on every request.
 */
package com.dortatia.migrate.network;

import android.util.Log;

import com.dortatia.migrate.app.BaseApplication;
import com.dortatia.migrate.network.service_info.GeneralServiceInfo;
import com.dortatia.migrate.network.service_info.ServiceInfo;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import rx.functions.Func1;

/**
 * Retrofit管理类
 */
public class RetroAdapter {
    /**
     * 10 * 1000 = 10000 ms, so both connect and read time out after ten seconds.
     */
    public static final int CONNECT_TIMEOUT_MILLIS = 10 * 1000; // 连接超时时长x毫秒
    public static final int READ_TIMEOUT_MILLIS = 10 * 1000; // 读数据超时时长x毫秒

    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceType {
        /**
         * 默认通用服务
         */
        int GENERAL = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerEnvType {
        /**
         * 默认正式服
         */
        int FORMAL = 0;
    }

    /**
     * Guards both maps; getService holds it while createService runs, so mCacheDir and mCache are
     * also only set under it.
     */
    private static final Object lock = new Object();
    private static File mCacheDir;
    private static Cache mCache;
    private static final HashMap<Integer, RetroApiService> serviceMap = new HashMap<>();
    private static final HashMap<Integer, ServiceInfo> serviceInfoMap = new HashMap<>();

    static {
        registerServiceInfo(ServiceType.GENERAL, new GeneralServiceInfo());
    }

    /**
     * Registering after a service exists does not rebuild it: its base url, extra interceptor and
     * converter stay as created, though the parameter interceptors read the new info on their next
     * request.
     */
    public static void registerServiceInfo(@ServiceType int serviceType, ServiceInfo serviceInfo) {
        synchronized (lock) {
            serviceInfoMap.put(serviceType, serviceInfo);
        }
    }

    public static ServiceInfo getServiceInfo(@ServiceType int serviceType) {
        synchronized (lock) {
            return serviceInfoMap.get(serviceType);
        }
    }

    public static RetroApiService getService() {
        return getService(ServiceType.GENERAL);
    }

    public static RetroApiService getService(@ServiceType int serviceType) {
        synchronized (lock) {
            // The null check means each type is built once and then reused; a type with no
            // registered info fails inside createService with a NullPointerException.
            if (serviceMap.get(serviceType) == null) {
                serviceMap.put(serviceType, createService(serviceType));
            }
            return serviceMap.get(serviceType);
        }
    }

    private static RetroApiService createService(@ServiceType final int serviceType) {
        // 设置缓存路径
        if (mCacheDir == null) {
            // Set once and shared by every service type.
            mCacheDir = new File(BaseApplication.getInstance().getContext().getExternalCacheDir(), "Dortatia_OkHttp_Cache");
        }

        // 创建缓存对象
        try {
            if (mCache == null) {
                // 10 * 1024 * 1024 = 10485760 bytes, one 10 MiB cache shared by all clients.
                mCache = new Cache(mCacheDir, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // On failure mCache stays null, the client is built without a cache, and the next
            // createService tries again.
            Log.e("OkHttp RetroAdapter", "OkHttp could not create cache !" + e); // 可能出错崩溃
        }

        // Application interceptors run in the order added: common parameters, extra parameters,
        // the optional extra interceptor, then logging, so the log shows the url with all added
        // parameters.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // 添加缓存功能
        clientBuilder.cache(mCache);
        // 给okhttp3客户端设置拦截器
        clientBuilder.addNetworkInterceptor(new CacheInterceptor());

        // common parameters
        clientBuilder.addInterceptor(chain -> proceedRequest(chain, c -> {
            // addQueryParameter appends, so a key already in the url appears twice rather than
            // being replaced.
            HttpUrl.Builder hub = c.request().url().newBuilder();
            Map<String, String> commonParameters = getServiceInfo(serviceType).getCommonParameters();
            if (commonParameters != null) {
                for (Map.Entry<String, String> entry : commonParameters.entrySet()) {
                        hub.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return hub.build();
        }));

        // extra parameters
        clientBuilder.addInterceptor(chain -> proceedRequest(chain, c -> {
            HttpUrl.Builder hub = c.request().url().newBuilder();
            // Receives the request already carrying the common parameters.
            Map<String, String> extraParameters = getServiceInfo(serviceType).getExtraParameters(c.request());
            if (extraParameters != null) {
                for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                        hub.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return hub.build();
        }));

        // extra intercept?
        Interceptor interceptor = getServiceInfo(serviceType).getExtraInterceptor();
        if (interceptor != null) {
            clientBuilder.addInterceptor(interceptor);
        }

        // logging
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new OkHttpLoggingInterceptorLogger());
        // BODY level logs the headers and full bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //网络请求日志拦截器
        clientBuilder.addInterceptor(loggingInterceptor);

        //cookie jar
        clientBuilder.cookieJar(DortatiaCookieJar.getInstance());
        // 设置超时时间 10s
        clientBuilder.connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

        // The base url always comes from the formal environment; RxJava2CallAdapterFactory lets
        // the interface methods return io.reactivex Observable.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(getRequestUrl(serviceType))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order added, so StringConverterFactory gets
        // the first chance at each type before the ServiceInfo's factory.
        retrofitBuilder.addConverterFactory(new StringConverterFactory());

        Converter.Factory factory = getServiceInfo(serviceType).getConverterFactory();
        if (factory != null) {
            retrofitBuilder.addConverterFactory(factory);
        }

        return retrofitBuilder
                .build()
                .create(RetroApiService.class);
    }

    private static String getRequestUrl(@ServiceType int serviceType) {
        return getServiceInfo(serviceType).getBaseUrl(ServerEnvType.FORMAL);
    }

    /**
     * func1 builds the new url from the chain; the request keeps its method, headers and body, and
     * only the url is swapped before passing it on.
     */
    private static Response proceedRequest(Interceptor.Chain chain, Func1<Interceptor.Chain, HttpUrl> func1) throws IOException {
        HttpUrl targetUrl = func1.call(chain);
        Request request = chain.request().newBuilder().url(targetUrl).build();
        return chain.proceed(request);
    }
}

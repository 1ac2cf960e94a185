/*
 * Builds the networking stack: an OkHttpClient with 15-second connect, read and write timeouts and
 * a progress network interceptor, and the Retrofit API services that share it. Each provide method
 * makes a fresh Retrofit whose base URL comes from Urls.getBaseUrl for the given environment
 * number, with Gson for bodies and RxJava 2 call adapters. When server() returns a value, the
 * client also sends every request to that server's scheme, host and port.
 */
package com.cynonex.zzs.zzstore.app;

import com.cynonex.zzs.zzstore.data.api.AccountService;
import com.cynonex.zzs.zzstore.data.api.ActivityService;
import com.cynonex.zzs.zzstore.data.api.CommodityService;
import com.cynonex.zzs.zzstore.data.api.CustomerService;
import com.cynonex.zzs.zzstore.data.api.DistributionService;
import com.cynonex.zzs.zzstore.data.api.EnvelopeService;
import com.cynonex.zzs.zzstore.data.api.OrderService;
import com.cynonex.zzs.zzstore.data.api.PrintService;
import com.cynonex.zzs.zzstore.interceptor.ProgressInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * http接口
 */
public class ApiServiceModule {

    /**
     * System property zzstore.server, e.g. http://127.0.0.1:8080/. When set, every request of the
     * client below and the OSS upload endpoint go to that address instead of the ones in Urls.
     */
    public static String server() {
        // Read anew on each call, so a property set after the client is built does not affect that
        // client.
        return System.getProperty("zzstore.server");
    }

    OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(new ProgressInterceptor());
        if (server() != null) {
            // HttpUrl.get throws IllegalArgumentException for a value that is not an http or https
            // URL, so a malformed property makes client creation fail; the parsed value is
            // captured once by the interceptor below.
            HttpUrl server = HttpUrl.get(server());
            // As an application interceptor this runs before network interceptors, so
            // ProgressInterceptor sees the rewritten URL.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                // Only scheme, host and port change: a request for /a/b?c=1 keeps that path and
                // query on the new host, and any path in the property is ignored.
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme())
                        .host(server.host())
                        .port(server.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    AccountService provideAccountService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(AccountService.class);
    }

    OrderService provideOrderService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(OrderService.class);
    }

    CommodityService provideCommodityService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(CommodityService.class);
    }

    CustomerService provideCustomerService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(CustomerService.class);
    }

    PrintService providePrintService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(PrintService.class);
    }

    EnvelopeService provideEnvelopeService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(EnvelopeService.class);
    }

    ActivityService provideActivityService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(ActivityService.class);
    }

    DistributionService provideDistributionService(OkHttpClient okHttpClient, int environmentInt) {
        return createRetrofit(okHttpClient, environmentInt).create(DistributionService.class);
    }

    /**
     * A new Retrofit is built on each call, but all of them share the client passed in, so the
     * timeouts and the rewrite reach every service.
     */
    private Retrofit createRetrofit(OkHttpClient okHttpClient, int environmentInt) {
        return new Retrofit.Builder()
                .baseUrl(Urls.getBaseUrl(environmentInt))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

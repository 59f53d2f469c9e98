/*
 * Builds a single OkHttp client and Retrofit the first time getInstance() is called, then hands
 * out typed service proxies through create(). An interceptor on that client reads the stored user
 * from MySp before each request, so a token saved after login applies to the very next call
 * without rebuilding anything. Responses are decoded with Gson and wrapped in RxJava 2
 * Observables, which the presenters return.
 */
package com.lanvoro.crcc.renzheng.utils;

import com.lanvoro.crcc.renzheng.App;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the whole app. The server address is the system property
 * "crcc.server" (default this machine); the REST paths hang off it directly and the web pages off
 * HOST_VUE. Every request carries the stored user's token in the "token" header.
 */
public class NetWorkManager {
    /**
     * Read once, when the class loads; setting the property later has no effect.
     */
    private static final String HOST = System.getProperty("crcc.server", "http://127.0.0.1:8090");
    public static final String HOST_VUE = HOST + "/vue";

    private static NetWorkManager instance;
    private final Retrofit retrofit;

    private NetWorkManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // newBuilder copies the outgoing request, so the header is added without
                        // changing the original.
                        Request.Builder builder = chain.request().newBuilder();
                        String token = MySp.getUser(App.getContext()).getToken();
                        // When the stored user has no token, the request goes out without this
                        // header.
                        if (token != null) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        // Retrofit requires a base URL that ends in '/', hence the added slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(HOST + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized, so two threads calling it first cannot build two clients.
     */
    public static synchronized NetWorkManager getInstance() {
        if (instance == null) {
            instance = new NetWorkManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

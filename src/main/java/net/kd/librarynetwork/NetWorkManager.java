/*
 * A process-wide holder for one OkHttpClient, one Retrofit and a per-interface cache of Retrofit
 * API instances, all in static fields shared by the single instance. init builds the client, then
 * Retrofit on top of it, then stores the auth token, so init must run before getApi. A later init
 * keeps the first client, with its timeout and interceptors, but rebuilds Retrofit with the new
 * base URL.
 */
package net.kd.librarynetwork;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.kd.baselog.LogUtils;
import net.kd.librarynetwork.gson.ConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetWorkManager {
    private static final String TAG = "NetWorkManager";
    /**
     * Maps each API interface class to the instance Retrofit created for it. Entries survive a
     * later init, so a cached API keeps the Retrofit and base URL it was created with.
     */
    private static ConcurrentHashMap<Class, Object> urls = new ConcurrentHashMap<>();
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    /**
     * Static, so the init parameter of the same name shadows it; setAuthToken writes this field.
     */
    private static String authToken = "";//鉴权字段

    private NetWorkManager() {

    }

    public static NetWorkManager getInstance() {
        return manager;
    }

    private static final NetWorkManager manager = new NetWorkManager();

    /**
     * Order matters: initRetrofit reads okHttpClient, so the client must be built first.
     */
    public void init(String baseUrl, int timeOut, final String authToken, Class... inerceptors) {

        initOkHttpClient(timeOut, inerceptors);

        initRetrofit(baseUrl);

        setAuthToken(authToken);
    }

    private void initOkHttpClient(int timeOut, Class... inerceptors) {
        // Only the first successful call builds the client; later calls return here with their
        // timeout and interceptor classes ignored.
        if (okHttpClient != null) {
            return;
        }
        synchronized (NetWorkManager.class) {
            try {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true);

                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.d(TAG, message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY);


                // One value in seconds sets all four limits; for example, timeOut 30 gives 30 s
                // each for connect, read, write and the whole call.
                clientBuilder.addInterceptor(loggingInterceptor)
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .callTimeout(timeOut, TimeUnit.SECONDS);

                // Each class is created through its no-argument constructor and cast to
                // Interceptor, after the logging interceptor. A class that cannot be created, or
                // is not an Interceptor, ends in IllegalArgumentException, and okHttpClient stays
                // null.
                for (int i = 0; i < inerceptors.length; i++) {
                    clientBuilder.addInterceptor((Interceptor) inerceptors[i].newInstance());
                }

                okHttpClient = clientBuilder.build();
            } catch (Exception e) {
                throw new IllegalArgumentException("Unable to create interceptor", e);
            }
            // Dispatcher limits on queued asynchronous calls: at most 30 at once to one host and
            // 60 overall.
            okHttpClient.dispatcher().setMaxRequestsPerHost(30);
            okHttpClient.dispatcher().setMaxRequests(60);
        }
    }

    private void initRetrofit(String baseUrl) {
        // Rebuilt on every init, unlike the client.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Creates an API instance on first request and returns the cached one after that; retrofit is
     * still null if init has not run yet.
     */
    public Object getApi(Class apiClass) {
        if (urls.containsKey(apiClass)) {
            return urls.get(apiClass);
        }
        Object api = retrofit.create(apiClass);
        urls.put(apiClass, api);
        return api;
    }

    public void setAuthToken(String authToken) {
        NetWorkManager.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}

/*
 * Builds one OkHttpClient and Retrofit and exposes the ApiService generated from them. Each
 * request passes the added interceptors in order: fail at once without a network, add timestamp
 * and signature headers, buffer the response body, then rewrite cache headers. Responses go to a
 * disk cache in the app cache directory and cookies go to a persistent jar. Callers normally share
 * the client through getInstance.
 */
package app.net;

import com.google.gson.GsonBuilder;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.api.ApiService;
import com.lj250.kanju.config.AppConstants;

import app.cookie.PersistentCookieJar;
import lib.core.security.SignUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /**
     * Created on first use by getInstance.
     */
    private static ApiClient instance;
    protected ApiService api;
    private OkHttpClient httpClient;
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            // The second null check stops two threads that both passed the first one from each
            // building a client.
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Needs RootApplication to be running, since the cache directory and cookie jar both come from
     * it.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 缓存
        File cacheFile = new File(RootApplication.getRootInstance().getCacheDir(), "responses");
        // 1024 * 1024 * 10 = 10,485,760 bytes.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
        // 拦截器配置
        builder.addInterceptor(chain -> {
            // Throwing here stops the call before any network access; ResultSubscriber turns this
            // exception into a message asking the user to check the network.
            boolean connected = NetworkChecker.getInstance().isNetworkAvailable();
            if (!connected) {
                throw new NoNetworkException();
            }
            return chain.proceed(chain.request());
        });

        // 请求头签名验证
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // A fresh timestamp is made per request, and the signature is computed from it, so
                // the two headers always travel as a pair.
                String timeStamp = SignUtils.generateTimestamp();
                requestBuilder.addHeader("headerTimer", timeStamp);
                requestBuilder.addHeader("headerSign", SignUtils.generateSign(timeStamp));
                return chain.proceed(requestBuilder.build());
            }
        });
        // 读取响应体后重新封装
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                Response realResponse = chain.proceed(request);
                MediaType contentType = realResponse.body().contentType();
                // string() reads the whole body and closes it, so a new body is built from the
                // text to keep the response readable further on.
                String rBody = realResponse.body().string();
                Response.Builder responseBuilder = realResponse.newBuilder();
                responseBuilder.body(ResponseBody.create(contentType, rBody));
                return responseBuilder.build();

            }
        });
        // 离线缓存
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 对响应进行缓存
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                // max-age 0 with a max-stale of 365 days lets a stored response of any age be
                // used, and this control is only put on requests made while offline.
                cacheBuilder.maxAge(0, TimeUnit.SECONDS);
                cacheBuilder.maxStale(365, TimeUnit.DAYS);
                CacheControl cacheControl =
                        cacheBuilder.build();
                Request request = chain.request();
                boolean connected = NetworkChecker.getInstance().isNetworkAvailable();
                if (!connected) {
                    Request.Builder builder = request.newBuilder();
                    builder.cacheControl(cacheControl);
                    request = builder.build();
                }
                final Response originalResponse = chain.proceed(request);

                // The network is checked again after the call, so the header rewrite follows the
                // state at that moment.
                if (NetworkChecker.getInstance().isNetworkAvailable()) {
                    //有网络时 设置缓存为默认值
                    String maxAge = 0 + "";
                    Response.Builder builder = originalResponse.newBuilder();
                    builder.removeHeader("Pragma");
                    // "public, max-age=0" lets the response be stored but requires it to be
                    // revalidated before reuse.
                    builder.header("Cache-Control", "public ," + "max-age=" + maxAge);
                    return builder.build();
                } else {
                    //无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    Response.Builder builder = originalResponse.newBuilder();
                    builder.removeHeader("Pragma");
                    builder.header("Cache-Control", "public, only-if-cached, " + "max-stale=" + maxStale);
                    return builder.build();
                }
            }
        });
        builder.cache(cache);
        // NO_PROXY makes requests bypass any system proxy.
        builder.proxy(Proxy.NO_PROXY);
        builder.cookieJar(new PersistentCookieJar(RootApplication.getRootInstance()));
        // Connect and read each time out after 20 seconds; the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);

        httpClient = builder.build();

        Retrofit.Builder rxRetrofit = new Retrofit.Builder();
        rxRetrofit.baseUrl(AppConstants.apiBaseUrl);
        // The scalars converter is added first so String and primitive return types get the raw
        // body; other types fall through to Gson.
        rxRetrofit.addConverterFactory(ScalarsConverterFactory.create());
        rxRetrofit.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        // Lets ApiService methods return RxJava observables, whose results ResultSubscriber
        // receives.
        rxRetrofit.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        rxRetrofit.client(httpClient);
        retrofit = rxRetrofit.build();

        api = retrofit.create(ApiService.class);
    }

    public ApiService getApi() {
        return api;
    }
}

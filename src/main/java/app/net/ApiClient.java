package app.net;

import com.google.gson.GsonBuilder;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.api.ApiService;

import app.cookie.PersistentCookieJar;
import app.util.NetworkUtils;
import sign.SignUtils;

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
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's OkHttp client and the Retrofit ApiService built from it.
 */
public class ApiClient {
    private static ApiClient instance;
    protected ApiService api;
    private OkHttpClient httpClient;
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 缓存
        File cacheFile = new File(RootApplication.getRootInstance().getCacheDir(), "responses");
        // 1024 * 1024 * 10 = 10,485,760 bytes, kept under the "responses" folder in the app cache
        // dir.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
        // 拦截器配置
        builder.ʻ(chain -> {
            // Fails every call with NoNetworkException when no network is active or connecting.
            // ResultSubscriber turns this into a network message.
            boolean connected = NetworkChecker.getInstance().isNetworkAvailable();
            if (!connected) {
                throw new NoNetworkException();
            }
            return chain.ʽ(chain.ˈ());
        });

        // 请求头签名验证
        builder.ʻ(new Interceptor() {
            @Override
            public Response ʻ(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.ˈ().ˊ();
                // The sign is derived from this same timestamp, so both headers must come from one
                // generateTimestamp call.
                String timeStamp = SignUtils.generateTimestamp();
                requestBuilder.ʻ("headerTimer", timeStamp);
                requestBuilder.ʻ("headerSign", SignUtils.generateSign(timeStamp));
                return chain.ʽ(requestBuilder.ʼ());
            }
        });
        // 读取响应体后重新封装
        builder.ʻ(new Interceptor() {
            @Override
            public Response ʻ(Chain chain) throws IOException {
                Request request = chain.ˈ();
                long t1 = System.currentTimeMillis();

                Response realResponse = chain.ʽ(request);
                long t2 = System.currentTimeMillis();
                MediaType contentType = realResponse.ʻ().י();
                String rBody = realResponse.ʻ().ᴵᴵ();
                Response.Builder respnseBuilder = realResponse.ˎˎ();
                respnseBuilder.ʼ(ResponseBody.ﹳ(contentType, rBody));
                return respnseBuilder.ʽ();

            }
        });
        // 离线缓存
        builder.ʻ(new Interceptor() {
            @Override
            public Response ʻ(Chain chain) throws IOException {
                // 对响应进行缓存
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                cacheBuilder.ʽ(0, TimeUnit.SECONDS);
                cacheBuilder.ʾ(365, TimeUnit.DAYS);
                CacheControl cacheControl =
                        cacheBuilder.ʻ();
                Request request = chain.ˈ();
                boolean connected = NetworkUtils.isNetworkConnected(RootApplication.getRootInstance());
                if (!connected) {
                    Request.Builder builder = request.ˊ();
                    builder.ʽ(cacheControl);
                    request = builder.ʼ();
                }
                final Response originalResponse = chain.ʽ(request);

                // Connectivity is checked again after the call, so the header chosen reflects the
                // state once the response arrives.
                if (NetworkUtils.isNetworkConnected(RootApplication.getRootInstance())) {
                    //有网络时 设置缓存为默认值
                    String cacheControl1 = 0 + "";
                    Response.Builder builder = originalResponse.ˎˎ();
                    builder.ᴵ("Pragma");
                    // 0 + "" is "0", so online responses carry max-age=0.
                    builder.ˋ("Cache-Control", "public ," + "max-age=" + cacheControl1);
                    return builder.ʽ();
                } else {
                    //无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    Response.Builder builder = originalResponse.ˎˎ();
                    builder.ᴵ("Pragma");
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
                    builder.ˋ("Cache-Control", "public, only-if-cached, " + "max-stale=" + maxStale);
                    return builder.ʽ();
                }
            }
        });
        builder.ʽ(cache);
        builder.ــ(Proxy.NO_PROXY);
        builder.ʿ(new PersistentCookieJar(RootApplication.getRootInstance()));
        builder.ʾ(20, TimeUnit.SECONDS)
                .ˆˆ(20, TimeUnit.SECONDS);

        httpClient = builder.ʼ();

        Retrofit.Builder rxRetrofit = new Retrofit.Builder();
        rxRetrofit.ʽ("https://api.example/platform/");
        rxRetrofit.ʼ(l.y.b.k_2.ˆ());
        rxRetrofit.ʼ(GsonConverterFactory.ˆ(new GsonBuilder().ʼ()));
        rxRetrofit.ʻ(l.x.a.i_2.ʾ());
        rxRetrofit.ˈ(httpClient);
        retrofit = rxRetrofit.ʿ();

        // Built once per ApiClient and returned as is by getApi.
        api = retrofit.ʼ(ApiService.class);
    }

    public ApiService getApi() {
        return api;
    }
}

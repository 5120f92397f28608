/*
 * Builds the Retrofit clients the app calls, all sharing one OkHttpClient that adds JSON headers
 * to every request and waits at most 30 seconds to connect or read. Base URLs come from two host
 * strings in app resources, so the Root instance must be ready before construction. The common and
 * meter-reading services share one path on the main host, image uploads use a second path on that
 * host, and the meter-model service uses the meter host. Everything is built once in the
 * constructor, and the getters hand out the same proxies each time.
 */
package com.talmera.rest;

import android.os.Handler;
import android.os.Looper;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.rest.api.Api;
import com.talmera.rest.api.CommonApi;
import com.talmera.rest.api.ImageSaveApi;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    private static final String contentType = "application/json";
    private static final String accept = "application/json";

    private OkHttpClient okClient;

    private CommonApi commonApi;
    private ImageSaveApi imageSaveApi;
    private Api meterModelApi;
    private Api meterReadingApi;

    public ApiFactory() {
        init();
    }

    private void init() {
        String host = Root.getInstance().getString(R.string.api_host);
        String meterHost = Root.getInstance().getString(R.string.meter_api_host);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but makes it log nothing; raising
        // the level turns on request and response logging.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        okClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // header() replaces any Content-Type or Accept set earlier on the request,
                        // while method and body are copied unchanged.
                        Request request = original.newBuilder()
                                .header("Content-Type", contentType)
                                .header("Accept", accept)
                                .method(original.method(), original.body())
                                .build();

                        return chain.proceed(request);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // Replies to enqueued calls come on the main thread, as Retrofit does on a device.
        Executor mainThread = new Handler(Looper.getMainLooper())::post;

        // No callbackExecutor is set here, unlike the other three builders, so this instance uses
        // Retrofit's platform default executor.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + host + "/AGL_API_M/ms_app.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();

        Retrofit imageRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + host + "/test_app/ms_app.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .callbackExecutor(mainThread)
                .build();

        // The only client on the meter host; the same Api interface is also built on the main host
        // below, so the getter chosen decides which host an Api call reaches.
        Retrofit meterModelRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + meterHost + "/meter/")
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread)
                .build();

        // Same base URL as the common client, but typed to Api, so calls such as getLMReading_NEW
        // and postimage_NEW go to the main host.
        Retrofit meterReadingRetrofit = new Retrofit.Builder()
                .baseUrl("https://" + host + "/AGL_API_M/ms_app.svc/")
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread)
                .build();

        meterModelApi = meterModelRetrofit.create(Api.class);
        meterReadingApi = meterReadingRetrofit.create(Api.class);

        commonApi = retrofit.create(CommonApi.class);
        imageSaveApi = imageRetrofit.create(ImageSaveApi.class);
    }

    public CommonApi getCommonApi() {
        return commonApi;
    }

    public ImageSaveApi getImageSaveApi() {
        return imageSaveApi;
    }

    public Api getMeterModelApi() {
        return meterModelApi;
    }

    public Api getMeterReadingApi() {
        return meterReadingApi;
    }
}

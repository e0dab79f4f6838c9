/*
 * Lazily builds one wrapper around a Retrofit client that fetches provider lists as JSON: one
 * endpoint serves the en-US list and one serves the Canadian list. getInstance gives OkHttp
 * 15-second connect, read and write timeouts, adds Gson conversion and RxJava2 call adapters, and
 * creates the IProviders proxy that the constructor stores. Each getter returns the proxy's
 * Observable composed with the shared default transformers. Callers should get the wrapper through
 * getInstance, so that the proxy is set before either getter runs.
 */
package com.torderex.sharedcode.utils.auth.ap.delegates;

import com.torderex.sharedcode.data.networking.RxTransformer;
import com.torderex.sharedcode.utils.auth.ap.model.ProvidersResponse;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import timber.log.Timber;

public class AdobePassWrapper {

    private static AdobePassWrapper instance;
    /**
     * This field is static but is written by the instance constructor, so each new wrapper
     * replaces the proxy that every instance uses.
     */
    private static IProviders iProviders;

    public AdobePassWrapper(IProviders iProviders) {
        this.iProviders = iProviders;
    }

    public static AdobePassWrapper getInstance() {
        // Everything inside this block runs only on the first call. Later calls return the cached
        // instance without building another client.
        if (instance == null) {
            Timber.d("getInstance()");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.readTimeout(15, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);

            OkHttpClient okClient = builder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            final String baseUrl = "https://assets.media.example/";
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.client(okClient);
            // Gson maps each JSON response body into a ProvidersResponse. The RxJava2 adapter is
            // what lets the interface methods return Observables.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            Retrofit retrofitAdapter = retrofitBuilder.build();
            IProviders providers = retrofitAdapter.create(IProviders.class);
            instance = new AdobePassWrapper(providers);
        }
        return instance;
    }

    public Observable getEnUSProviders() {
        // compose applies RxTransformer's default transformer chain to the request. What that
        // chain does is defined in RxTransformer, not here.
        return iProviders.enUsProviders().compose(RxTransformer.getDefaultTransformers());
    }

    public Observable getCAProviders() {
        return iProviders.caProviders().compose(RxTransformer.getDefaultTransformers());
    }

    public interface IProviders {
        /**
         * The leading slash makes the path absolute, so Retrofit resolves it against the host root
         * instead of appending it to the base URL's path.
         */
        @GET("/mvpd/assets/providers.json")
        Observable<ProvidersResponse> enUsProviders();

        @GET("/mvpd/assets/providers-en_ca.json")
        Observable<ProvidersResponse> caProviders();
    }
}

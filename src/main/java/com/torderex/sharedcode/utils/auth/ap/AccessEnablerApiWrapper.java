/*
 * Builds and holds a Retrofit client for two Adobe Pass endpoints, a SAML authentication POST and
 * a registration code POST, and adds a static helper that assembles URLs. prepareClient must run
 * before authenticateSaml or regCode, because only prepareClient creates the api field they call.
 * It picks the production or staging host from AdobePassDelegate and attaches the given headers to
 * every request. Both calls retry on error and then pass through the shared RxTransformer
 * defaults.
 */
package com.torderex.sharedcode.utils.auth.ap;

import com.adobe.adobepass.accessenabler.utils.Utils;
import com.torderex.sharedcode.data.networking.RxTransformer;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public enum AccessEnablerApiWrapper {
    INSTANCE;

    /**
     * Null until prepareClient runs; each later prepareClient call replaces it with a client
     * carrying that call's headers.
     */
    private AccessEnablerApi api;

    public AccessEnablerApiWrapper prepareClient(final HashMap<String, String> header) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    // A null map sends requests with no extra headers; otherwise every entry is
                    // added with addHeader on each request sent through this client.
                    if (header != null) {
                        for (Map.Entry<String, String> entry : header.entrySet()) {
                            requestBuilder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    Request request = requestBuilder.url(original.url().toString()).build();
                    return chain.proceed(request);
                })
                .build();
        String url = AdobePassDelegate.isAdobeProductionEnvironment() ? "sp.auth.adobe.com" : "sp.auth-staging.adobe.com";

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(AccessEnablerApi.class);
        // Returns the singleton so callers can chain straight into a request.
        return AccessEnablerApiWrapper.INSTANCE;
    }

    Observable<Response<ResponseBody>> authenticateSaml(Map<String, String> params) {
        // retry(4) resubscribes up to four times after an error, so a request is tried at most
        // five times before the error reaches the subscriber.
        return api.authenticateSaml(params)
                .retry(4)
                .compose(RxTransformer.getDefaultTransformers());
    }

    Observable<Response<ResponseBody>> regCode(String requestor_id, Map<String, String> queryParams, Map<String, String> fieldsMap) {
        return api.regCode(requestor_id, queryParams, fieldsMap)
                .retry(4)
                .compose(RxTransformer.getDefaultTransformers());
    }

    public static String buildUrl(String baseUrl, HashMap<String, String> queryParams, boolean withSecure) {

        String queryParamsString = "";
        if (queryParams != null) {
            ArrayList<String> params = new ArrayList<>();
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                params.add(entry.toString());
            }
            queryParamsString += Utils.joinStrings(params, "&");
        }
        // The "?" is added only when at least one parameter produced text.
        if (queryParamsString.length() > 0) queryParamsString = "?" + queryParamsString;

        String securePrefix = withSecure ? "https://" : "http://";
        return securePrefix + baseUrl + queryParamsString;
    }

    public interface AccessEnablerApi {

        @POST("/adobe-services/authenticate/saml")
        @FormUrlEncoded
        Observable<Response<ResponseBody>> authenticateSaml(@FieldMap Map<String, String> params);

        /**
         * The requestor id fills the path segment, the query map goes into the URL and the field
         * map is sent as the form body.
         */
        @FormUrlEncoded
        @POST("/reggie/v1/{requestor_id}/regcode")
        Observable<Response<ResponseBody>> regCode(
                @Path("requestor_id") String requestor_id,
                @QueryMap Map<String, String> params,
                @FieldMap Map<String, String> fieldsMap);

    }
}

/*
 * Calls an Adobe management endpoint that resets the temporary pass for this device, through a
 * Retrofit client built in the constructor. Construction first injects the settings and delegate
 * fields, then builds an OkHttp client whose interceptor adds a bearer token read from settings,
 * and picks the production or staging base URL. refreshToken sends a DELETE carrying the device id
 * from the delegate, a requestor id from settings and a fixed pass id. A standalone SHA-256 hex
 * helper sits alongside.
 */
package com.torderex.sharedcode.utils.auth.ap.adobetemppass;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.networking.RxTransformer;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import io.reactivex.Observable;

import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RefreshTokenApiWrapper {

    private static final String baseUrl_staging = "https://mgmt.auth-staging.adobe.com/";
    private static final String baseUrl_prod = "https://mgmt.auth.adobe.com";
    private static final String apiVersion = "v2.1";

    @Inject
    ViceAppSettings viceAppSettings;

    @Inject
    AdobePassDelegate adobePassDelegate;

    private RefreshTokenApi api;

    public RefreshTokenApiWrapper() {
        init();
    }

    private void init() {
        // Injection has to come first: the interceptor reads viceAppSettings and refreshToken
        // reads adobePassDelegate, and both are null until this call fills them.
        ViceApplication.getAppComponent().inject(this);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // The token is looked up from settings each time a request passes through, not
                    // once when the client is built.
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("Authorization", "Bearer " + viceAppSettings.valueOf("0ICHgGp0sAHoNYWUIhAa/XocQXBd6x2IxnJHv4keo74="))
                            ;
                    Request request = requestBuilder.url(original.url().toString()).build();
                    return chain.proceed(request);
                })
                .build();
        String url = AdobePassDelegate.isAdobeProductionEnvironment() ? baseUrl_prod : baseUrl_staging;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(RefreshTokenApi.class);
    }

    /**
     * Each subscription issues DELETE {base}/reset-tempass/v2.1/reset with device_id, requestor_id
     * and mvpd_id as query parameters; on error it resubscribes up to four times before failing.
     */
    Observable<Response<ResponseBody>> refreshToken() {
        String deviceId = adobePassDelegate.getDeviceId();
        return api.refreshToken(apiVersion, deviceId,
                viceAppSettings.valueOf("GiRdJ4yCwVxLQ1DivuYoGA=="),
                "TempPass_VICELAND_30min")
                .retry(4)
                .compose(RxTransformer.getDefaultTransformers());
    }

    /**
     * Encodes the input as UTF-8, hashes it and writes each byte as two lowercase hex digits,
     * giving 64 characters. Any exception, including one from a null input, is rethrown wrapped in
     * a RuntimeException.
     */
    public static String sha256(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff stops negative bytes from sign-extending, so byte -1 gives
                // "ff" rather than "ffffffff".
                String hex = Integer.toHexString(0xff & hash[i]);
                // Single-digit values get a leading zero so every byte takes two characters; 0x0a
                // becomes "0a".
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public interface RefreshTokenApi {

        @DELETE("/reset-tempass/{version}/reset")
        Observable<Response<ResponseBody>> refreshToken(
                @Path("version") String apiVersion,
                @Query("device_id") String deviceId,
                @Query("requestor_id") String requestor_id,
                @Query("mvpd_id") String mvpd_id);

    }
}

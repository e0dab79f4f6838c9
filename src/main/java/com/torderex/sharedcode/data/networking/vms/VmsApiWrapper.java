/*
 * Fetches preplay video info from a signed lookup service through Retrofit and RxJava. One shared
 * instance is built: its constructor injects settings, preferences and the pass-provider delegate,
 * then builds an OkHttp client and picks the base URL. videoInfo signs the request path with an
 * HMAC key chosen by the same environment check, and adds the current provider id and token before
 * returning an Observable.
 */
package com.torderex.sharedcode.data.networking.vms;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.networking.RxTransformer;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class VmsApiWrapper {
  public static final String VMS_VERSION = "v1.1";
  /** Preference holding the stream lookup's base address, e.g. "http://127.0.0.1:8080/". */
  public static final String VMS_ENVIRONMENT = "vmsApiEnvironment";
  private static VmsApiWrapper instance;
  VmsApi api;

  @Inject ViceAppSettings viceAppSettings;
  @Inject PreferenceManager preferenceManager;
  @Inject AdobePassDelegate adobePassDelegate;

  public interface VmsApi {
    @GET("/{version}/preplay/{preplay}")
    Observable<VmsResponseData> videoInfo(@Path("version") String version, @Path("preplay") String videoId,
        @Query("platform") String platform, @Query("signature") String signature, @Query("expires") String expires,
        @Query("rn") String rn, @Query("kruxid") String kruxUserUUID, @Query("ksg") String gigyaUserUUID,
        @Query("mvpd") String mvpdName, @Query("tvetoken") String token);
  }

  /**
   * Creates the shared instance on the first call; later calls return it without building a new
   * client.
   */
  public static VmsApiWrapper getInstance() {
    if (instance == null) {
      instance = new VmsApiWrapper();
    }
    return instance;
  }

  public VmsApiWrapper() {
    // Must run first, because the injected preferenceManager and viceAppSettings are read just
    // below to choose the base URL.
    ViceApplication.getAppComponent().inject(this);
    // All three timeouts are 15 seconds, and every request gets its User-Agent header from
    // ViceApiHelper.
    OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            Request newRequest = chain.request().newBuilder()
                .header("User-Agent", ViceApiHelper.getUserAgent())
                .build();
            return chain.proceed(newRequest);
          }
        })
        .build();

    // The base URL is the one stored under VMS_ENVIRONMENT when set. Otherwise it is chosen by the
    // environment check, which itself reads a stored settings value.
    String vmsBase = preferenceManager.getString(VMS_ENVIRONMENT, null);
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(vmsBase != null ? vmsBase : viceAppSettings.valueOf(ViceApiHelper.isProdEnv(preferenceManager, viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")) ?
            "HHStP2JuDnP3q6ye8Kjm56Df8SN0fvZQhaye+Br01Tc=" : "Rvc30ip+95HIi5rXmZZUWkpiN2zztm3zECgEHgkpmDoj1xGVWkjjjW4HQWK6+QX4"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    api = retrofit.create(VmsApi.class);
  }

  public Observable<VmsResponseData> videoInfo(String videoId, String tveToken) {
    // Expiry is whole seconds since the epoch plus 60; e.g. 5,000,000 ms gives 5000 + 60 = "5060".
    String expires = Integer.toString((int)(System.currentTimeMillis() / 1000L) + 60);
    // Random number from 0 to 999998, sent as rn and included in the signed string.
    String rn = Integer.toString(new Random().nextInt(999999));
    // The signed string is only the path with expires and rn, e.g. id abc, expires 5060, rn 42
    // gives /v1.1/preplay/abc?expires=5060&rn=42; platform, mvpd and token are not part of it.
    String path = "/" + VMS_VERSION + "/preplay/" + videoId + "?expires=" + expires + "&rn=" + rn;
    // The key comes from settings and is selected by the same environment check as the base URL; a
    // null or empty key makes hmacDigest return null, and the signature query is then left out.
    String signature = hmacDigest(path, viceAppSettings.valueOf(
            ViceApiHelper.isProdEnv(preferenceManager, viceAppSettings.valueOf("W64rQYsqngfnDn+IHmj7Cr8we2OG5VXT2AAIpFjAHyU=")) ?
            "Y8UQHanQcqgWifTZsBptpvL+uY20K/zCDcVQpLOX8Qv67QlfgSOzvLGCk/SLXQw8w3NmX9qNo9HOE5WItQrenlyvTWo8jJY09I9Tq+aXYj4="
            : "CryNwF+NBNoxQdr6uoFtM44++yKHHx+HKGhM3UmTveG6NJNe6VuZWviTlFC2Tz/u5M1MDsYaTA9PbMqiZjLVMvpb+//yUWaOLe6zmTmH2Fg="),
            "HmacSHA256");
    IProvider provider = adobePassDelegate.getProvider();
    String providerId = provider != null ? provider.getId() : null;
    // kruxid and ksg are always passed null, and the default transformers are applied to the
    // returned Observable.
    return api.videoInfo(VMS_VERSION, videoId,"android", signature, expires, rn, null, null, providerId, tveToken)
        .compose(RxTransformer.getDefaultTransformers());
  }

  /**
   * Returns the lowercase hex HMAC of msg, or null for a null or empty key, or when the encoding,
   * key or algorithm is rejected.
   */
  public static String hmacDigest(String msg, String keyString, String algo) {
    String digest = null;
    if (keyString == null || keyString.isEmpty()) {
      return null;
    }
    try {
      SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), algo);
      Mac mac = Mac.getInstance(algo);
      mac.init(key);
      byte[] bytes = mac.doFinal(msg.getBytes());
      StringBuffer hash = new StringBuffer();
      for (int i = 0; i < bytes.length; i++) {
        // Masking with 0xFF turns signed bytes into 0–255, and one-digit results get a leading
        // zero so each byte takes two chars; e.g. 10 gives "0a", and SHA-256's 32 bytes give 64
        // chars.
        String hex = Integer.toHexString(0xFF & bytes[i]);
        if (hex.length() == 1) {
          hash.append('0');
        }
        hash.append(hex);
      }
      digest = hash.toString();
    } catch (UnsupportedEncodingException ex) {
    } catch (InvalidKeyException ex) {
    } catch (NoSuchAlgorithmException ex) {
    }
    return digest;
  }
}

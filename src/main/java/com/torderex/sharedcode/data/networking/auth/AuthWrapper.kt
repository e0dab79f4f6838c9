/*
 * Obtains OAuth-style access tokens from the GraphQL API and persists them through
 * PreferenceManager. getAuthToken fetches asynchronously through the Apollo client.
 * getAuthTokenWithRequest runs synchronously inside an OkHttp interceptor chain and returns the
 * original request with an Authorization header. Both paths store results through
 * handleAuthResponse, which writes the token, the refresh token and an absolute expiry time that
 * hasValidToken later checks. invalidateAuth clears the stored values.
 */
package com.torderex.sharedcode.data.networking.auth

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torderex.sharedcode.AuthTokenMutation
import com.torderex.sharedcode.data.utils.Converter
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceApiHelper
import com.torderex.sharedcode.utils.ViceAppSettings

import java.util.concurrent.locks.Lock

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

class AuthWrapper constructor(
    private val context: Context,
    private val apiBaseUrl: String?,
    private val viceAppSettings: ViceAppSettings,
    private val preferenceManager:PreferenceManager,
    private val client: ApolloClient) {

    /**
     * This is the raw GraphQL text of the auth mutation, used to build a request body by hand when
     * going through the interceptor chain instead of the Apollo client. The dollar signs are
     * escaped so Kotlin does not interpolate them.
     */
    val authTokenMutation = "mutation authToken(\$clientId: String, \$clientSecret: String, \$email: String, \$password: String, \$refreshToken: String, \$grantType: String) { generate_token(client_id: \$clientId, client_secret: \$clientSecret, email: \$email, password: \$password, refresh_token: \$refreshToken, grant_type: \$grantType) { __typename access_token expires_in token_type refresh_token } }"

    val client_id: String?
    val secret: String?
    var accessToken: String?

    var refreshToken: String?

    init {
        // Stored tokens are loaded once at construction. An absent preference yields "".
        accessToken = preferenceManager.getString(PreferenceManager.AUTH_TOKEN_PREFERENCE,"")
        refreshToken = preferenceManager.getString(PreferenceManager.REFRESH_TOKEN_PREFERENCE,"")
        // The client credentials depend on which configured base URL is in use. The first two
        // branches select the same pair of settings, and any other URL, including null, falls to
        // the third pair.
        if (apiBaseUrl == viceAppSettings.valueOf("RAJXyzYbPWjWfgZWNP9bPtbqlr+TrS2/97Fuze7FDUk=") ) {
            client_id = viceAppSettings.valueOf("ohQ9uhvPR3zXWIqgBwIu0wMSgGw6ST3rZOAyOQgJP29amHbNY+9UhwyyOhYcsHIX")
            secret = viceAppSettings.valueOf("eZmyiYE4ie+eapfLLfL6Lq9KpQen59hjDQBgSoek1Awa/9NgkF/TkDFZ8tG0cBnS")
        } else if (apiBaseUrl == viceAppSettings.valueOf("Rvc30ip+95HIi5rXmZZUWp5ZvPfXwbhwoLE7gZ18/QuYMot4uNOVorwkj222W7q4") ) {
            client_id = viceAppSettings.valueOf("ohQ9uhvPR3zXWIqgBwIu0wMSgGw6ST3rZOAyOQgJP29amHbNY+9UhwyyOhYcsHIX")
            secret = viceAppSettings.valueOf("eZmyiYE4ie+eapfLLfL6Lq9KpQen59hjDQBgSoek1Awa/9NgkF/TkDFZ8tG0cBnS")
        } else {
            client_id = viceAppSettings.valueOf("/GbleWSP4ZjuLHmQblR3y99FFb0Uacnlms0wgGFWbU1PRfi2JXrlfaQ9MXIcFJWC")
            secret = viceAppSettings.valueOf("ovt+/kIIuT1TNExp9rMXPE4MtlhJnYgBQGqxskvmcUSY2mF5j/WQSLBqjmN5DpkF")
        }
    }

    /**
     * The mutation runs asynchronously with the client_credentials grant and returns nothing to
     * wait on. Results reach stored state only through the callbacks.
     */
    fun getAuthToken() {

        val mutation = AuthTokenMutation
            .builder()
            .clientId(client_id)
            .clientSecret(secret)
            .grantType(GrantType.client_credentials.name)

        client.mutate(mutation.build()).enqueue(
            object : ApolloCall.Callback<AuthTokenMutation.Data>(){
                // A network or parse failure clears the stored tokens and expiry.
                override fun onFailure(e: ApolloException) {
                    Timber.d("authToken - onFailure: ${e.message}")
                    invalidateAuth()
                }

                override fun onResponse(response: Response<AuthTokenMutation.Data>) {
                    // A response with no data clears the stored tokens, and handleAuthResponse is not called.
                    val responseData = response.data()
                    if (responseData == null) {
                        invalidateAuth()
                        return
                    }
                    val data = Converter.convert(responseData)
                    handleAuthResponse(data)
                }
            })
    }

     /**
      * Only non-null fields overwrite state, so a response without a refresh token keeps the old
      * one. The returned value is the current accessToken, which may be the previous token if none
      * came back.
      */
     fun handleAuthResponse(authToken: AuthToken?): String? {
         Timber.d("handleAuthResponse")

         authToken?.access_token?.let {
             accessToken = it
             preferenceManager.putString(PreferenceManager.AUTH_TOKEN_PREFERENCE, it)
         }

         authToken?.refresh_token?.let {
             refreshToken = it
             preferenceManager.putString(PreferenceManager.REFRESH_TOKEN_PREFERENCE, it)
         }

        authToken?.expires_in?.let {
            if (it != -1.0){
                Timber.d("ExpiresIn: $it")
                // expires_in is treated as seconds. For example, 3600.0 becomes 3,600,000 ms, and
                // the stored expiry is the current time plus that. A value of -1.0 leaves the
                // earlier stored expiry unchanged.
                val expiresIn = (it * 1000).toLong()
                val expiration = System.currentTimeMillis() + expiresIn
                preferenceManager.putLong(PreferenceManager.AUTH_TOKEN_EXPIRATION_PREFERENCE, expiration)
            }
        }
        return accessToken
     }

    /**
     * tryLock lets only one thread fetch a token at a time. The winner sends the auth mutation
     * through the chain and returns a copy of the request with an Authorization header, or null on
     * any failure. Every exit releases the lock.
     */
    fun getAuthTokenWithRequest(chain: Interceptor.Chain, lock: Lock, request: Request, grantType: GrantType): Request? {
        Timber.d("handleRefreshingToken")
        if (lock.tryLock()) {
            Timber.d("handleRefreshingToken - locking")
            val responseForRefresh: okhttp3.Response

            try {
                val jsonObjectRefresh = JSONObject()
                    .put("clientId", client_id)
                    .put("clientSecret", secret)
                    .put("grantType", grantType.name)

                if (grantType == GrantType.refresh_token) {
                    // The refresh token is sent with a "bearer " prefix.
                    jsonObjectRefresh.put("refreshToken", "bearer $refreshToken")
                }

                val jsonObjectMaster = JSONObject()
                    .put("operationName", AuthTokenMutation.OPERATION_NAME.name())
                    .put("variables", jsonObjectRefresh)
                    .put("query", authTokenMutation)

                val request: Request = Request.Builder()
                    .url("${apiBaseUrl}v1/graphql")
                    .addHeader("User-Agent", ViceApiHelper.getUserAgent())
                    .post(jsonObjectMaster.toString().toRequestBody("application/json".toMediaTypeOrNull()))
                    .build()

                responseForRefresh = chain.proceed(request)
            } catch (e: Exception) {

                Timber.d("Exception while fetching token with refresh token")
                lock.unlock()
                return null
            } catch (e: Throwable) {
                lock.unlock()
                throw e
            }

            val newAuthRequest: Request?

            try {
                if (responseForRefresh.isSuccessful) {
                    val operation = AuthTokenMutation.builder().build()
                    // The !! on the body and on the data throws when either is missing. That
                    // exception is caught below and turns into a null result.
                    val response = operation.parse(responseForRefresh.body!!.source())
                    val data = response.data()
                    val authToken = Converter.convert(data!!)
                    newAuthRequest = request.newBuilder()
                        .addHeader("User-Agent", ViceApiHelper.getUserAgent())
                        .addHeader("Authorization", "Bearer ${handleAuthResponse(authToken)}")
                        .build()

                    // The response is closed once parsing is done so its connection is released.
                    responseForRefresh.close()
                } else {
                    responseForRefresh.close()
                    lock.unlock()
                    return null
                }

            } catch (e: Exception) {
                Timber.d("Exception while fetching token with refresh token")
                responseForRefresh.close()
                lock.unlock()
                return null
            } catch (e: Throwable) {
                responseForRefresh.close()
                lock.unlock()
                throw e
            }
            lock.unlock()
            return newAuthRequest

        } else {
            // Another caller is already fetching a token; wait for it, then let the next one by
            lock.lock()
            lock.unlock()
            return request
        }
    }

     /**
      * This empties both stored tokens and sets the expiry to -1, which makes hasValidToken report
      * false. The in-memory accessToken and refreshToken fields keep their values.
      */
     fun refreshtoken(){
        preferenceManager.putString(PreferenceManager.AUTH_TOKEN_PREFERENCE, "")
        preferenceManager.putString(PreferenceManager.REFRESH_TOKEN_PREFERENCE, "")
        preferenceManager.putLong(PreferenceManager.AUTH_TOKEN_EXPIRATION_PREFERENCE, -1)
    }

     fun invalidateAuth() {
        refreshtoken()
    }

    /**
     * This reads the PreferenceManager passed in, not the field. A token counts as valid only when
     * it is non-empty and the current time is before the stored expiry, so the default of -1 is
     * never valid.
     */
    fun hasValidToken(preferenceManager: PreferenceManager):Boolean{

        Timber.d("hasValidToken")
        val accessToken = preferenceManager.getString(PreferenceManager.AUTH_TOKEN_PREFERENCE,"")
        val expiration =  preferenceManager.getLong(PreferenceManager.AUTH_TOKEN_EXPIRATION_PREFERENCE,-1)
        val isValid = (accessToken != null && accessToken.isNotEmpty() && System.currentTimeMillis() < expiration)
        if (!isValid) {
            Timber.d("Needs to Fetch Access Token")
        }
        return isValid
    }

    /**
     * The constant names are sent as the grantType value, so renaming one changes what the server
     * receives.
     */
    enum class GrantType{
        client_credentials, refresh_token
    }
}

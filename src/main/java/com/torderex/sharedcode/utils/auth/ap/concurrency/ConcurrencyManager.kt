/*
 * Tracks one concurrency session for the authenticated user. It learns the metadata field names
 * and the user's metadata values, creates a session, keeps it alive on a one-second timer, and
 * deletes it. AdobePassEvent messages drive the order: "Authenticated" asks for upstreamUserID,
 * "Metadata" results fill userMetadata, and once enough custom attributes have arrived a session
 * is created. Each network method returns a cold Observable, or null when its preconditions fail,
 * and changes currentSession, keepAliveIntervalSeconds and the flags only in its map step, after
 * subscription. Outcomes are posted as ConcurrencySessionEvent on the default EventBus.
 */
package com.torderex.sharedcode.utils.auth.ap.concurrency

import android.content.Context

import com.adobe.adobepass.accessenabler.models.MetadataKey
import com.adobe.adobepass.accessenabler.models.MetadataStatus
import com.adobe.adobepass.accessenabler.utils.SerializableNameValuePair
import com.torderex.sharedcode.R
import com.torderex.sharedcode.data.networking.RxTransformer
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent
import com.torderex.sharedcode.utils.EventBus.ConcurrencySessionEvent
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.auth.ap.concurrency.model.ConcurrencySession
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Response

import timber.log.Timber

class ConcurrencyManager(
    private var context: Context,
    var preferenceManager: PreferenceManager,
    var adobePassDelegate: AdobePassDelegate,
    var api: ConcurrencyApi
) {
    /**
     * Holds the field names from the metadata endpoint. After fetchUserMetadata runs, this same
     * list object is also customUserMetadataAttributes.
     */
    var metadata: ArrayList<String> = ArrayList()
    var currentSession: ConcurrencySession? = null
    var isEnabled: Boolean = false
    /**
     * -1 means no keep-alive is scheduled. startTimer returns null while it holds this value.
     */
    var keepAliveIntervalSeconds: Long = -1
    private var timerSubscription: Disposable? = null
    /**
     * Set on subscribe, and cleared both in the map step and in doFinally, so an error also
     * releases it.
     */
    var isCreatingSession = false
    var terminatingSession = false
    /**
     * Values keyed by user_metadata_name. Every session call needs a non-empty upstreamUserID
     * here.
     */
    val userMetadata = HashMap<String, String>()
    var customUserMetadataAttributes: ArrayList<String> = arrayListOf()
    /**
     * Counts the Metadata results received, including upstreamUserID. onEvent compares it with
     * customUserMetadataAttributes.size.
     */
    private var customUserMetadataSize = 0

    init {
        if (isEnabled) {
            fetchMetadata()?.subscribe(object : Observer<Response<ArrayList<String>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Response<ArrayList<String>>) {
                    metadata?.let {
                        // Saves the manager's own list, which fetchMetadata's map step has already
                        // refilled, not the response object.
                        preferenceManager.saveStringArrayList("concurrency_metadata_array", metadata)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }
            })

            // The check is needed because greenrobot EventBus throws if the same subscriber is
            // registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Returns null while disabled. The map step replaces the list only when the body is non-null,
     * so an empty body keeps the previous names. The response itself passes through unchanged.
     */
    fun fetchMetadata(): Observable<Response<ArrayList<String>>>? {
        Timber.d("fetchMetadata")
        if (isEnabled) {
            return api.metadata(ConcurrencyApi.VERSION)
                .compose(RxTransformer.getDefaultTransformers())
                .map { response ->
                    response.body()?.let { metadataList ->
                        metadata.clear()
                        metadata.addAll(metadataList)
                    }

                    response
                }
        }

        return null
    }

    /**
     * Returns null when the user is not authenticated, a create is already running, userMetadata
     * is empty, or the provider id or upstreamUserID is empty.
     */
    fun createSession(): Observable<Response<ResponseBody>>? {
        Timber.d("createSession - isAuthenticated: ${adobePassDelegate.isAuthenticated}")
        // The flag blocks overlapping create requests. It is set on subscribe and cleared when the request ends.
        if (adobePassDelegate.isAuthenticated && !isCreatingSession) {
            // A still-valid earlier session is deleted first, and the create waits for that delete.
            val pendingDelete = if (isCurrentSessionValid()) terminateSession() else null

            userMetadata?.let { map ->
                if (map.isNotEmpty()) {
                    val providerId = adobePassDelegate.provider.id
                    val userId = map["upstreamUserID"]

                    if (!userId.isNullOrEmpty() && !providerId.isNullOrEmpty()) {
                        // The delete's items are dropped and its error turned into completion, so
                        // a failed delete still lets the create run. retry(4) resubscribes only
                        // the create, up to four more times, and only on a transport error. HTTP
                        // error codes arrive as normal responses and are not retried.
                        return (pendingDelete?.ignoreElements()?.onErrorComplete() ?: Completable.complete())
                            .andThen(api.session(
                            ConcurrencyApi.VERSION,
                            providerId,
                            userId,
                            getSessionMetadata()
                        )
                            .retry(4))
                            .compose(RxTransformer.getDefaultTransformers())
                            .doOnSubscribe { isCreatingSession = true }
                            .doFinally { isCreatingSession = false }
                            .map { response ->
                                isCreatingSession = false
                                // Codes 200, 201, 202 and 203 count as success. A missing date,
                                // expires or location header makes the !! throw, and the
                                // Observable then ends with an error.
                                when (response.code()) {
                                    HttpURLConnection.HTTP_OK,
                                    HttpURLConnection.HTTP_CREATED,
                                    HttpURLConnection.HTTP_ACCEPTED,
                                    HttpURLConnection.HTTP_NOT_AUTHORITATIVE -> {
                                        // location is later used as the session path segment for
                                        // delete and keep-alive.
                                        currentSession = ConcurrencySession(
                                            response.headers()["date"]!!,
                                            response.headers()["expires"]!!,
                                            response.headers()["location"]!!
                                        )

                                        EventBus.getDefault().post(ConcurrencySessionEvent("session_created", null))

                                        calculateKeepLiveInterval()
                                        // The interval must be computed before the timer starts,
                                        // because startTimer returns null while the interval is
                                        // -1.
                                        timerSubscription = startTimer()?.subscribe()
                                    }
                                    else -> {
                                        onSessionFailed(response.code(), response.message())
                                    }
                                }

                                response
                            }
                    }
                }
            }
            // When no create Observable is returned, this still sends the delete of the earlier
            // valid session.
            pendingDelete?.subscribe()
        }
        return null
    }

    /**
     * In both branches the server's message is replaced by a localized string. 409 posts
     * session_conflict and any other code posts session_error.
     */
    private fun onSessionFailed(errorCode: Int, errorMessage: String) {
        Timber.d("onSessionFailed - errorCode: $errorCode")
        val errorData = HashMap<String, Any?>()
        errorData["error_code"] = errorCode
        errorData["error_message"] = errorMessage

        if (errorCode == HttpURLConnection.HTTP_CONFLICT) {
            context.getString(R.string.fck_thats_too_many_streams).apply { errorData["error_title"] = this }
            context.getString(R.string.your_tv_provider_only_allows_up_to_2_streams_at_a_time).apply { errorData["error_message"] = this }

            EventBus.getDefault()
                .post(ConcurrencySessionEvent("session_conflict", errorData))
        } else {
            context.getString(R.string.shit_sorry).apply { errorData["error_title"] = this }
            context.getString(R.string.we_are_unable_to_play_this_video_right_now).apply { errorData["error_message"] = this }

            EventBus.getDefault()
                .post(ConcurrencySessionEvent("session_error", errorData))
        }
    }

    /**
     * The timer is stopped even when this then returns null. Returns null when there is no valid
     * session, a delete is already running, or an id is missing.
     */
    fun terminateSession(): Observable<Response<ResponseBody>>? {
        Timber.d("terminateSession")
        if (timerSubscription != null) {
            stopTimer()
        }
        if (isCurrentSessionValid() && !terminatingSession) {
            userMetadata?.let { map ->
                if (map.isNotEmpty()) {
                    val providerId = adobePassDelegate.provider.id
                    val userId = map["upstreamUserID"]

                    if (!userId.isNullOrEmpty() && !providerId.isNullOrEmpty()) {
                        return api.sessionDelete(
                            ConcurrencyApi.VERSION,
                            providerId,
                            userId,
                            currentSession!!.location
                        )
                            .retry(4)
                            .compose(RxTransformer.getDefaultTransformers())
                            .doOnSubscribe { terminatingSession = true }
                            .doFinally { terminatingSession = false }
                            .map { response ->
                                terminatingSession = false
                                // Only 200, 202 and 204 clear the session and reset the interval.
                                // Other codes leave currentSession in place.
                                if (response.code() == HttpURLConnection.HTTP_OK ||
                                    response.code() == HttpURLConnection.HTTP_ACCEPTED ||
                                    response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                                    currentSession = null
                                    keepAliveIntervalSeconds = -1
                                }

                                response
                            }
                    }
                }
            }
        }

        return null
    }

    /**
     * A session is valid while its location is non-empty and the current time is not past its
     * expires header, parsed in HTTP-date format. A null parse result makes the !! throw.
     */
    fun isCurrentSessionValid(): Boolean {
        return (currentSession != null &&
                currentSession!!.location.isNotEmpty()
                && System.currentTimeMillis() <= ViewHelper.dateInMillis(
            currentSession!!.expiration,
            "EEE, dd MMM yyyy HH:mm:ss zzz"
        )!!)
    }

    /**
     * Returns true only when a live subscription was disposed. The field is not cleared, so later
     * null checks still see the disposed subscription.
     */
    private fun stopTimer(): Boolean {
        Timber.d("stopTimer")

        if (timerSubscription != null && !timerSubscription!!.isDisposed) {
            timerSubscription!!.dispose()
            return true
        }

        return false
    }

    /**
     * The first tick (0) comes at once, then one tick per second. When the tick reaches the
     * interval, for example tick 48 for an interval of 48, the interval is reset to -1, the timer
     * disposes itself and the keep-alive is sent.
     */
    private fun startTimer(): Observable<Long>? {
        if (keepAliveIntervalSeconds == -1L) {
            return null
        }

        if (timerSubscription != null) {
            stopTimer()
        }

        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxTransformer.getDefaultTransformers())
            .map { timeSec ->
                if (timeSec >= keepAliveIntervalSeconds) {
                    keepAliveIntervalSeconds = -1
                    stopTimer()
                    // The keep-alive is subscribed here, inside the timer's map, so it runs on
                    // whatever thread delivers the tick.
                    keepAliveCall()?.subscribe()
                }

                timeSec
            }
    }

    // Keep-alive is sent after 80% of the session lifetime has passed
    private fun calculateKeepLiveInterval() {
        if (currentSession != null) {
            val expirationDate =
                ViewHelper.dateInMillis(currentSession!!.expiration, "EEE, dd MMM yyyy HH:mm:ss zzz")
            val currentDate =
                ViewHelper.dateInMillis(currentSession!!.date, "EEE, dd MMM yyyy HH:mm:ss zzz")
            // The span is multiplied by 0.8, truncated, then divided by 1000 using integer
            // division. A 60000 ms lifetime gives 48000 ms, which is 48 s. A 1000 ms lifetime
            // gives 800 ms, which truncates to 0, so the timer fires on its first tick.
            keepAliveIntervalSeconds = (((expirationDate!! - currentDate!!) * .8).toLong()) / 1000
        }
    }

    private fun keepAliveCall(): Observable<Response<ResponseBody>>? {
        Timber.d("keepAliveCall")
        // An expired session or a missing provider ends the cycle: the session is deleted and
        // session_error is posted with no data.
        if (!isCurrentSessionValid() || adobePassDelegate.provider == null) {
            terminateSession()?.subscribe()
            EventBus.getDefault()
                .post(ConcurrencySessionEvent("session_error", null))
            return null
        }

        userMetadata?.let { map ->
            if (map.isNotEmpty()) {
                val providerId = adobePassDelegate.provider.id
                val userId = map["upstreamUserID"]

                if (!userId.isNullOrEmpty() && !providerId.isNullOrEmpty()) {
                    return api.sessionKeepAlive(
                        ConcurrencyApi.VERSION,
                        providerId,
                        userId,
                        currentSession!!.location,
                        getSessionMetadata()
                    )
                        .retry(4)
                        .compose(RxTransformer.getDefaultTransformers())
                        .map { response ->
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK,
                                HttpURLConnection.HTTP_CREATED,
                                HttpURLConnection.HTTP_ACCEPTED,
                                HttpURLConnection.HTTP_NOT_AUTHORITATIVE -> {
                                    Timber.d("onNext - success: ${response.headers()}")
                                    // The lifetime is refreshed from the response headers.
                                    // Recomputing the interval and restarting the timer repeats
                                    // the cycle at 80% of each new lifetime.
                                    currentSession!!.expiration = response.headers()["expires"]!!
                                    currentSession!!.date = response.headers()["date"]!!

                                    calculateKeepLiveInterval()
                                    timerSubscription = startTimer()?.subscribe()
                                }
                                else -> {
                                    Timber.d("onNext - error: ${response.headers()}")
                                    // On failure the timer is not restarted, so keep-alives stop.
                                    onSessionFailed(response.code(), response.message())
                                }
                            }
                            response
                        }
                }
            }
        }

        return null
    }
    /**
     * Builds one form field for each metadata name, with the value taken from userMetadata.
     */
    private fun getSessionMetadata(): HashMap<String, String> {
        val metadata = HashMap<String, String>()

        this.metadata?.let { metadataArray ->
            val userMetadataMap = userMetadata

            metadataArray.forEach {
                var metadataValue: String? = userMetadataMap[it]
                // hba_status defaults to "true" when no value is known
                if (it.equals("hba_status") && (metadataValue == null || metadataValue == "null" || metadataValue.isEmpty())) {
                    metadataValue = "true"
                }
                // For any name other than hba_status, a value missing from userMetadata makes this
                // !! throw.
                metadata[it] = metadataValue!!
            }
        }

        return metadata
    }

    @Subscribe
    fun onEvent(event: AdobePassEvent) {
        val eventType = event.eventType
        Timber.d("onEvent: %s", eventType)
        // "Authenticated" only requests upstreamUserID. Session creation waits for the Metadata
        // results.
        if (eventType == "Authenticated") {
            if (isEnabled) {
                val key = MetadataKey(3)
                key.addArgument(SerializableNameValuePair("user_metadata_name", "upstreamUserID"))
                adobePassDelegate.getMetadata(key)
            }
        } else if (eventType == "Metadata") {
            // The key is cast as nullable, but the !! below throws if the event has no key.
            val metadataKey = event.eventData["key"] as MetadataKey?
            val metadataStatus = event.eventData["result"] as MetadataStatus?
            if (metadataKey!!.getArgument("user_metadata_name") != null && metadataStatus != null) {
                userMetadata[metadataKey.getArgument("user_metadata_name")] = metadataStatus.userMetadataResult.toString()
                // Example with two attributes, when upstreamUserID arrives first: its result is
                // skipped and the counter becomes 1. The first custom result compares 2 with 1 and
                // the counter becomes 2. The second custom result matches, so the session is
                // created and the counter ends at 1.
                if (isEnabled && metadataKey.getArgument("user_metadata_name") != "upstreamUserID" && customUserMetadataAttributes.size == customUserMetadataSize) {
                    createSession()?.subscribe()
                    customUserMetadataSize = 0
                }
                customUserMetadataSize++
            }
        }
    }
    fun fetchUserMetadata() {
        Timber.d("fetchUserMetadata")
        // This assigns the same list object, so a later fetchMetadata clear and refill also
        // changes the attributes.
        customUserMetadataAttributes = metadata
        customUserMetadataAttributes.forEach {
            val key = MetadataKey(3)
            key.addArgument(SerializableNameValuePair("user_metadata_name", it))
            // Each request answers later through a "Metadata" event handled by onEvent.
            adobePassDelegate.getMetadata(key)
        }
    }
    fun isUpstreamUserIDAvailable() : Boolean {
        val upstreamUserID = userMetadata?.get("upstreamUserID")
        // The literal "null" is rejected because values are stored with toString().
        return upstreamUserID?.isNotEmpty() == true && upstreamUserID != "null"
    }

}

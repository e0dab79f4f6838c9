/*
 * Runs a timed temporary-pass session on a singleton: it activates a pass, counts it down once a
 * second, and logs out or reactivates when the pass expires. init injects dependencies, registers
 * for AdobePassEvent and resumes a countdown from the persisted expiration time. Activation calls
 * the reset endpoint, then authenticates with the temporary-pass provider, logging out first when
 * a session exists. The Authenticated event that follows stores the expiration, starts the timer
 * and spends one pass from a persisted count. The timer posts TempPassEvent ticks, a warning and
 * an expiry, and an auto-login flag set by refreshToken decides whether expiry logs out or
 * activates again.
 */
package com.torderex.sharedcode.utils.auth.ap.adobetemppass;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.networking.RxTransformer;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.EventBus.TempPassEvent;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.Provider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import timber.log.Timber;

public enum TempPassManager {

    INSTANCE;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AdobePassDelegate adobePassDelegate;

    private Disposable timerSubscription;
    /**
     * Wall-clock time in milliseconds when the active pass ends, persisted under
     * "temp_pass_expiration_date_millis"; zero means no pass is running.
     */
    private long expirationDateMillis;

    /**
     * Set by a successful refreshToken(true) and cleared by onTimerComplete, so it affects only
     * the next expiry.
     */
    private boolean autoTempPassLogin = false;
    /**
     * Set once the reset request succeeds. The next temporary-pass Authenticated event clears it
     * and starts a fresh countdown, so other Authenticated events neither restart the timer nor
     * spend a pass.
     */
    public boolean isTempPassActivateTriggered = false;
    private boolean isLoggedIn = false;
    /**
     * Length in seconds of the current countdown, counted from when startTimer ran; tick values
     * are compared against it.
     */
    private long remainingTimeSeconds = TempPassConstants.TIMER_MAX_SECONDS;
    /**
     * Set when activation had to log out an existing session, so that the resulting Logout event
     * starts temporary-pass authentication.
     */
    boolean shouldReAuthenticate = false;
    boolean hasInit = false;

    /**
     * Must run before any other method, because the injected fields are null until the inject
     * call. The isRegistered check stops repeated calls from registering twice.
     */
    public void init() {
        INSTANCE.hasInit = true;
        ViceApplication.getAppComponent().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        expirationDateMillis = preferenceManager.getLong("temp_pass_expiration_date_millis", 0);
        if (expirationDateMillis > 0) {
            checkIfRemainingTimeIsValid();
        }
    }

    /**
     * Example: an expiration 90,500 ms after now gives 90 seconds by integer division and restarts
     * the countdown at 90. At zero or below, the stored time is cleared and the expiry is handled
     * as if a full timer had run, which reactivates only when auto-login is set.
     */
    private void checkIfRemainingTimeIsValid() {
        //Check remaining time on start up; resume the timer or handle the expired pass
        remainingTimeSeconds = (expirationDateMillis - System.currentTimeMillis()) / 1000;
        if (remainingTimeSeconds > 0) {
            startTimer();
        } else {
            preferenceManager.putLong("temp_pass_expiration_date_millis", 0);

            //check if we can activate another temp pass, if not, do MVPD auth
            if (getCurrentTempPassAvailable() > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("timeSec", TempPassConstants.TIMER_MAX_SECONDS);
                onTimerComplete(bundle);
            } else {
                autoTempPassLogin = false;
                logout();
                adobePassDelegate.checkAuthentication();
            }
        }
    }

    public int getCurrentTempPassAvailable() {
        // Defaults to 4 when nothing has been stored yet.
        return preferenceManager.getInt("adobe_temp_pass_counter_key", 4);
    }

    /**
     * Returns false without writing when the count is already zero or below. Otherwise it stores
     * the count minus one, so 4 becomes 3, and returns the result of the write.
     */
    public boolean decreaseTempPassesAvailable() {
        Timber.d("decreaseTempPassesAvailable");
        int counter = getCurrentTempPassAvailable();
        if (counter <= 0) {
            return false;
        }
        counter--;
        return preferenceManager.putInt("adobe_temp_pass_counter_key", counter);
    }

    public boolean isPassesAvailable() {
        int counter = getCurrentTempPassAvailable();
        return counter > 0;
    }

    /**
     * Subtracts elapsed ticks from the countdown length and formats minutes and seconds with two
     * digits each. With remainingTimeSeconds 600 and secs 75, 525 seconds remain and the result is
     * "08:45".
     */
    public String secondsToFormattedTime(long secs) {
        long timeLeft = remainingTimeSeconds - secs;
        long minutes = timeLeft / 60;
        long seconds = timeLeft % 60;
        return String.format(Locale.US, "%02d:%02d", minutes,
                seconds);
    }

    public void triggerTempPassActivation() {
        Timber.d("triggerTempPassActivation");
        if (getCurrentTempPassAvailable() > 0) {
            activateTempPass();
        } else {
            autoTempPassLogin = false;
            logout();
            adobePassDelegate.checkAuthentication();
        }
    }

    private void activateTempPass() {
        // A new wrapper is built for each activation. Request errors are ignored, so a failed
        // reset leaves every flag unchanged.
        RefreshTokenApiWrapper apiWrapper = new RefreshTokenApiWrapper();
        apiWrapper.refreshToken().subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<ResponseBody> params) {
                Timber.d("activateTempPass");
                isTempPassActivateTriggered = true;

                //force logout if user is authenticated; the Logout event then starts TempPass auth
                if (isLoggedIn) {
                    logout();
                    shouldReAuthenticate = true;
                } else {
                    //start triggering TempPass auth flow
                    adobePassDelegate.authenticate(new Provider("TempPass_VICELAND_30min", "TempPass_VICELAND_30min", "", ""));
                    shouldReAuthenticate = false;
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void fireTempPassEvent(String eventType, Bundle data) {
        EventBus.getDefault().post(new TempPassEvent(eventType, data));
    }

    private void stopTimer() {
        Timber.d("stopTimer");
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    private void startTimer() {
        Timber.d("startTimer");
        // Any running countdown is disposed first, so only one timer emits at a time.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        // interval emits 0, 1, 2 and so on, the first at once and then once a second. Errors other
        // than MissingBackpressureException end the countdown with no further handling.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformer.getDefaultTransformers())
                .subscribe(timeSec -> {
                    Bundle bundle = new Bundle();
                    bundle.putLong("timeSec", timeSec);
                    fireTempPassEvent("tick", bundle);

                    // The warning fires once, on the tick equal to the countdown length minus the
                    // warning time.
                    if (timeSec.longValue() == remainingTimeSeconds - TempPassConstants.WARNING_TIME_SECONDS) {
                        fireTempPassEvent("play", null);
                    }

                    // With a countdown of 90, ticks 0 to 89 only post tick events, and tick 90
                    // stops the timer and handles expiry about 90 seconds after the start.
                    if (timeSec >= remainingTimeSeconds) {
                        stopTimer();
                        onTimerComplete(bundle);
                    }

                }, throwable -> {
                    //on MissingBackpressureException recompute the remaining time from the stored expiration
                    if (throwable instanceof MissingBackpressureException) {
                        checkIfRemainingTimeIsValid();
                    }

                });

    }

    /**
     * Without auto-login, posts "on_time_expired" with the last tick and logs out; with it,
     * activation is posted to the main thread. The flag is cleared in both cases, so each
     * refreshToken(true) covers one expiry.
     */
    private void onTimerComplete(Bundle bundle) {
        //if autoTempPassLogin activate again temppass, otherwise logout() and remove temppass
        if (!autoTempPassLogin) {
            fireTempPassEvent("on_time_expired", bundle);
            autoTempPassLogin = false;
            shouldReAuthenticate = false;
            logout();
        } else {
            new Handler(Looper.getMainLooper()).post(this::triggerTempPassActivation);
        }
        autoTempPassLogin = false;
    }

    /**
     * With no connection nothing is called, so no logout reaches the delegate.
     */
    private void logout() {
        if (ViceApiHelper.isInternetAvailable()) {
            adobePassDelegate.logout();
        }
    }

    public void refreshToken(boolean shouldAutoLogin) {
        // Returns without a request while auto-login is already set. Otherwise a successful reset
        // sets it only when shouldAutoLogin is true, and failures are ignored.
        if (autoTempPassLogin) return;
        RefreshTokenApiWrapper apiWrapper = new RefreshTokenApiWrapper();
        apiWrapper.refreshToken().subscribe(new Observer<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<ResponseBody> params) {
                if (shouldAutoLogin) {
                    autoTempPassLogin = true;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Subscribe
    public void onEvent(AdobePassEvent event) {
        String eventType = event.eventType;
        Timber.d("onEvent: %s", eventType);

        IProvider provider = null;
        // The provider, when present, is read from the event's "provider" entry and cast to
        // IProvider.
        if (event.eventData != null && event.eventData.get("provider") != null) {
            provider = (IProvider) event.eventData.get("provider");
        }
        switch (eventType) {
            case "Authenticated":
                if (provider != null && provider.getId().equals("TempPass_VICELAND_30min")) {
                    isLoggedIn = true;
                    if (isTempPassActivateTriggered) {
                        isTempPassActivateTriggered = false;
                        // The expiration is stored before the timer starts so that init can resume
                        // from it after a restart; one pass is spent each time this branch runs.
                        expirationDateMillis = System.currentTimeMillis() + TempPassConstants.TIMER_MAX_SECONDS * 1000;
                        remainingTimeSeconds = TempPassConstants.TIMER_MAX_SECONDS;
                        preferenceManager.putLong("temp_pass_expiration_date_millis", expirationDateMillis);
                        startTimer();
                        decreaseTempPassesAvailable();
                    }
                } else {
                    isLoggedIn = false;
                }
                break;
            case "NotAuthenticated":
                // A failed temporary-pass authentication while passes remain cancels the
                // authentication flow and drops auto-login.
                if (provider != null && provider.getId().equals("TempPass_VICELAND_30min") && getCurrentTempPassAvailable() > 0) {
                    adobePassDelegate.cancelAuthentication();
                    autoTempPassLogin = false;
                }
                isLoggedIn = false;
                break;
            case "Logout":
                isLoggedIn = false;
                // Completes the logout-then-authenticate path begun in activateTempPass; the flag
                // is reset whichever way it goes.
                if (shouldReAuthenticate) {
                    adobePassDelegate.authenticate(new Provider("TempPass_VICELAND_30min", "TempPass_VICELAND_30min", "", ""));
                }
                shouldReAuthenticate = false;
                break;
            case "AuthTracking":
                if (event.eventData != null) {
                    // Expects "trackingData" to be an ArrayList and only logs it.
                    Timber.d("trackingData: " + Arrays.toString(((ArrayList) event.eventData.get("trackingData")).toArray()));
                }
                break;

        }
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }
}

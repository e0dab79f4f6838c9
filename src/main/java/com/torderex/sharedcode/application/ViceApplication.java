/*
 * Application subclass whose onCreate stores the application context in a static field, builds the
 * Dagger AppComponent from it and injects its own fields. It then starts app-wide services: crash
 * reporting, Branch, lifecycle tracking, a connectivity relay, Adobe config, remote config, temp
 * pass and notifications. Other code reaches the shared context, component, cast receiver id and
 * Firebase Analytics through static getters, so these are set only after onCreate or
 * setApplicationBaseContext has run. The order matters: the context must be stored before the
 * component is built, and injection must finish before any injected field is read.
 */
package com.torderex.sharedcode.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.adobe.mobile.Config;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.dagger.components.DaggerAppComponent;
import com.torderex.sharedcode.dagger.modules.AppManagerModule;
import com.torderex.sharedcode.dagger.modules.RoomModule;
import com.torderex.sharedcode.dagger.modules.UIModule;
import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.utils.MyLifecycleHandler;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.notifications.NotificationManager;
import com.torderex.sharedcode.utils.remoteconfig.RemoteConfigManager;

import io.branch.referral.Branch;

import javax.inject.Inject;

import timber.log.Timber;

public class ViceApplication extends MultiDexApplication implements Configuration.Provider {

    /**
     * Shared graph for the process; null until buildComponent runs, and replaced whole by
     * setApplicationBaseContext.
     */
    private static AppComponent appComponent;
    @Inject
    ViceAppSettings viceAppSettings;
    private Tracker mTracker;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Context handed to every module in buildComponent; the application context by default,
     * overwritable via setApplicationBaseContext.
     */
    private static Context baseContext;
    /**
     * Filled by handleCastReceiverId during onCreate; null before then.
     */
    private static String castReceiverId;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    NotificationManager notificationManager;

    public static String getCastReceiverId() {
        return castReceiverId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede buildComponent, which reads the context through getContext(); without it
        // every module would receive null.
        baseContext = getApplicationContext();
        buildComponent();
        // Fills the @Inject fields; the next two lines read viceAppSettings and preferenceManager,
        // so they rely on this call having run.
        getAppComponent().inject(this);
        handleCastReceiverId();
        Util.configureLeakCanary(preferenceManager.getBoolean("leak_canary_enabled", false));
        Timber.plant(new Timber.DebugTree());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P upward the thread policy permits everything, so StrictMode does not
            // report disk or network work on the main thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        Branch.getAutoInstance(this);



        // One handler object is registered for both activity lifecycle and component callbacks, so
        // it sees both kinds of event.
        MyLifecycleHandler lifecycleHandler = new MyLifecycleHandler(preferenceManager, adobePassDelegate, analyticsManager);
        registerActivityLifecycleCallbacks(lifecycleHandler);
        registerComponentCallbacks(lifecycleHandler);


        // Relays system connectivity changes as app-level NETWORK_DOWN or NETWORK_UP broadcasts.
        // The choice depends only on ViceApiHelper.isInternetAvailable() when the change arrives,
        // not on the intent's extras.
        IntentFilter intf = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
                {
                    if(!ViceApiHelper.isInternetAvailable()) {
                        Intent intentNetworkDown = new Intent("NETWORK_DOWN");
                        sendBroadcast(intentNetworkDown);
                    }
                    else {
                        Intent intentNetworkUp = new Intent("NETWORK_UP");
                        sendBroadcast(intentNetworkUp);
                    }
                }
            }
        }, intf);

        // The Adobe SDK gets the application context, not baseContext, so a later
        // setApplicationBaseContext does not change what it holds.
        Config.setContext(getApplicationContext());

        RemoteConfigManager.INSTANCE.init();
        TempPassManager.INSTANCE.init();


        notificationManager.init();
        // for supporting vector images
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        preferenceManager.getBoolean("first_app_start", true);
        notificationManager.registerForNotifications( true);
    }

    private void handleCastReceiverId() {
        // Looks up the receiver id in app settings by a fixed key and caches it in the static
        // field.
        castReceiverId = viceAppSettings.valueOf("t5VsqmJwgW+aORIgMf0yKg==");
    }

    /**
     * Rebuilds the whole component from the current baseContext; the Room module also receives the
     * database instance obtained for that context.
     */
    private static void buildComponent() {
        appComponent = DaggerAppComponent.builder()
                .appManagerModule(new AppManagerModule(getContext()))
                .uIModule(new UIModule(getContext()))
                .roomModule(new RoomModule(getContext(), ViceDatabase.Companion.getInstance(getContext()))).build();
    }

    public static Context getContext() {
        return baseContext;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Created lazily on the first call from the stored context; synchronization stops two threads
     * from both seeing null and each creating it.
     */
    public static synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        }
        return mFirebaseAnalytics;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Swaps the static context and rebuilds the component from it. Fields already injected into
     * this application instance are not refreshed, so they keep objects from the earlier graph.
     */
    public static void setApplicationBaseContext(Context context){
        baseContext = context;
        buildComponent();
    }


    @Override
    public Configuration getWorkManagerConfiguration() {
        // Needs appComponent to be built first; each call makes a new Configuration whose workers
        // come from the component's factory.
        return new Configuration.Builder().setWorkerFactory(getAppComponent().factory()).build();
    }
}

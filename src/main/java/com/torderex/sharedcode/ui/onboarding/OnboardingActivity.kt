/*
 * Hosts onboarding. On first creation it adds SoftLandingOnboardingFragment. When a fragment
 * reports completion through OnboardingListener, the activity either follows the launch intent's
 * deep link or opens HomeFeedsActivity, then clears the first-launch preference. It also collects
 * onboarding analytics on the default EventBus. It forwards each AnalyticsEvent to
 * analyticsManager, and it turns each ConsentsUpdateEvent into an onboarding_consent
 * AnalyticsEvent. It registers in onCreate and onResume and unregisters in onPause and onDestroy,
 * so events posted while it is paused never reach it.
 */
package com.torderex.sharedcode.ui.onboarding

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.torderex.sharedcode.R
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.ui.base.BaseActivity
import com.torderex.sharedcode.ui.home.HomeFeedsActivity
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.EventBus.ConsentsUpdateEvent
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.consent.ConsentManager
import com.torderex.sharedcode.utils.notifications.NotificationManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OnboardingActivity : BaseActivity<OnboardingViewModel>(), OnboardingListener  {

    @Inject
    internal lateinit var factory: OnboardingViewModelFactory
    @Inject
    internal lateinit var consentManager: ConsentManager
    @Inject
    internal lateinit var  preferenceManager: PreferenceManager //for checking if first time opening the app
    @Inject
    internal lateinit var  notificationManager: NotificationManager

    private lateinit var viewModel: OnboardingViewModel
    override fun onFinishedOnboarding() {

        // A data URI on the launch intent means the app was opened from a link, and that link
        // takes priority over the home screen.
        if (intent.data != null) {
            handleDeepLink(intent)
        }else {
            val intent = Intent(this, HomeFeedsActivity::class.java)
            // On API 21 and later, the home activity starts with a scene transition and receives
            // the IS_SHARED_ELEMENT_TRANSITION_ENABLED extra set to true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)

                intent.putExtra(IS_SHARED_ELEMENT_TRANSITION_ENABLED, true)
                ActivityCompat.startActivity(this, intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        }

        // Runs after either branch has started its activity, marking the first launch as done.
        preferenceManager.putBoolean("vice_first_app_launch",false)

    }

    override fun runConsent() {

        // Starts the consent flow through ConsentManager, anchored on the activity's root content
        // view.
        consentManager.runConsent(this,findViewById(android.R.id.content),false)


    }

    private fun handleDeepLink(deepLinkIntent: Intent?) {

        // NotificationManager maps the link intent to the intent to start. Calling finish then
        // drops onboarding from the back stack.
        val deepLinkTarget = notificationManager.handleDeepLink(deepLinkIntent)
        startActivity(deepLinkTarget)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        // Registration is guarded because EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // After recreation, the fragment manager restores the existing fragment, so adding a new
        // one would stack a duplicate.
        if (savedInstanceState != null) return
        val onboardingFragment = SoftLandingOnboardingFragment()

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(R.id.container_onboarding, onboardingFragment)
        ft.commit()

    }

    override fun getActivityClass(): Class<*> {
        return this::class.java
    }

    override fun getViewModel(): OnboardingViewModel {
        viewModel= ViewModelProviders.of(this, factory).get(OnboardingViewModel::class.java)
        return viewModel

    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }
    @Subscribe
    fun onEvent(event: AnalyticsEvent) {

        // Uses "Onboarding" when the event bundle carries no screenName.
        val screenName = event.bundle.getString("screenName", "Onboarding")

        analyticsManager.trackEventByType(event.eventType, screenName, null, event.model, event.customDimensions)

    }
    @Subscribe
    fun onEvent(event: ConsentsUpdateEvent) {

        var extras=HashMap<String,Any>()
        // 0: consent option, 1: consent message, 3: privacy manager
        when (event.type) {
            0 -> {
                extras["onboardingStage"]="Consent Option"
                extras["label"]="Onboarding - Consent Option"
                extras["category"]="Onboarding - Consent Option"

            }

            1 -> {
                extras["onboardingStage"]="Consent Message"
                extras["label"]="Onboarding - Consent Message"
                extras["category"]="Onboarding - Consent Message"

            }

            3 -> {
                extras["onboardingStage"]="Privacy Manager"
                extras["label"]="Onboarding- Privacy Manager"
                extras["category"]="Onboarding- Privacy Manager"

            }


        }

         // While this activity is registered, its own AnalyticsEvent handler receives this post
         // and forwards it to analyticsManager.
         EventBus.getDefault().post(AnalyticsEvent(null,"onboarding_consent",extras,null,null))

    }


    override fun onResume() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()

    }
    override fun onPause() {
        // Pairs with the registration in onResume, so the activity receives no events while it is
        // in the background.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This activity plays no media, so it gives the base class no PlayerManager.
     */
    override fun getPlayerManager(): PlayerManager?  {
        return null
    }
    companion object {
        /**
         * Intent extra key set when HomeFeedsActivity is started with a scene transition.
         */
        val IS_SHARED_ELEMENT_TRANSITION_ENABLED = "IS_SHARED_ELEMENT_TRANSITION_ENABLED"

    }
}

/*
 * Shows the push-notification step of onboarding and reports the result to the host activity
 * through OnboardingListener. Once the view exists, it posts a screen analytics event and wires
 * two buttons. The opt-in button registers for notifications and posts an account_preferences
 * event. If notifications are still disabled, it shows a non-cancelable EnableNotificationsDialog,
 * and dismissing that dialog finishes onboarding. The other button finishes onboarding at once.
 * Dagger fills the factory and NotificationManager through injectSelf, and onAttach must have
 * stored the listener before a button is tapped.
 */
package com.torderex.sharedcode.ui.onboarding

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.torderex.sharedcode.R
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.ui.base.BaseFragment
import com.torderex.sharedcode.ui.feeds.NetworkNotification
import com.torderex.sharedcode.ui.widgets.views.ViceTextView
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.notifications.NotificationManager
import com.torderex.sharedcode.utils.notifications.ui.EnableNotificationsDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class NotificationsOnboardingFragment : BaseFragment<OnboardingViewModel>(), View.OnClickListener {
    override fun onClick(v: View?) {

    }




    private lateinit var onboardingListener: OnboardingListener
    private var enableNotificationsDialog : EnableNotificationsDialog? =null
    @Inject
    internal lateinit var factory: OnboardingViewModelFactory

    @Inject
    internal lateinit var  notificationManager: NotificationManager


    override fun onNetworkChange(status: NetworkNotification.NetworkStatus?) {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not an OnboardingListener, the cast failure is ignored and
            // onboardingListener stays unset. Reading it from a button handler then throws,
            // because it is lateinit.
            onboardingListener = context as OnboardingListener
        } catch (ex: ClassCastException) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboarding_notifications_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleScreenEvent()

        requireView().findViewById<ViceTextView>(R.id.get_updates_btn).setOnClickListener {


            notificationManager.registerForNotifications(true)
            var values=HashMap<String,Any>()
            values["category"]="Onboarding - Push Notification Opt-In"
            values["onboardingStage"]="Push Notification Opt-In"
            EventBus.getDefault().post(AnalyticsEvent(null,"account_preferences",values,null,null))


            // This check runs after registering. While the system still reports notifications as
            // disabled, onboarding waits for the dialog to be dismissed.
            if(!notificationManager.areNotificationsEnabled()) {


                // The dialog is built once and reused on later taps. With no context attached,
                // none is built, and the tap does not finish onboarding.
                if (enableNotificationsDialog == null && context != null) {
                    enableNotificationsDialog = EnableNotificationsDialog(context!!)
                }
                enableNotificationsDialog?.let {
                    it.setCancelable(false)
                    // Keeps repeated taps from showing the same dialog again.
                    if (!it.isShowing) { it.show() }

                    it.setOnDismissListener {
                        onboardingListener.onFinishedOnboarding()
                    }
                }
            }else{
                onboardingListener.onFinishedOnboarding()
            }

        }

        requireView().findViewById<ViceTextView>(R.id.not_now_btn).setOnClickListener {
            onboardingListener?.onFinishedOnboarding()
        }
    }

    /**
     * Posts the screen-view analytics event for this step. It runs on every onViewCreated, so it
     * posts again whenever the view is recreated.
     */
    private fun handleScreenEvent() {

        var  extras= HashMap<String,Any>()

        extras["onboardingStage"]="Push Notification"

        extras["label"]="Onboarding - Push Notification"

        extras["category"]="Onboarding - Push Notification"

        EventBus.getDefault().post(AnalyticsEvent(null,"screen",extras,null,null))


    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
    }




    /**
     * Gets the fragment-scoped OnboardingViewModel through the injected factory, so injectSelf
     * must already have run.
     */
    override fun getViewModel(): OnboardingViewModel {
        return ViewModelProviders.of(this, factory).get(OnboardingViewModel::class.java)

    }

    /**
     * A null component skips injection and leaves the lateinit fields unset.
     */
    override fun injectSelf(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }




}

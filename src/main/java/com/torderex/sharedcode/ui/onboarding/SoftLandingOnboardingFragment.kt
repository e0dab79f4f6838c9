/*
 * First onboarding screen. It inflates the soft landing layout and posts a screen analytics event
 * once the view exists. On the get-started tap it asks the host to run consent, then replaces
 * itself with `InterestsOnboardingFragment` in the onboarding container. The host is captured in
 * `onAttach` as an `OnboardingListener`.
 */
package com.torderex.sharedcode.ui.onboarding

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torderex.sharedcode.R
import com.torderex.sharedcode.ui.widgets.views.ViceTextView
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class SoftLandingOnboardingFragment : Fragment() {

    //region LIFECYCLE
    private lateinit var onboardingListener: OnboardingListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement `OnboardingListener`, since the click handler below calls it.
        try {
            onboardingListener = context as OnboardingListener
        } catch (e: ClassCastException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.onboarding_soft_landing_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleScreenEvent()
        requireView().findViewById<ViceTextView>(R.id.get_started).setOnClickListener {
            // Consent is requested before the next onboarding fragment is shown.
            onboardingListener.runConsent()
            // The safe calls mean nothing is replaced when the fragment has no manager.
            fragmentManager?.beginTransaction()?.replace(R.id.container_onboarding, InterestsOnboardingFragment())?.commit()
        }
    }

    private fun handleScreenEvent() {
        Timber.e("handleScreenEvent...")
        // The stage, label and category go in the extras; label and category hold the same text.
        val extras = HashMap<String, Any>()
        extras["onboardingStage"] = "Soft Landing"

        val label = "Onboarding" + " - " + "Soft Landing"
        val category = "Onboarding" + " - " + "Soft Landing"
        extras["label"] = label
        extras["category"] = category

        // Only the event type "screen" and the extras are set. The event goes to subscribers of
        // the default EventBus.
        EventBus.getDefault().post(AnalyticsEvent(
                null,
                "screen",
                extras,
                null,
                null
        ))
    }
    //endregion

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d("onConfigurationChanged")
    }
}

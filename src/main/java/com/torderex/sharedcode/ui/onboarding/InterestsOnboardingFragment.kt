/*
 * Shows the main menu's section entries as a selectable list and then moves the onboarding flow on
 * to the notifications step. When the view is created, it posts a screen analytics event and keeps
 * only the mainMenuOrder entries whose feedType is SECTION. It hands those entries to a
 * UserInterestAdapter bound to the RecyclerView. The save button writes the adapter's selected
 * items to UserAccountManager, sets a preference flag and posts an account_preferences analytics
 * event before swapping this fragment out. Cancel swaps it out without storing anything.
 * Dependencies arrive through injectSelf, and the view model comes from the injected factory.
 */
package com.torderex.sharedcode.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderex.sharedcode.R
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.ui.base.BaseFragment
import com.torderex.sharedcode.ui.feeds.NetworkNotification
import com.torderex.sharedcode.ui.interests.UserInterestAdapter
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.account.UserAccountManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Onboarding step between the soft landing and notifications: the sections of the main menu
 * as a list to pick interests from, in the same list UserInterestsActivity shows. Save stores
 * the picks as the user's interests; either button moves on to the notifications step.
 */
class InterestsOnboardingFragment : BaseFragment<OnboardingViewModel>() {

    @Inject
    internal lateinit var preferenceManager: PreferenceManager

    @Inject
    internal lateinit var userAccountManager: UserAccountManager

    @Inject
    internal lateinit var factory: OnboardingViewModelFactory

    /**
     * Holds the adapter built in onViewCreated; every new view replaces it with a fresh adapter
     * and a fresh selection.
     */
    private var userInterestAdapter: UserInterestAdapter? = null

    override fun onNetworkChange(status: NetworkNotification.NetworkStatus?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain content_recycler_view, save and cancel. onViewCreated looks each
        // of them up by id and fails with a null pointer if one is missing.
        return inflater.inflate(R.layout.activity_userinterests_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted each time the view is created, so recreating the fragment posts the screen event
        // again.
        handleScreenEvent()

        // Only the section entries of the main menu are interests.
        val sections = ArrayList<ViceConstants.MenuOrder>()
        // Menu order is kept, so sections appear in the same order as in the main menu. If there
        // are no SECTION entries, the list is empty.
        for (menuOrder in ViceConstants.mainMenuOrder) {
            if (menuOrder.feedType == ViceConstants.FeedType.SECTION) {
                sections.add(menuOrder)
            }
        }
        val adapter = UserInterestAdapter(requireContext())
        adapter.setData(sections)
        userInterestAdapter = adapter

        val recyclerView = view.findViewById<RecyclerView>(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps the default divider it takes
        // from the theme.
        ContextCompat.getDrawable(requireContext(), R.drawable.user_interests_divider)?.let {
            dividerDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = adapter

        view.findViewById<View>(R.id.save).setOnClickListener {
            // Stores whatever is selected at tap time, including an empty selection. The
            // user_interests_updated flag is set to true either way.
            userAccountManager.userInterests = adapter.getSelectedItems()
            preferenceManager.putBoolean("user_interests_updated", true)

            val values = HashMap<String, Any>()
            values["category"] = "Onboarding - Interests"
            values["onboardingStage"] = "Interests"
            // Posted on the default EventBus, so any subscriber registered for AnalyticsEvent
            // receives it; the cancel path posts no event.
            EventBus.getDefault().post(AnalyticsEvent(null, "account_preferences", values, null, null))
            showNotificationsStep()
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            showNotificationsStep()
        }
    }

    /**
     * Uses replace without addToBackStack, so pressing back on the notifications step does not
     * return here. commit only schedules the swap, and calling it after the host has saved its
     * state throws IllegalStateException.
     */
    private fun showNotificationsStep() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.container_onboarding, NotificationsOnboardingFragment())
            .commit()
    }

    private fun handleScreenEvent() {
        val extras = HashMap<String, Any>()
        extras["onboardingStage"] = "Interests"
        extras["label"] = "Onboarding - Interests"
        extras["category"] = "Onboarding - Interests"
        EventBus.getDefault().post(AnalyticsEvent(null, "screen", extras, null, null))
    }

    /**
     * ViewModelProviders.of keys the instance to this fragment's store, so repeated calls return
     * the same OnboardingViewModel while that store lives; factory must already be injected.
     */
    override fun getViewModel(): OnboardingViewModel {
        return ViewModelProviders.of(this, factory).get(OnboardingViewModel::class.java)
    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}

/*
 * Shows the SECTION entries of ViceConstants.mainMenuOrder as a checkable list and saves the
 * checked ones as the user's interests. onCreate binds the views and then calls loadUserInterests.
 * With a stored user id, it only starts the view model fetch and observes its state. Otherwise it
 * filters the menu order down to SECTION entries, pre-checks those whose sectionId appears in the
 * stored interests, and hands them to the adapter. Save copies the adapter's selected items into
 * UserAccountManager, sets a preference flag, tracks an analytics event and finishes with
 * RESULT_OK. The adapter exists only after the local branch, so otherwise save does nothing.
 */
package com.torderex.sharedcode.ui.interests

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.torderex.sharedcode.R
import com.torderex.sharedcode.dagger.components.AppComponent
import com.torderex.sharedcode.ui.base.BaseActivity
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceConstants
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.account.UserAccountManager

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class UserInterestsActivity : BaseActivity<UserInterestsViewModel>() {

    /**
     * Used only by getViewModel to build the view model through ViewModelProviders.
     */
    @Inject
    internal lateinit var factory: UserInterestsViewModelFactory

    @BindView(R.id.parent_layout)
    lateinit var parentLayout: FrameLayout

    @BindView(R.id.content_recycler_view)
    lateinit var recyclerView: RecyclerView

    @Inject
    internal lateinit var userAccountManager: UserAccountManager

    @Inject
    internal lateinit var preferenceManager: PreferenceManager

    /**
     * Assigned only in getViewModel, so the stored-id branch of loadUserInterests needs
     * getViewModel to have run first.
     */
    private lateinit var viewModel: UserInterestsViewModel
    private lateinit var requestManager: RequestManager
    /**
     * Stays null unless loadUserInterests takes the branch with no stored user id; the save
     * handler checks for this.
     */
    private var userInterestAdapter: UserInterestAdapter? = null

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Sent back to the caller in the "activity_result_code" extra together with RESULT_OK.
         */
        val USER_INTERESTS_REQUEST_CODE: Int = 32
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only non-tablets are locked to portrait.
        if (!ViewHelper.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_userinterests_layout)
        // Binding must follow setContentView so the @BindView fields find their views;
        // loadUserInterests uses recyclerView.
        ButterKnife.bind(this)
        requestManager = Glide.with(this)
        // Clear the toolbar title
        supportActionBar?.title = ""
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, and this assignment replaces any other
        // system UI flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Runs last because it needs the bound views and, for a stored id, the view model.
        loadUserInterests()
    }

    private fun loadUserInterests() {
        // A missing key and an empty id both lead to the local branch.
        val userId:String? = preferenceManager.getString("vice_user_id", "")
        if (userId != null && userId.isNotEmpty()) {
            // First try and fetch the user preferences
            viewModel.getUserInterests(userId)
            // The observer ignores every emitted value.
            viewModel.userInterestsState(userId).observe(this, Observer {
            })
        } else {
            // When this is null, every section starts unchecked.
            val userInterests: ArrayList<ViceConstants.MenuOrder>? = userAccountManager.userInterests
            // Otherwise check the local user interest state
            val menuOrderArray: ArrayList<ViceConstants.MenuOrder> = ViceConstants.mainMenuOrder.toCollection(ArrayList<ViceConstants.MenuOrder>())

            userInterestAdapter = this@UserInterestsActivity.let { UserInterestAdapter(it) }
            // Removals go to this copy while the loop walks menuOrderArray, so the list being
            // iterated is never modified mid-loop.
            val updatedOrder: ArrayList<ViceConstants.MenuOrder> = ArrayList<ViceConstants.MenuOrder>()
            updatedOrder.addAll(menuOrderArray)
            // Then we need to check which selected items in the user interests and lookup in menu order
            for (menuOrder: ViceConstants.MenuOrder in menuOrderArray) {
                // For example, with five menu entries of which three are SECTION, the adapter gets
                // those three in their original order.
                if (menuOrder.feedType == ViceConstants.FeedType.SECTION) {
                    // These are the same objects held by ViceConstants.mainMenuOrder, so a tap left
                    // from a cancelled visit is cleared: only the stored interests start checked.
                    menuOrder.isSelected = false
                    if (userInterests != null) {
                        for (interest in userInterests) {
                            // Matching is by sectionId, so stored entries need not be the same
                            // objects as the menu entries.
                            if (menuOrder.sectionId == interest.sectionId) {
                                menuOrder.isSelected = true
                            }
                        }
                    }
                } else {
                    updatedOrder.remove(menuOrder)
                }
            }
            userInterestAdapter?.setData(updatedOrder)
            recyclerView.layoutManager = LinearLayoutManager(this@UserInterestsActivity, RecyclerView.VERTICAL, false)
            val dividerDecoration = DividerItemDecoration(this@UserInterestsActivity, RecyclerView.VERTICAL)
            val divider = ContextCompat.getDrawable(this@UserInterestsActivity, R.drawable.user_interests_divider)
            // If the drawable is missing, the decoration keeps its default divider.
            divider?.let {
                dividerDecoration.setDrawable(it)
            }
            recyclerView.addItemDecoration(dividerDecoration)
            recyclerView.adapter = userInterestAdapter
        }
    }

    override fun getActivityClass(): Class<*> {
        return this::class.java
    }

    override fun getPlayerManager(): PlayerManager? {
        return null
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
    }

    @OnClick(R.id.save, R.id.cancel)
    fun onClick(view: View) {
        when (view.id) {
            R.id.save -> {
                if (userInterestAdapter != null) {
                    val selectedSections: ArrayList<ViceConstants.MenuOrder> = arrayListOf()
                    // The selected items are copied into a fresh list before being stored.
                    for (selectedItem in userInterestAdapter!!.getSelectedItems()) {
                        selectedSections.add(selectedItem)
                    }
                    // Replaces the stored interests entirely; an empty selection stores an empty
                    // list.
                    userAccountManager.userInterests = selectedSections
                    // Set to true on every save, even if the selection did not change.
                    preferenceManager.putBoolean("user_interests_updated", true)

                    val newValues: HashMap<String, Any?> = HashMap<String, Any?>()
                    newValues["category"] = "Account Preferences Saved"
                    analyticsManager.trackEventByType("account_preferences",
                            "Account", null, null, newValues)
                    // We need to set the activity result
                    val intent = Intent()
                    intent.putExtra("activity_result_code", USER_INTERESTS_REQUEST_CODE)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            R.id.cancel -> {
                // No result is set, so the caller receives RESULT_CANCELED and the stored
                // interests stay unchanged.
                finish()
            }
        }
    }

    override fun injectSelf(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getViewModel(): UserInterestsViewModel {
        // ViewModelProviders returns the same instance across configuration changes of this
        // activity.
        viewModel = ViewModelProviders.of(this, factory).get(UserInterestsViewModel::class.java)
        return viewModel
    }
}

/*
 * Handles Teads in-read ad events for an article sheet in the same pattern as the Ad Manager
 * listener. A loaded ad is shown, flagged on its module and faded in. A failed ad is hidden. Both
 * outcomes then ask the sheet for its next ad. Close, click and display events are ignored, and
 * playback changes only reach the default handling.
 */
package com.torderex.sharedcode.ui.article

import android.animation.Animator
import android.view.View
import com.torderex.sharedcode.data.models.DisplayModule
import tv.teads.sdk.android.AdFailedReason
import tv.teads.sdk.android.InReadAdView
import tv.teads.sdk.android.TeadsListener

class ArticleTeadsListener(adView: InReadAdView, module: DisplayModule, sheet: ArticleDetailSheet) : TeadsListener() {
    val adView = adView
    val module = module
    val sheet = sheet
    override fun closeAd() {
    }

    override fun onAdClicked() {
    }

    override fun onAdDisplayed() {
    }

    /**
     * adRatio is not used here; the view is shown and faded in the same way for any ratio.
     */
    override fun onAdLoaded(adRatio: Float) {
        adView.visibility = View.VISIBLE
        module.displayData.putBoolean("hasLoadedAd", true)
        if(adView.alpha < 1.0f) {
            adView.animate().alpha(1f).setDuration(300).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        sheet.loadNextAd()
    }

    override fun onAdFailedToLoad(adFailedReason: AdFailedReason?) {
        adView.visibility = View.GONE
        sheet.loadNextAd()
    }

    override fun onAdPlaybackChange(state: Int) {

        super.onAdPlaybackChange(state)
    }

    /**
     * An error only hides the view; unlike a load failure it does not call loadNextAd, so the
     * sheet is not asked for another ad from here.
     */
    override fun onError(message: String?) {
        adView.visibility = View.GONE
    }


}

/*
 * Reacts to Google Ad Manager load results for an article sheet. A failed load hides the ad view.
 * A successful load shows the view, marks the module as having loaded an ad and fades the view in.
 * Either outcome then asks the sheet to load its next ad, so ad loads run one after another
 * through these callbacks.
 */
package com.torderex.sharedcode.ui.article

import android.animation.Animator
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torderex.sharedcode.data.models.DisplayModule

class ArticleAdListener(adView: AdManagerAdView, sheet: ArticleDetailSheet, module: DisplayModule) : AdListener() {
    private val adView = adView
    private val sheet = sheet
    private val module = module

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adView.visibility = View.GONE
        sheet.loadNextAd()
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        adView.visibility = View.VISIBLE
        // The flag is written into the module's displayData bundle, so it is kept on the module
        // rather than on this listener.
        module.displayData.putBoolean("hasLoadedAd", true)
        // Only a view that is not yet fully opaque is faded, e.g. alpha 0 rises to 1 over 300 ms;
        // the empty animator listener replaces any earlier one on this view's animator.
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
        super.onAdLoaded()
    }

}

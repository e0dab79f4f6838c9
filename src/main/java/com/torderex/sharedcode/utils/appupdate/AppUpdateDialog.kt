/*
 * Shows a non-cancelable prompt whose text and buttons depend on the update status passed in. The
 * download button opens a store listing and closes the dialog. The later button stores a dismissal
 * flag in preferences, posts a "setup_app" RemoteConfigEvent on the default EventBus so startup
 * can continue, and closes the dialog. AppVersionManager reads that same flag to decide whether
 * the suggestion is shown again.
 */
package com.torderex.sharedcode.utils.appupdate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.torderex.sharedcode.BuildConfig
import com.torderex.sharedcode.R
import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.ui.widgets.views.ViceTextView
import com.torderex.sharedcode.utils.EventBus.RemoteConfigEvent
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViewHelper

import org.greenrobot.eventbus.EventBus

/**
 * appUpdateStatus is read once in onCreate to set texts and again at each download click, so
 * changing it after creation changes only which package the download button opens.
 */
class AppUpdateDialog(
    context: Context, @AppVersionUpdateConstants.AppUpdateStatus var appUpdateStatus: String,
    var preferenceManager: PreferenceManager
) : Dialog(context, R.style.AppUpdateDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes an empty Bundle when none was saved, so the superclass never receives null.
        super.onCreate(savedInstanceState ?: Bundle())
        // Must run before setContentView, since requesting a window feature after content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the dialog; only the download and later
        // buttons call dismiss.
        setCancelable(false)
        setContentView(R.layout.dialog_app_update)
        // The layout params are taken once, changed, and reassigned to the logo further down so
        // the new height is applied.
        val lp = findViewById<AppCompatImageView>(R.id.logo).layoutParams
        lp.height = ViewHelper.dpToPx(50F)
        // The default logo is 50dp tall, and the flavor branch below swaps both the drawable and
        // the height (40dp).
        var resId = R.drawable.vice_thick_white_large
        // build flavour check
        if (BuildConfig.FLAVOR == "vicenews") {
            resId = R.drawable.vice_news_logo_white
            lp.height = ViewHelper.dpToPx(40f)
        }
        findViewById<AppCompatImageView>(R.id.logo).layoutParams = lp
        (findViewById(R.id.logo) as AppCompatImageView).setImageDrawable(
            ContextCompat.getDrawable(
                context,
                resId
            )
        )
        // A status matching none of these branches, such as up-to-date, keeps the layout's default
        // texts and button visibility.
        when (appUpdateStatus) {
            AppVersionUpdateConstants.FORCE_UPDATE -> {
                // With the later button gone, downloading is the only way out of a forced update.
                findViewById<ViceTextView>(R.id.maybeLaterButton).visibility = View.GONE
                findViewById<ViceTextView>(R.id.appUpdateDescription).text =
                    context.getString(R.string.app_force_update_description, "VICE")
            }
            AppVersionUpdateConstants.SUGGEST_UPDATE -> {
                findViewById<ViceTextView>(R.id.maybeLaterButton).visibility = View.VISIBLE
                findViewById<ViceTextView>(R.id.appUpdateDescription).text =
                    context.getString(R.string.app_suggest_update_description)
            }
            "no_longer_supported" -> {
                // For an unsupported build the prompt sends users to a different app, so the
                // download button label changes as well.
                findViewById<ViceTextView>(R.id.maybeLaterButton).visibility = View.GONE
                findViewById<ViceTextView>(R.id.appUpdateDescription).text =
                    context.getString(R.string.app_no_longer_supported_description)
                findViewById<ViceTextView>(R.id.downloadButton).text =
                    context.getString(R.string.download_the_vice_app)
            }
        }
        // The package is chosen at click time: a fixed other package id for unsupported builds,
        // otherwise this app's own package.
        findViewById<ViceTextView>(R.id.downloadButton).setOnClickListener {
            download(
                if (appUpdateStatus == "no_longer_supported") {
                    "com.torderex.viceforandroid"
                } else {
                    ViceApplication.getContext().packageName
                }
            )
        }
        // The clicked view is passed through to later.
        findViewById<ViceTextView>(R.id.maybeLaterButton).setOnClickListener {
            later(
                it
            )
        }
    }

    /**
     * First tries a market: URI, which an installed store app handles. If no activity resolves it,
     * it falls back to the store's https page for a browser. If the fallback also throws, the
     * exception leaves this method before dismiss runs.
     */
    private fun download(appPackageName: String) {
        try {
            ContextCompat.startActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ), null
            )
        } catch (anfe: ActivityNotFoundException) {
            ContextCompat.startActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ), null
            )
        }

        dismiss()
    }

    /**
     * Setting the flag to true makes checkVersionUpdate skip the suggestion while the stored
     * suggested version still equals the latest one.
     */
    private fun later(v: View) {
        preferenceManager.putBoolean("suggested_app_version_update_dismiss", true)
        EventBus.getDefault().post(RemoteConfigEvent("setup_app", null))
        dismiss()
    }
}

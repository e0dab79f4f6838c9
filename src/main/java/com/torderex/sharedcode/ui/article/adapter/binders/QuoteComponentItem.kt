/*
 * Renders one quote from an article as a feed row and lets the reader share it or open its links.
 * bindContent sends the model through setInstanceData, which takes the record out of a
 * DisplayModule or uses a Component as it is. handleComponent then styles the quote by its role,
 * renders its HTML, routes link clicks and sets the share buttons. The feed context bundle given
 * at construction is kept and later supplies the article URL for shares. Data binding can observe
 * the view through a PropertyChangeRegistry that is created on first use.
 */
package com.torderex.sharedcode.ui.article.adapter.binders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.databinding.QuoteComponentItemBinding
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity
import com.torderex.sharedcode.ui.widgets.views.handleUrlClicks
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.TypefaceManager
import com.torderex.sharedcode.utils.ViewHelper
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate

import java.util.Locale

class QuoteComponentItem : RelativeLayout, ContentBinder, Observable, FeedItemInterface {

    var quoteComponentItemBinding: QuoteComponentItemBinding? = null
    private var model: Component? = null
    var mFeedContextBundle: Bundle? = null
    /**
     * Stays null until the first callback is added, so both notify methods do nothing before then.
     */
    @Transient private var mCallbacks: PropertyChangeRegistry? = null

    constructor(context: Context, feedContextBundle: Bundle) : super(context) {
        init(context, feedContextBundle)
    }

    constructor(context: Context, attrs: AttributeSet?, feedContextBundle: Bundle) : super(context, attrs) {
        init(context, feedContextBundle)
    }

    private fun init(context: Context, feedContextBundle: Bundle) {
        val inflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the inflated layout becomes a child of this view. The
        // binding is set by every constructor, which the later non-null assertions depend on.
        quoteComponentItemBinding = QuoteComponentItemBinding.inflate(inflater, this, true)
        mFeedContextBundle = feedContextBundle
    }

    fun getComponentModel(): Component? {
        return model
    }

    fun setModel(model: Component?) {
        this.model = model
    }

    override fun bindContent(
        presentationType: Int, model: Any, detailedContextBundle: Bundle,
        position: Int,
        preferenceManager: PreferenceManager?,
        adobePassDelegate: AdobePassDelegate?,
        analyticsManager: AnalyticsManager?,
        activityManager: ActivityManager?,
        localeManager: LocaleManager?
    ) {
        // The model must be a BaseViceModel, or this cast throws ClassCastException.
        setInstanceData(model as BaseViceModel)
        // Gives the layout's binding expressions access to this view.
        quoteComponentItemBinding!!.contentItem = this
    }

    private fun setInstanceData(instanceData: BaseViceModel?) {
        // A DisplayModule with a null record, or any other type, leaves the stored model and the
        // current UI unchanged.
        when (instanceData) {
            is DisplayModule -> {
                if (instanceData.getRecord() != null) {
                    // A record that is not a Component makes this cast throw.
                    handleComponent(instanceData.getRecord() as Component)
                }
            }
            is Component -> {
                handleComponent(instanceData)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleComponent(component: Component?) {
        model = component
        // The model is assigned before the null check, so a null component clears the stored model
        // but leaves the earlier styling and listeners in place.
        if (model == null) return

        // The defaults style a pull quote: bold face, 38sp text, no top padding and an 8dp
        // divider.
        var typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/Lora-Bold.ttf")
        var textSize = 38F
        var paddingAbove = 0
        var width = 8F

        // The share row is shown only for a non-null role other than "blockquote". For example,
        // role "blockquote" or a null role gets the italic face, 20sp text, 8dp top padding, a 2dp
        // divider and a hidden share row.
        if (model!!.role != null && model!!.role != "blockquote") {
            quoteComponentItemBinding!!.socialContainer.visibility = View.VISIBLE
        } else {
            quoteComponentItemBinding!!.socialContainer.visibility = View.GONE
            typeface = TypefaceManager.obtaintTypefaceByName(context, "fonts/Lora-Italic.ttf")
            textSize = 20F
            paddingAbove = ViewHelper.dpToPx(8f)
            width = 2F
        }

        // The width is given in dp and converted to pixels, so it is either 8dp or 2dp.
        quoteComponentItemBinding!!.divider.layoutParams.width = ViewHelper.dpToPx(width)
        quoteComponentItemBinding!!.quoteTv.setPadding(0, paddingAbove, 0, 0)
        quoteComponentItemBinding!!.quoteTv.typeface = typeface
        quoteComponentItemBinding!!.quoteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // When html is null, the text view keeps the text it already had, and the share buttons
        // then send that text.
        model?.html?.let {
            quoteComponentItemBinding?.quoteTv?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            quoteComponentItemBinding?.quoteTv?.handleUrlClicks { url ->
                if (url.contains("mailto:")) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse(url)

                    try {
                        context.startActivity(emailIntent)
                    } catch (e: ActivityNotFoundException) {
                        // ignore
                    }
                } else {
                    val intent = Intent(context, InAppBrowserActivity::class.java)
                    intent.putExtra("internalLinkUrl", url)
                    context.startActivity(intent)
                }
            }
        }
        // The URL defaults to an empty string, which makes the shared text end in " - ".
        val articleUrl = mFeedContextBundle!!.getString("articleUrl", "")

        quoteComponentItemBinding!!.twitterContainer.setOnClickListener {
            // The quote text is read when the button is clicked, not when the view is bound.
            performShare("twitter", quoteComponentItemBinding!!.quoteTv.text.toString(), articleUrl)
        }

        quoteComponentItemBinding!!.facebookContainer.setOnClickListener {
            performShare("facebook", quoteComponentItemBinding!!.quoteTv.text.toString(), articleUrl)
        }

        quoteComponentItemBinding!!.snapchatContainer.setOnClickListener {
            performShare("snapchat", quoteComponentItemBinding!!.quoteTv.text.toString(), articleUrl)
        }

        quoteComponentItemBinding!!.instagramContainer.setOnClickListener {
            performShare("instagram", quoteComponentItemBinding!!.quoteTv.text.toString(), articleUrl)
        }
    }

    /**
     * Builds a text/plain ACTION_SEND of the form "quote - url" and targets the first activity
     * whose lowercased package name contains appName. The loop does not stop at a match, so the
     * last matching package wins. With no match, the intent stays unpinned and the system resolves
     * it.
     */
    private fun performShare(appName: String, quote: String, articleUrl: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$quote - $articleUrl")
        shareIntent.type = "text/plain"
        val resInfoList = context.packageManager.queryIntentActivities(shareIntent, 0)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName

            if (packageName.lowercase(Locale.getDefault()).contains(appName)) {
                shareIntent.setPackage(resolveInfo.activityInfo.packageName)
            }
        }
        context.startActivity(shareIntent)
    }

    /**
     * Nothing is released here; the next bind replaces the listeners and styling.
     */
    override fun onViewRecycled() {
    }

    override fun fireClickEvent(model: BaseViceModel, view: View, position: Int) {
        // Writes into the bundle given at construction, so any other holder of that bundle sees
        // this id.
        mFeedContextBundle?.putString("contentId", model.id)
    }

    override fun getModel(): BaseViceModel {
        // Throws if called before a component has been bound or after a null component cleared the
        // model.
        return model!!
    }

    /**
     * Uses the same instance lock as removal and notifyChange, so the registry is created only
     * once.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (mCallbacks == null) {
            mCallbacks = PropertyChangeRegistry()
        }
        mCallbacks!!.add(callback)
    }

    @Synchronized
            /**
             * Remove a previously added callback.
             * @param callback The previously added callback.
             * @see androidx.databinding.Observable.OnPropertyChangedCallback
             */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallbacks?.remove(callback)
    }

    @Synchronized
    fun notifyChange() {
        // In data binding, field id 0 signals that every property changed.
        mCallbacks?.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // Notifies only the listeners for the given field id.
        mCallbacks?.notifyCallbacks(this, fieldId, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}

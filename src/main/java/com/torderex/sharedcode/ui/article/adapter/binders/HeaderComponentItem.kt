/*
 * Renders a header block whose HTML text comes from a Component, passed either directly or as the
 * record of a DisplayModule. Construction inflates the layout and keeps the feed context bundle.
 * bindContent then unwraps the model, stores it, fills the text view and sends link taps to a mail
 * app or the in-app browser. The view is also its own data-binding Observable: the layout's
 * contentItem variable points back at it, and the binding's callbacks are held in a registry
 * created when first needed.
 */
package com.torderex.sharedcode.ui.article.adapter.binders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.Observable

import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.databinding.HeaderComponentItemBinding
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity
import com.torderex.sharedcode.ui.widgets.views.handleUrlClicks
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate

/**
 * Header component item view bound to a Component.
 */

class HeaderComponentItem : ContentBinder, Observable, RelativeLayout,
        FeedItemInterface {
    /**
     * Set on every bind by handleComponent, including to null, and read by getComponentModel and
     * getModel.
     */
    private var model: Component? = null
    @Transient
    private var mCallbacks: androidx.databinding.PropertyChangeRegistry? = null
    var headerComponentItemBinding: HeaderComponentItemBinding? = null
    var tvRequestorId: String? = null
    var locked = false
    var isForContentFeed = false
    var mFeedContextBundle: Bundle? = null

    /**
     * Both constructors run the same init, so the binding exists before any bind call.
     */
    constructor(context: Context, feedContextBundle: Bundle) : super(context) {
        init(context, feedContextBundle)
    }

    constructor(context: Context, attrs: AttributeSet?, feedContextBundle: Bundle) : super(context, attrs) {
        init(context, feedContextBundle)
    }

    fun getComponentModel(): Component? {
        return model
    }

    fun setModel(model: Component?) {
        this.model = model
    }

    private fun init(context: Context, feedContextBundle: Bundle) {
        // Passing true attaches the inflated layout to this RelativeLayout, so the header views
        // live inside this item.
        headerComponentItemBinding = HeaderComponentItemBinding.inflate(LayoutInflater.from(context), this, true)
        mFeedContextBundle = feedContextBundle
    }

    /**
     * Only the model argument is used, and anything that is not a BaseViceModel fails the cast
     * with ClassCastException. Setting contentItem afterwards lets layout expressions read this
     * view with the newly stored model.
     */
    override fun bindContent(presentationType: Int, model: Any, detailedContextBundle: Bundle, position: Int, preferenceManager: PreferenceManager?, adobePassDelegate: AdobePassDelegate?, analyticsManager: AnalyticsManager?, activityManager: ActivityManager?, localeManager: LocaleManager?) {
        setInstanceData(model as BaseViceModel)
        headerComponentItemBinding!!.contentItem = this
    }

    private fun setInstanceData(instanceData: BaseViceModel) {
        // A DisplayModule with a null record leaves the previous model and text untouched. A
        // non-null record that is not a Component fails the cast. Other model types are ignored.
        if (instanceData is DisplayModule) {
            if (instanceData.getRecord() != null) {
                handleComponent(instanceData.getRecord() as Component)
            }
        } else if (instanceData is Component) {
            handleComponent(instanceData)
        }
    }

    private fun handleComponent(component: Component?) {
        // Stored before the null check, so a null component clears the model while the header text
        // stays as it was.
        this.model = component
        if (component != null) {
            var htmlString: String? = component.html
            // Without html, the text and links from an earlier bind are cleared.
            if (htmlString != null) {

                headerComponentItemBinding?.headerTv?.text = Html.fromHtml(htmlString)

                // Registered again on each bind. The handler receives the tapped link's URL
                // string.
                headerComponentItemBinding?.headerTv?.handleUrlClicks { url ->

                    // Email links open a mail app, all other links open the in-app browser
                    if (url.contains("mailto:")) {

                        // The check matches mailto: anywhere in the string, not only as the
                        // scheme. ACTION_SENDTO with the mailto URI offers only apps that handle
                        // that scheme.
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        emailIntent.data = Uri.parse(url)
                        try {
                            // If no app can handle the intent, the exception is swallowed and the
                            // tap does nothing.
                            context.startActivity(emailIntent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    } else {
                        val urlIntent = Intent(context, InAppBrowserActivity::class.java)
                        // The browser activity gets the target from the internalLinkUrl extra.
                        // Unlike the mail branch, a failed launch here propagates.
                        urlIntent.putExtra("internalLinkUrl", url)
                        context.startActivity(urlIntent)
                    }
                }
            } else {
                headerComponentItemBinding?.headerTv?.text = ""
            }
        }
    }

    /**
     * Stores the clicked content id in mFeedContextBundle
     */
    override fun fireClickEvent(model: BaseViceModel, view: View, position: Int) {
        // Without a bundle the click is dropped. Otherwise any earlier contentId in the same
        // bundle is replaced, so the bundle holds only the latest click.
        if (mFeedContextBundle != null) {
            mFeedContextBundle!!.putString("contentId", model.id)
        }
    }

    override fun getModel(): BaseViceModel {
        // Throws NullPointerException when called before a Component is bound, or after a bind
        // that cleared it.
        return model!!
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created on first registration, so a view nobody observes never allocates
        // one.
        if (mCallbacks == null) {
            mCallbacks = androidx.databinding.PropertyChangeRegistry()
        }
        mCallbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (mCallbacks != null) {
            mCallbacks!!.remove(callback)
        }
    }

    @Synchronized
    fun notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 is the data-binding id for all properties, so every bound expression
            // re-evaluates.
            mCallbacks!!.notifyCallbacks(this, 0, null)
        }
    }

    fun notifyPropertyChanged(fieldId: Int) {
        if (mCallbacks != null) {
            mCallbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    /**
     * Nothing is reset on recycle. The next bindContent overwrites the model and the text.
     */
    override fun onViewRecycled() {
        // NO OP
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

/*
 * A list item view that renders one body component's HTML as text with bold, clickable links.
 * bindContent casts the model, and setInstanceData either unwraps a DisplayModule's record or
 * takes a Component directly. handleComponent then converts the HTML and wires link clicks. Mailto
 * links open an email intent, and any other link posts an analytics event and opens
 * InAppBrowserActivity. The view also implements data binding's Observable by hand with a lazily
 * created callback registry. The binding is inflated in init, so every other method relies on a
 * constructor having run first.
 */
package com.torderex.sharedcode.ui.article.adapter.binders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.data.models.Component
import com.torderex.sharedcode.data.models.DisplayModule
import com.torderex.sharedcode.databinding.BodyComponentItemBinding
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity
import com.torderex.sharedcode.ui.widgets.views.handleUrlClicks
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent
import com.torderex.sharedcode.utils.LocaleManager
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.activity.ActivityManager
import com.torderex.sharedcode.utils.analytics.AnalyticsManager
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate
import org.greenrobot.eventbus.EventBus

class BodyComponentItem : RelativeLayout, ContentBinder, Observable, FeedItemInterface {
    var mFeedContextBundle: Bundle? = null
    var bodyComponentItemBinding: BodyComponentItemBinding? = null
    /**
     * Holds the last component passed to handleComponent; getModel returns it.
     */
    var component: Component? = null
    var data: SpannableString? = null
    constructor(context: Context, feedContextBundle: Bundle) : super(context) {
        init(context, feedContextBundle)
    }

    constructor(context: Context, attrs: AttributeSet?, feedContextBundle: Bundle) : super(context, attrs) {
        init(context, feedContextBundle)
    }

    private fun init(context: Context, feedContextBundle: Bundle) {
        // Inflating with attachToParent true makes the layout's views children of this
        // RelativeLayout.
        bodyComponentItemBinding = BodyComponentItemBinding.inflate(LayoutInflater.from(context), this, true)
        mFeedContextBundle = feedContextBundle
    }

    /**
     * Every parameter except model and position is ignored; the binding receives this view only
     * after the component has been set.
     */
    override fun bindContent(
        presentationType: Int,
        model: Any,
        detailedContextBundle: Bundle,
        position: Int,
        preferenceManager: PreferenceManager?,
        adobePassDelegate: AdobePassDelegate?,
        analyticsManager: AnalyticsManager?,
        activityManager: ActivityManager?,
        localeManager: LocaleManager?
    ) {
        // Throws ClassCastException if model is not a BaseViceModel. A model that is neither a
        // DisplayModule nor a Component, or a DisplayModule with no record, leaves the previous
        // component and text in place.
        setInstanceData(model as BaseViceModel, position)
        bodyComponentItemBinding!!.contentItem = this
    }

    private fun setInstanceData(instanceData: BaseViceModel, position: Int) {
        if (instanceData is DisplayModule) {
            if (instanceData.getRecord() != null) {
                // The record is cast to Component?, so a non-null record of any other type throws
                // here.
                handleComponent(instanceData.getRecord() as Component?)
            }
        } else if (instanceData is Component) {
            handleComponent(instanceData)
        }
    }

    private fun handleComponent(component: Component?) {
        this.component = component
        // Clears the text first, so a recycled view bound to a component without HTML shows
        // nothing instead of the previous body.
        bodyComponentItemBinding?.bodyTv?.text = ""
        if (component != null) {
            if (component.html != null) {
                // Wraps each link in bold tags, e.g. <a href="u">x</a> becomes <b><a
                // href="u">x</a></b>, before HtmlCompat parses it in legacy mode.
                val formattedHtml =
                    component.html!!.replace("<a href=\"", "<b><a href=\"").replace("</a>", "</a></b>")
                bodyComponentItemBinding?.bodyTv?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                bodyComponentItemBinding?.bodyTv?.setText(HtmlCompat.fromHtml(formattedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
                bodyComponentItemBinding?.bodyTv?.let {
                    // The handler receives the clicked link's url string; the branch depends only
                    // on whether that string contains mailto: anywhere.
                    it.handleUrlClicks { url ->
                        if (url.contains("mailto:")) {
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            emailIntent.data = Uri.parse(url)
                            // If no app can handle ACTION_SENDTO, the exception is caught and the
                            // click has no effect.
                            try {
                                context.startActivity(emailIntent)
                            } catch (ex: ActivityNotFoundException) {
                            }
                        } else {
                            //analytics
                            val bundle = Bundle()
                            // The flag travels in the event's bundle alongside the clicked url,
                            // which is paired under externalLinkClick.
                            bundle.putBoolean("useModelFromScreen", true)
                            EventBus.getDefault().post(AnalyticsEvent(
                                null,
                                "external_link_click",
                                Pair("externalLinkClick", url),
                                null,
                                bundle
                            ))

                            // The analytics event has already been posted by the time the browser
                            // starts; the url reaches it as the internalLinkUrl extra.
                            val intent = Intent(context, InAppBrowserActivity::class.java)
                            intent.putExtra("internalLinkUrl", url)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clicks on the item itself do nothing; only links inside the text react.
     */
    override fun fireClickEvent(model: BaseViceModel, view: View, position: Int) {/*noop*/}

    /**
     * Throws NullPointerException if called before any component has been bound.
     */
    override fun getModel(): BaseViceModel = component!!

    override fun onViewRecycled() {/*noop*/}

    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (mCallbacks == null) {
            mCallbacks = PropertyChangeRegistry()
        }
        mCallbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Removing a callback before any has been added does nothing.
        if (mCallbacks != null) {
            mCallbacks!!.remove(callback)
        }
    }

    @Synchronized
    fun notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 tells callbacks that every property may have changed.
            mCallbacks!!.notifyCallbacks(this, 0, null)
        }
    }

    /**
     * Notifies registered callbacks about a single field id; nothing happens if no callback was
     * ever added.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        if (mCallbacks != null) {
            mCallbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }



    /**
     * Only delegates to RelativeLayout; configuration changes and window attach or detach get no
     * extra handling here.
     */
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

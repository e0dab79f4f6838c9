/*
 * Renders an article's lead media in one of three layouts, chosen by its display type.
 * "video-lede" plays the article's embed code in a WebView, inside a bundled HTML template.
 * "long-form" shows the hero container with a credit but no image, and "short-form" shows a 16:9
 * hero image with a credit. Construction registers the activity lifecycle and this handler with
 * ItemLifecycleObserver. bindContent fills the fields from an Article, given directly or as a
 * DisplayModule record, before handing this item to the binding. The WebView is paused on detach
 * and resumed on attach. Glide loads are cleared on recycle only for short-form articles, and
 * unknown display types leave the views as they were.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.ArticleLedeItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper;
import com.torderex.sharedcode.utils.FileReaderHelper;
import com.torderex.sharedcode.utils.ItemLifecycleObserver;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewActionHandler;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleLedeItem extends RelativeLayout implements ContentBinder, FeedItemInterface, ViewActionHandler {

    Article model;
    Bundle mFeedContextBundle;
    ArticleLedeItemBinding articleLedeItemBinding;

    public Drawable imageDrawable;
    public String imageUrl;

    public boolean crossFade = true;
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE;


    public SpannableString credit;
    private int imageWidth;
    private int imageHeight;

    public FacebookEventBundleBuilder fbEventBuilder = new FacebookEventBundleBuilder();

    /**
     * Held weakly, so this view does not by itself keep the activity from being garbage collected.
     */
    private WeakReference<Activity> activity;

    public ArticleLedeItem(Activity context, Bundle mFeedContextBundle) {
        super(context);
        this.activity = new WeakReference<>(context);
        init(mFeedContextBundle);
    }

    public ArticleLedeItem(Activity context, AttributeSet attrs, Bundle mFeedContextBundle) {
        super(context, attrs);
        this.activity = new WeakReference<>(context);
        init(mFeedContextBundle);
    }

    private void init(Bundle mFeedContextBundle) {
        if (this.activity.get() != null) {
            // Assumes the activity is a LifecycleOwner. Otherwise this cast throws
            // ClassCastException.
            ItemLifecycleObserver.INSTANCE.registerLifecycle(((LifecycleOwner) this.activity.get()).getLifecycle());
            ItemLifecycleObserver.INSTANCE.registerActionHandler(this);
        }
        articleLedeItemBinding = ArticleLedeItemBinding.inflate(LayoutInflater.from(activity.get()), this, true);
        this.mFeedContextBundle = mFeedContextBundle;

    }

    @Override
    public void bindContent(int type, Object data, Bundle feedContextBundle, int position
            , PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                            AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // The fields are filled before the binding receives this item.
        setInstanceData((BaseViceModel) data, position, preferenceManager);
        articleLedeItemBinding.setContentItem(this);
    }


    @Override
    public void onViewRecycled() {

        if (articleLedeItemBinding != null) {
            if (model != null) {
                // Only the short-form layout loads an image into heroIv, so only that type clears
                // it.
                if (model.getDisplay_type().equals("short-form")) {
                    Glide.with(this).clear(articleLedeItemBinding.heroIv);
                }
            }
        }

    }

    private void setInstanceData(BaseViceModel instanceData, int pos, PreferenceManager preferenceManager) {
        if (instanceData instanceof DisplayModule) {
            DisplayModule tempDisplayModule = ((DisplayModule) instanceData);
            if (tempDisplayModule.getRecord() != null) {
                // Assumes the record is an Article. A record of another type throws
                // ClassCastException.
                handleArticle((Article) tempDisplayModule.getRecord());
            }
        }
        else if (instanceData instanceof Article) {
            handleArticle((Article) instanceData);
        }
    }


    private void handleArticle(Article data) {
        model = data;
        // The display type must be non-null, because a switch on a null String throws
        // NullPointerException. The matching is case-sensitive.
        switch (model.getDisplay_type()) {
            case "video-lede":


                articleLedeItemBinding.heroIvContainer.setVisibility(View.GONE);
                articleLedeItemBinding.videoWebplayerContainer.setVisibility(View.VISIBLE);
                articleLedeItemBinding.videoWebplayerContainer.setVisibility(View.VISIBLE);

                // JavaScript must be on for the template and for the onload handlers added to each
                // iframe. Playback may start without a user tap.
                articleLedeItemBinding.videoPlayerWebview.getSettings().setJavaScriptEnabled(true);
                articleLedeItemBinding.videoPlayerWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);

                articleLedeItemBinding.videoPlayerWebview.getSettings().setDomStorageEnabled(true);
                // Wide viewport together with overview mode makes the page lay out at its own
                // width, then scale down to fit the view.
                articleLedeItemBinding.videoPlayerWebview.getSettings().setUseWideViewPort(true);
                articleLedeItemBinding.videoPlayerWebview.getSettings().setLoadWithOverviewMode(true);
                articleLedeItemBinding.videoPlayerWebview.getSettings().setDefaultTextEncodingName("utf-8");
                articleLedeItemBinding.videoPlayerWebview.setWebChromeClient(new WebChromeClient());
                articleLedeItemBinding.videoPlayerWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                });

                // Without embed code, the player container is shown and configured, but nothing is
                // loaded into it.
                if (model.getEmbed_code() != null) {

                    // The WebView and its container both get the same player height, so the
                    // container does not clip the page or leave a gap.
                    articleLedeItemBinding.videoPlayerWebview.getLayoutParams().height = PlayerHelper.getPlayerHeight();
                    articleLedeItemBinding.videoWebplayerContainer.getLayoutParams().height = PlayerHelper.getPlayerHeight();


                    // Reads the bundled HTML template. Its {article-body} placeholder receives the
                    // embed markup.
                    String fileBody = FileReaderHelper.readHtmlFromFile("web/article_video_content.html", getContext());
                    // String.replace substitutes every occurrence of the placeholder with the raw
                    // embed code.
                    String body = fileBody.replace("{article-body}", model.getEmbed_code());

                    //load external iframely in web
                    body = addOnloadToIframes(body);

                    // The fixed base URL sets the page origin and resolves relative references in
                    // the embed markup.
                    articleLedeItemBinding.videoPlayerWebview.loadDataWithBaseURL("https://www.media-site.example/", body, "text/html", "utf-8", null);

                }

                break;
            case "long-form":
                articleLedeItemBinding.heroIvContainer.setVisibility(View.VISIBLE);
                articleLedeItemBinding.videoWebplayerContainer.setVisibility(View.GONE);
                // Long-form keeps the container visible for the credit, but hides the image
                // itself.
                articleLedeItemBinding.heroIv.setVisibility(View.GONE);

                if (model.getCredit() != null) {
                    credit = new SpannableString(Html.fromHtml(model.getCredit()));
                }

                break;

            case "short-form":

                articleLedeItemBinding.videoWebplayerContainer.setVisibility(View.GONE);
                articleLedeItemBinding.heroIvContainer.setVisibility(View.VISIBLE);
                if (model.getCredit() != null) {
                    credit = new SpannableString(Html.fromHtml(model.getCredit()));
                }

                articleLedeItemBinding.heroIvContainer.setVisibility(View.VISIBLE);
                articleLedeItemBinding.heroIv.setVisibility(View.VISIBLE);
                // A vertical crop offset of 0 keeps the crop anchored as the view defines for
                // offset zero.
                articleLedeItemBinding.heroIv.setCropYCenterOffsetPct(0f);
                // Size the hero image to a 16:9 box once its width is measured
                articleLedeItemBinding.heroIv.post(() -> {
                    imageWidth = articleLedeItemBinding.heroIv.getMeasuredWidth();
                    imageHeight = (int) (imageWidth * .5625f);
                    articleLedeItemBinding.heroIv.getLayoutParams().height = imageHeight;
                    articleLedeItemBinding.heroIv.getLayoutParams().width = imageWidth;
                    articleLedeItemBinding.heroIv.requestLayout();
                });

                // Asks for the 16:9 thumbnail crop to match the box size set above.
                imageUrl = model.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

                break;
            default:
                break;
        }
    }


    /**
     * Jsoup parses the text as a full document, adding html, head and body elements where they are
     * missing. It then returns the whole document, not just the fragment.
     */
    private String addOnloadToIframes(String body) {
        Document doc = Jsoup.parse(body);
        doc.outputSettings()
                .prettyPrint(false);
        Elements iframes = doc.getElementsByTag("iframe");
        for (Element iframe : iframes) {
            // Overwrites any existing onload attribute, so each iframe calls the template's load
            // function once it has loaded.
            iframe.attr("onload", "loadIframelyEmbedJs()");
        }

        body = doc.html();
        return body;
    }


    @Override
    public void fireClickEvent(BaseViceModel data, View view, int pos) {

    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pausing the WebView stops its media and script timers while the row is off screen.
        // onAttachedToWindow resumes them.
        articleLedeItemBinding.videoPlayerWebview.onPause();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        articleLedeItemBinding.videoPlayerWebview.onResume();

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Turns an article's HTML body into a full page and shows it in a WebView, with ad slots and links
 * routed back into the app. The host calls bindContent, which stores the helpers, keeps the
 * article and queues a one-time layout listener. On the next layout pass the body is rewritten, ad
 * placeholders are spliced in, one lead image is dropped and the result is wrapped in a bundled
 * HTML template before loading. While the page runs, JavaScript calls back through imageClick and
 * handleAdInnerHtml. Those calls fill adContentUrls, which the link handler then reads to decide
 * whether a tapped link gets an analytics event.
 */
package com.torderex.sharedcode.ui.article.adapter.binders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.databinding.WebBodyComponentItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.ui.fullscreenimage.FullScreenImageActivity;
import com.torderex.sharedcode.ui.inappbrowser.InAppBrowserActivity;
import com.torderex.sharedcode.utils.AdsManager;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.FileReaderHelper;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ShortcodeParser;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * A feed view whose content is a single WebView. It is also a data-binding Observable so the
 * inflated layout can bind to it through setContentItem.
 */
public class WebBodyComponentItem extends RelativeLayout implements ContentBinder, Observable, FeedItemInterface {

    public SpannableString data;
    /**
     * Ids of the ad slots inserted into the current body. They are rebuilt on each
     * insertAdDivsIntoArticleBody call and read by insertBodyTextChunksIntoHtml, so that method
     * must run first or no slots get defined.
     */
    ArrayList<String> divIds = new ArrayList<>();
    /**
     * Ad destination strings gathered by handleAdInnerHtml. Link taps whose URL contains any of
     * them are not reported as external link clicks.
     */
    ArrayList<String> adContentUrls = new ArrayList<>();
    /**
     * Holds the phone or tablet style block that is put into the template's {extra-css}
     * placeholder.
     */
    private String extraCss = "";

    LocaleManager localeManager;
    PreferenceManager preferenceManager;

    /**
     * The inflated layout binding; bodyWebview inside it is the only view this class drives.
     */
    WebBodyComponentItemBinding webBodyComponentItemBinding;
    Article model;
    /**
     * Feed context supplied at construction; nothing else in this class reads it.
     */
    Bundle mFeedContextBundle;

    public WebBodyComponentItem(Context context, Bundle feedContextBundle) {
        super(context);
        init(context, feedContextBundle);
    }

    public WebBodyComponentItem(Context context, AttributeSet attrs, Bundle feedContextBundle) {
        super(context, attrs);
        init(context, feedContextBundle);
    }

    /**
     * Inflates the layout with this view as its parent and attaches it at once, so the binding's
     * views exist before bindContent can run.
     */
    private void init(Context context, Bundle feedContextBundle) {
        webBodyComponentItemBinding = WebBodyComponentItemBinding.inflate(LayoutInflater.from(context), this, true);
        mFeedContextBundle = feedContextBundle;
    }

    /**
     * Entry point from the feed adapter. The locale and preference helpers are stored first
     * because the deferred rendering and the ad unit lookup use them later. The item must be a
     * BaseViceModel, or the cast throws ClassCastException.
     */
    @Override public void bindContent(int presentationType, Object item, Bundle detailedContextBundle, int position,
                                      PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate,
                                      AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        this.localeManager = localeManager;
        this.preferenceManager = preferenceManager;
        setInstanceData((BaseViceModel) item, position);
        // Binding this view into the layout comes after setInstanceData, so the model is already
        // set when the binding reads it.
        webBodyComponentItemBinding.setContentItem(this);
    }

    /**
     * Only a DisplayModule whose record is an Article gets rendered. Any other input, including a
     * Component, leaves the WebView untouched.
     */
    private void setInstanceData(BaseViceModel instanceData, int position) {
        if (instanceData instanceof DisplayModule) {
            DisplayModule displayModule = (DisplayModule) instanceData;
            if (displayModule.getRecord() != null) {
                if (displayModule.getRecord() instanceof Article) {
                    handleArticle((Article) displayModule.getRecord());
                }
            }
        } else if (instanceData instanceof Component) {
            // Components are not rendered by this item
        }
    }

    /**
     * Stores the article even when it has no URL, so getModel still returns it. Rendering is
     * skipped when the URL is null. The article's URL is not used to load the page; the body HTML
     * is loaded instead.
     */
    private void handleArticle(Article article) {
        if(article == null) return;
        model = article;
        if (article.getUrl() == null) return;
        // Render the html string once the webview has been laid out, so this runs only once

            webBodyComponentItemBinding.bodyWebview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before doing any work, so one registration
                    // renders at most once, even though layout passes keep firing.
                    webBodyComponentItemBinding.bodyWebview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String articleHtml = model.getBody();
                    webBodyComponentItemBinding.bodyWebview.getSettings().setJavaScriptEnabled(true);
                    // Scripts are turned on and this view is exposed to page scripts as the
                    // "Android" object. That is how imageClick and handleAdInnerHtml get called
                    // from the page.
                    webBodyComponentItemBinding.bodyWebview.addJavascriptInterface(WebBodyComponentItem.this, "Android");
                    webBodyComponentItemBinding.bodyWebview.getSettings().setDomStorageEnabled(true);
                    webBodyComponentItemBinding.bodyWebview.getSettings().setLoadsImagesAutomatically(true);

                    webBodyComponentItemBinding.bodyWebview.setWebChromeClient(new WebChromeClient());
                    webBodyComponentItemBinding.bodyWebview.getSettings().setUseWideViewPort(true);
                    webBodyComponentItemBinding.bodyWebview.getSettings().setLoadWithOverviewMode(true);
                    webBodyComponentItemBinding.bodyWebview.getSettings().setDefaultTextEncodingName("utf-8");
                    // Disable long click on link so user can't go to any link from webview other than what is assigned by url
                    webBodyComponentItemBinding.bodyWebview.setOnLongClickListener(v -> true);
                    webBodyComponentItemBinding.bodyWebview.setLongClickable(false);
                    webBodyComponentItemBinding.bodyWebview.setHapticFeedbackEnabled(false);

                    // Decides where a tapped link goes. It only replaces the WebView's own
                    // navigation when it returns true.
                    webBodyComponentItemBinding.bodyWebview.setWebViewClient(new WebViewClient() {
                        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // If we're navigating to an email address, open the app
                            if (url.contains("mailto:")) {
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse(url));
                                // If no app can handle the mail link, false is returned and the
                                // WebView is left to try loading the URL itself.
                                try {
                                    getContext().startActivity(intent);
                                    return true;
                                } catch (ActivityNotFoundException e) {
                                    return false;
                                }
                            } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                boolean isInternalUrl = false;
                                if (!url.contains("googleads") || !url.contains("doubleclick.net") || !url.contains("adform.net") || !url.contains("googlesyndication")) {
                                    for (int i = 0; i < WebBodyComponentItem.this.adContentUrls.size(); i++) {
                                        String content = WebBodyComponentItem.this.adContentUrls.get(i);
                                        if (url.contains(content)) {
                                            isInternalUrl = true;
                                            break;
                                        }
                                    }
                                }
                                // Non-ad links post an external_link_click analytics event
                                // carrying the URL on the default EventBus. The bundle flag tells
                                // the receiver to use the screen's model.
                                if (!isInternalUrl) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("useModelFromScreen", true);
                                    EventBus.getDefault().post((new AnalyticsEvent(null, "external_link_click", new Pair("externalLinkClick", url), null, bundle)));
                                }

                                // Every http or https link opens in the in-app browser, whether it
                                // was an ad or not. Returning true keeps the article WebView on
                                // the article.
                                Intent inAppBrowserIntent = new Intent(getContext(), InAppBrowserActivity.class);
                                inAppBrowserIntent.putExtra("internalLinkUrl", url);
                                getContext().startActivity(inAppBrowserIntent);
                                return true;
                            } else {
                                // Any other scheme, such as tel: or javascript:, falls back to the
                                // WebView's default handling.
                                return false;
                            }
                        }

                        @Override public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }
                    });

                    if (model.getWeb_id() != null) {
                        // Resolve relative links against the article's web page
                        articleHtml = "<base href=" + "https://www.torderex.com/" + localeManager.getApiLocale().toString().toLowerCase() + "/article/" + model.getWeb_id() + "/>" + model.getBody();
                    }
                    // Correct embedded video urls
                    articleHtml = articleHtml.replace("data-iframely-url=\"//", "data-iframely-url=\"https://");
                    // Let the page report image clicks
                    articleHtml = articleHtml.replace("<img ", "<img onClick=\"imageClick(this.src)\" ");
                    articleHtml = ShortcodeParser.replaceShortcodesInBodyText(articleHtml);
                    articleHtml = articleHtml.replace("target=\"_blank\"","");
                    // Make protocol-relative sources absolute
                    articleHtml = articleHtml.replace("src=\"//www.", "src=\"https://www.");
                    articleHtml = articleHtml.replace("src=\"//platform.instagram.com", "src=\"https://platform.instagram.com");
                    articleHtml = articleHtml.replace("src=\"//vine.co", "src=\"https://vine.co");
                    articleHtml = articleHtml.replace("src=\"//embeds.torderex.com", "src=\"https://embeds.torderex.com");
                    articleHtml = articleHtml.replace("src=\"//giphy.com/embed", "src=\"https://giphy.com/embed");
                    articleHtml = articleHtml.replace("src=\"//player.vimeo.com", "src=\"https://player.vimeo.com");
                    articleHtml = articleHtml.replace("src=\"//motherboard-images", "src=\"https://motherboard-images");
                    articleHtml = articleHtml.replace("src=\"//", "src=\"https://");
                    articleHtml = articleHtml.replace("target=\"_blank\"","");

                    // The list holds one element only, but insertBodyTextChunksIntoHtml accepts
                    // several chunks and returns one full page per chunk.
                    ArrayList<String> bodyTextList = new ArrayList<>();
                    // Order matters here. Ad divs go in before the first image is removed, and
                    // divIds are filled here before the template step reads them. iframes get
                    // their onload hook last, after the other rewrites have already reparsed the
                    // markup.
                    articleHtml = insertAdDivsIntoArticleBody(articleHtml);
                    articleHtml = removeFirstImageFromBody(articleHtml);
                    articleHtml = addOnloadToIframes(articleHtml);
                    bodyTextList.add(articleHtml);

                    // The template gets the ad slot script and the article body in one step.
                    ArrayList<String> fullHtmlArray = insertBodyTextChunksIntoHtml(bodyTextList);

                    // Just take the first full html
                    String fullHtml = fullHtmlArray.get(0);
                    // Links the bundled stylesheet into the head. It runs after the template step
                    // so that the link lands in the full document rather than in the body
                    // fragment.
                    fullHtml = addContentStyling(fullHtml);

                    // Phones get fixed 16px side margins. Tablets get margins that depend on
                    // orientation and screen size, from getWebLayoutMargin.
                    if (!ViewHelper.isTablet() ) {
                        // Phone styling
                        extraCss = "<style type=\"text/css\">" +
                                " blockquote:after {background: 000000}" +
                                "p {margin: 0 16px 1em;}" +
                                "div.article__embed--iframely {margin-bottom: 1em; }" +
                                "p.article__pull-quote { text-align: left; letter-spacing: .04375rem; font-weight: 700; font-style: italic; padding: 24px 0;  }" +
                                "div.article__blockquote { padding-left: 20px; margin: 0 16px 1em; border-left: 4px solid #ad2444; }" +
                                        "div.video__lede__embed { margin-bottom: 1em; }" +
                                "ul { margin: 0 16px 1em; list-style-position: inside; margin-bottom: 1em; list-style-type: disc; line-height: 2em; }" +
                                "</style>";
                    }
                    else {
                        // Tablet styling, with paragraph margins depending on the screen
                        int marginSize = getWebLayoutMargin();
                        // Example: a landscape tablet whose smallest width is 800 gets marginSize
                        // 230, so paragraphs are rendered with margin-left:230px and
                        // margin-right:230px.
                        extraCss = "<style type=\"text/css\">" +
                                " blockquote:after {background: 000000}" +
                                "p { margin-left:" + marginSize + "px;margin-right:" + marginSize + "px;" +
                                    "margin-top: 1em; " +
                                "margin-bottom: 1em; }" +
                                "p.pullquote { margin: auto;" +
                                            "margin-top: 1em;" +
                                            "margin-bottom: 1em; }" +
                                "img, div.article__embed, div.article__blockquote, div.article__embed--iframely, div.article__media, div.article__embed > div { height: auto;" +
                                    "max-width: 35em;" +
                                    "display:block;" +
                                    "margin:auto; }" +
                                "div.video__lede__embed { margin-bottom: 1em; }" +
                                "div.article__image-caption { height: auto; max-width: 35em; display:block; margin-bottom: 1em; color: #909090; }" +
                                "ul { margin-left: auto; margin-right: auto; width: 33em; list-style-position: inside; margin-bottom: 1em; list-style-type: disc; line-height: 2em; }" +
                                "</style>";
                    }

                    // The style block is substituted last, so it lands in the template's
                    // {extra-css} placeholder.
                    fullHtml = fullHtml.replace("{extra-css}", extraCss);

                    webBodyComponentItemBinding.bodyWebview.getSettings().setDefaultTextEncodingName("utf-8");
                    // The site root serves as the base URL, so relative references resolve against
                    // it. The page is loaded as a string, and no history URL is recorded.
                    webBodyComponentItemBinding.bodyWebview.loadDataWithBaseURL("https://www.torderex.com/", fullHtml, "text/html", "charset=utf-8", null);
                }
            });
    }

    /**
     * Called from page script through the "Android" interface, on a thread other than the UI
     * thread, when an img with the injected onClick is tapped. Opens the image URL full screen.
     */
    @JavascriptInterface
    public void imageClick(String imageUrl) {
        Timber.d("imageClick: $url");
        Intent intent = new Intent(getContext(), FullScreenImageActivity.class);
        intent.putExtra("full_screen_image_url", imageUrl);
        getContext().startActivity(intent);
    }

    /**
     * Called from page script with the inner HTML of a rendered ad frame. It takes one destination
     * string per call and adds it to adContentUrls. It tries the first anchor href, then the first
     * img with an inline data source, and then fetches the first element with a src and inspects
     * the result.
     */
    @JavascriptInterface
    public void handleAdInnerHtml(String innerHtml) {

        Timber.d("handleAdInnerHtml: " + innerHtml);
        Document doc = Jsoup.parse(innerHtml);
        // Stays empty unless a branch finds something. An empty result adds nothing to
        // adContentUrls.
        String adUrl = "";
        // A normal ad - get the anchor url
        Elements elements = doc.getElementsByTag("a");
        // jsoup returns "" for a missing attribute, so an anchor without an href leaves adUrl
        // empty.
        if (elements.size() > 0) {
            Elements anchorElements = doc.getElementsByTag("a");
            adUrl = anchorElements.get(0).attr("href");
            if (adUrl == null || adUrl.isEmpty()) {
                adUrl = "";
            }
        } else {
            // An img ad
            elements = doc.getElementsByTag("img");
            // Only a data: image source is used. A plain http img src leaves adUrl empty.
            if (elements.size() > 0) {
                Elements imgElements = doc.getElementsByTag("img");
                String imgSrc = imgElements.get(0).attr("src");
                // Strips the scheme and the known type prefixes, so only the payload is stored.
                // Example: "data:image/png;base64,AAAA" becomes "AAAA". Any other image type keeps
                // its "image/webp;base64," style prefix.
                if (imgSrc.contains("data:")) {
                    imgSrc = imgSrc.replace("data:","");
                    // Only deal with embedded images
                    if (imgSrc.contains("image/")) {
                        if (imgSrc.contains("base64")) {
                            imgSrc = imgSrc.replace("image/png;base64,","");
                            imgSrc = imgSrc.replace("image/jpeg;base64,","");
                            imgSrc = imgSrc.replace("image/gif;base64,","");
                        }
                        else {
                            imgSrc = imgSrc.replace("image/png,","");
                            imgSrc = imgSrc.replace("image/jpeg,","");
                            imgSrc = imgSrc.replace("image/gif,","");
                        }
                        // An empty payload, as in "data:image/gif,", adds nothing.
                        if (!imgSrc.isEmpty()) {
                            adUrl = imgSrc;
                        }
                    }
                }
            } else {
                // Any other element with a source - fetch it and look for links inside
                elements = doc.getElementsByAttribute("src");
                // For any other ad markup, such as a nested frame, the first src is fetched over
                // HTTP. The call is wrapped by Firebase Performance monitoring.
                if (elements.size() > 0) {
                    String srcUrl = elements.get(0).attr("src");
                    URL url = null;
                    try {
                        url = new URL(srcUrl);
                    } catch (MalformedURLException e) {
                        throw new IllegalArgumentException("invalid url");
                    }
                    HttpURLConnection connection = null;
                    // Collects the response lines joined with no separators. It stays empty if the
                    // status is not 200 or if the request fails.
                    StringBuffer strBuff = new StringBuffer();
                    try {
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setDoOutput(false);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        connection.setRequestMethod("GET");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                        // Only HTTP 200 responses are read. Any other status leaves strBuff empty,
                        // so nothing follows.
                        int rspCode = (connection.getResponseCode());
                        if (rspCode == HttpURLConnection.HTTP_OK) {
                            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            String inputLine;
                            while ((inputLine = in.readLine()) != null) {
                                strBuff.append(inputLine);
                            }
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        // See if the fetched body contains any anchor elements
                        Document fetchedDoc = Jsoup.parse(strBuff.toString());
                        Elements fetchedAnchors = fetchedDoc.getElementsByTag("a");
                        if (fetchedAnchors.size() > 0) {
                            // The fetched markup contains an anchor, so the recursive call takes
                            // the anchor branch and records its href. Recursion therefore goes
                            // only one level deep.
                            handleAdInnerHtml(strBuff.toString());
                        }
                    }
                }
            }
        }
        // This records the value found by the anchor or data-image branch of this call. After a
        // fetch, the record comes from the recursive call instead.
        if (!adUrl.isEmpty()) {
            adContentUrls.add(adUrl);
        }
    }
    /**
     * Fills the bundled web/content.html template. {ad-slot-definition} gets the ad slot script
     * built from divIds and the article's targeting data. {article-body} gets each body chunk in
     * turn. Reads model, preferenceManager and divIds, so handleArticle and
     * insertAdDivsIntoArticleBody must have run first.
     */
    public ArrayList<String> insertBodyTextChunksIntoHtml(ArrayList<String> bodyTextList) {
        // create adslot definition array
        String fileContents = FileReaderHelper.readHtmlFromFile("web/content.html", getContext());
        String topicsString = "";

        // Joins topic slugs with ", " and skips null entries. Example: topics [a, b, c] become "a,
        // b, c". If the last topic is null, as in [a, null], the result is "a, " with the
        // separator still present.
        for (int frontIndex = 0; frontIndex < model.getTopics().size(); frontIndex++){

            if(frontIndex == model.getTopics().size()-1) {
                if (model.getTopics().get(frontIndex) != null)
                    topicsString = topicsString + model.getTopics().get(frontIndex).getSlug();
            }
            else {
                if (model.getTopics().get(frontIndex) != null)
                    topicsString = topicsString + model.getTopics().get(frontIndex).getSlug() + ", ";
            }
        }

        // A missing channel or section becomes an empty string, so the ad unit lookup and the
        // lowercasing never see null.
        String channelName = model.getChannel() != null ? model.getChannel().getName() : "";
        String sectionTitle = model.getSection() != null ? model.getSection().getTitle() : "";
        String adUnitPath =  AdsManager.getAdUnitPath("ArticleDetailSheet", false, channelName, sectionTitle.toLowerCase(), -1, preferenceManager);
        String adSlotPubadSizes = AdsManager.getAdSizesToString();

        String slotDefinitionString = "\n";
        for (int i = 0; i<divIds.size(); i++) {
            // One googletag slot is defined per inserted div, with the same unit path and sizes
            // for each. The first slot is targeted as pos "m" and the rest as "scroll". Example:
            // divIds ["5-1", "7-2"] give gptadslots[0] on div-gpt-ad-5-1 with pos m, and
            // gptadslots[1] on div-gpt-ad-7-2 with pos scroll.
            slotDefinitionString = slotDefinitionString + "gptadslots[" + i + "]= googletag.defineSlot('" + adUnitPath + "', " + adSlotPubadSizes + ",'div-gpt-ad-" + divIds.get(i) + "').addService(googletag.pubads())" + ".setTargeting(\"pos\", \"" + (i == 0 ? "m" : "scroll") + "\");\n";
            // Page-level targeting and event listeners are added only once, after the last slot.
            // With no divIds the placeholder gets just "\n" and no listeners at all.
            if (i == divIds.size() - 1) {
                String aid = model.getSlug();
                String brandName = ViceApiHelper.getChannelNameForAdTargeting(channelName);
                String keywords = topicsString;
                if (model.getPrimary_topic() != null) {
                    slotDefinitionString = slotDefinitionString + "googletag.pubads().setTargeting(\"aid\", \"" + aid + "\" )" + ".setTargeting(\"brand_name\", \"" + brandName + "\")" + ".setTargeting(\"topic\", \"" + model.getPrimary_topic().getSlug() + "\")" + ".setTargeting(\"keywords\", \"" + keywords + "\")" + ".setTargeting(\"ac\", \"" + (model.getNsfw() ? "yes" : "no") + "\")";
                }
                else {
                    slotDefinitionString = slotDefinitionString + "googletag.pubads().setTargeting(\"aid\", \"" + aid + "\" )" + ".setTargeting(\"brand_name\", \"" + brandName + "\")" + ".setTargeting(\"keywords\", \"" + keywords + "\")" + ".setTargeting(\"ac\", \"" + (model.getNsfw() ? "yes" : "no") + "\")";
                }

                slotDefinitionString = slotDefinitionString + ";\n";
                // After a slot renders, any ad 1px wide or more than 400px tall is hidden along
                // with its header. Every other ad is sized to the rendered width and height and
                // its header is shown.
                slotDefinitionString = slotDefinitionString + "googletag.pubads().addEventListener('slotRenderEnded', function(event) {\n" +
                        "var widthString = event.size[0].toString() + 'px'\n" +
                        "var heightString = event.size[1].toString() + 'px'\n" +
                        "if (event.size[0] == 1 || event.size[1] > 400){ \ndocument.getElementById(event.slot.getSlotElementId()).style.display='none'\ndocument.getElementById('header-' + event.slot.getSlotElementId()).style.display='none'\n;} else { \n" +
                        "document.getElementById(event.slot.getSlotElementId()).style.width=widthString;\ndocument.getElementById(event.slot.getSlotElementId()).style.height=heightString;\n" +
                        "document.getElementById(event.slot.getSlotElementId()).style.marginBottom='1.5em';\n" +
                        "document.getElementById('header-' + event.slot.getSlotElementId()).style.display='block';\n} " +
                        "\n" +
                        "});\n";
                // Five seconds after an ad's frame loads, the page-level handleAdInnerHtml
                // function is called with that frame's body HTML. It only runs when the slot
                // contains an iframe whose document can be reached.
                slotDefinitionString = slotDefinitionString + "googletag.pubads().addEventListener('slotOnload', function(event) {\n" +
                        "var iframe = document.getElementById(event.slot.getSlotElementId()).querySelectorAll('iframe')[0];\n" +
                        "if(iframe) {var iframeDocument = iframe.contentDocument || iframe.contentWindow.document;\n" +
                        "if(iframeDocument) {setTimeout(function() {handleAdInnerHtml(iframeDocument.body.innerHTML);}, 5000);\n}}" +
                        "});\n";
                // Report to the page once an ad impression is viewable
                slotDefinitionString = slotDefinitionString + "googletag.pubads().addEventListener('impressionViewable', function(event) {\n" +
                        "adLoaded();\n" +
                        "});";
            }
        }

        // Ad scripts go into the template once. Every body chunk below then reuses this same
        // result.
        String fullHtmlWithAds = fileContents.replace("{ad-slot-definition}", slotDefinitionString);

        // Insert all different Body copy chunks into the full copy, using the fullHtml each time
        ArrayList<String> fullHtmlStringList = new ArrayList<>();
        // Each chunk gets its own copy of the page. The list keeps the order of bodyTextList, and
        // an empty input returns an empty list.
        for (int i = 0; i < bodyTextList.size(); i++) {
            String fullHtmlCopy = fullHtmlWithAds.replace("{article-body}", bodyTextList.get(i));
            fullHtmlStringList.add(fullHtmlCopy);
        }

        return fullHtmlStringList;
    }

    /**
     * Adds an onload attribute to every iframe that calls the page function loadIframelyEmbedJs.
     * Pretty printing is turned off so the whitespace in the markup is kept.
     */
    private String addOnloadToIframes(String originalHtmlString) {
        Document doc = Jsoup.parse(originalHtmlString);
        doc.outputSettings().prettyPrint(false);

        Elements elements = doc.getElementsByTag("iframe");
        for (Element element : elements) {
            element.attr("onload", ("loadIframelyEmbedJs()"));
        }
        // Returns only the body's inner HTML. Anything jsoup placed in the generated head is not
        // part of the result.
        return doc.body().html();
    }

    /**
     * Unlike the other rewrites, this one returns the whole document with head and body, so the
     * stylesheet link is kept.
     */
    public String addContentStyling(String originalHtmlString) {
        Document doc = Jsoup.parse(originalHtmlString);
        doc.outputSettings().prettyPrint(false);

        doc.head().append("<link rel=\"stylesheet\" href=\"file:///android_asset/web/content_vice.css\" type=\"text/css\" media=\"screen\" charset=\"utf-8\">");
        return doc.html();
    }

    /**
     * Puts an ad block after every few long paragraphs that are direct children of body, and
     * records each slot id in divIds. Returns the input unchanged when the article has fewer than
     * five long paragraphs.
     */
    public String insertAdDivsIntoArticleBody(String originalArticleBodyHtmlString) {
        String newContent = originalArticleBodyHtmlString;
        divIds.clear();
        // The first ad comes after the 3rd long paragraph. Each later ad comes after 2 × 3 = 6
        // more. Example: with 12 long paragraphs, ads follow the 3rd and the 9th.
        int rateToCountText = 3;
        int textCount = 0;
        Document doc = Jsoup.parse(originalArticleBodyHtmlString);
        doc.outputSettings().prettyPrint(false);
        // The list is built before any insertion, so the ad blocks added below are never visited
        // or counted.
        Elements elements = doc.getAllElements();

        // Don't bother with ads in articles that have less than 5 text paragraphs
        for (Element element : elements) {
            Element parent = element.parent();
            if(parent != null && parent.tag().getName().equals("body")) {
                if (webElementIsTextOnly(element)) {
                    textCount++;
                }
            }
        }

        // Counts only direct children of body that pass webElementIsTextOnly. Example: four such
        // paragraphs, however long, return the body untouched.
        if (textCount < 5) {
            return newContent;
        }

        int countUntilAd = rateToCountText;
        int adCount = 1;
        for (Element element : elements) {
            Element parent = element.parent();
            if(parent != null && parent.tag().getName().equals("body")) {
                if (webElementIsTextOnly(element)) {
                    countUntilAd -= 1;
                }
                // Checked after every body child, but the count only moves on long paragraphs.
                // Each ad therefore sits right after the paragraph that brought the count to zero.
                if (countUntilAd == 0) {
                    Random generator = new Random();
                    int r = generator.nextInt();
                    // The random part keeps ids from colliding across renders, and the counter
                    // keeps them apart within one render. A negative random value gives ids such
                    // as "-42-1".
                    String divId = r + "-" + adCount;
                    adCount += 1;
                    divIds.add(divId);
                    String adString = "<p class=ad-header id='header-div-gpt-ad-" + divId + "'>" + ViceApplication.getContext().getString(R.string.advertisement) + "</p>" + "<div class=ad-frame id='div-gpt-ad-" + divId + "'>\n\t<script type='text/javascript'>\n" + "\tgoogletag.cmd.push(function() { googletag.display(" + "'div-gpt-ad-" + divId + "'" + "); });" + "\n\t</script>\n</div>";
                    // The header paragraph and the div share the id suffix. That lets the
                    // slotRenderEnded listener find 'header-' plus the slot element id to show or
                    // hide it.
                    element.after("<hr/>" + adString + "<hr/>");
                    // Resetting to 6 sets the spacing for every ad after the first.
                    countUntilAd = rateToCountText * 2;
                }
            }
        }
        newContent = doc.body().html();
        return newContent;
    }

    /**
     * Drops the first image from the body, together with any photo-credit elements directly after
     * it. It leaves the body alone when it is small or when that first child holds two or more
     * images.
     */
    public String removeFirstImageFromBody(String originalArticleBodyHtmlString) {
        String newContent = originalArticleBodyHtmlString;
        boolean imageFound = false;
        boolean captionFound = false;
        Document doc = Jsoup.parse(originalArticleBodyHtmlString);
        doc.outputSettings().prettyPrint(false);

        // don't destroy articles that are intended to have just one image
        Elements elements = doc.getAllElements();
        // Example: a body of nine elements, counting html, head and body themselves, is returned
        // untouched.
        if (elements.size() < 10) {
            return newContent;
        }

        for (Element element : elements) {
            Element parent = element.parent();
            if(parent != null && parent.tag().getName().equals("body")) {
                // When an element after the image is a photo-credit, it is removed and the loop
                // goes on. The first element that is not a credit ends the loop.
                if (imageFound == true) {
                    if (element.hasClass("photo-credit")) {
                        element.remove();
                        captionFound = true;
                        continue;
                    } else {
                        captionFound = true;
                        break;
                    }
                }
                // Check if an element contains more than one image. If so, do nothing
                int imageCount = 0;
                // Reassigning elements does not affect the outer loop, which keeps iterating over
                // the list it started with.
                elements = element.getAllElements();
                for (Element imageElement : elements) {
                    if (imageElement.tag().getName().equals("img")) {
                        imageCount += 1;
                        if (imageCount > 1) {
                            return newContent;
                        }
                    }
                }

                // A wrapper marked has-image is removed whole. Otherwise only the first img in the
                // element is removed and its wrapper stays.
                if (element.hasClass("has-image")) {
                    element.remove();
                    imageFound = true;
                    continue;
                } else {
                    // Otherwise remove only the first img inside the element
                    elements = element.getAllElements();
                    for (Element imageElement : elements) {
                        if (imageElement.tag().getName().equals("img")) {
                            imageElement.remove();
                            break;
                        }
                    }
                    // The first body child is treated as the image even if it had no img. From the
                    // next child on, the loop only looks for credits.
                    imageFound = true;
                }
            }
            // captionFound is only set on credit elements, and the loop ends at the first element
            // that is not a credit. This check therefore fires only when that happens.
            if (imageFound == true && captionFound == true) {
                break;
            }
        }
        newContent = doc.body().html();
        return newContent;
    }

    /**
     * Picks the tablet paragraph margin in CSS pixels from orientation and smallest screen width.
     * Portrait gives 100 at 720 or more and 15 below. Landscape gives 230 at 720 or more and 200
     * below.
     */
    private int getWebLayoutMargin() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams myParam = (RelativeLayout.LayoutParams) getLayoutParams();
        // Example: in portrait with a smallest width of 600, the margin is 15.
        if (ViewHelper.isPortrait()) {
            if (ViewHelper.getScreenSmallestWidth(displayMetrics) >= 720) {
                return 100;
            }
            else {
                return 15;
            }
        } else {
            if (ViewHelper.getScreenSmallestWidth(displayMetrics) >= 720) {
                return 230;
            }
            else {
                return 200;
            }
        }
    }
    /**
     * A paragraph counts as long text when it is a p tag, has text, does not have exactly the
     * class photo-credit and holds more than 20 words.
     */
    public boolean webElementIsTextOnly(Element element) {
        boolean tagIsP = element.tag().getName().equals("p");
        boolean hasText = element.hasText();
        boolean isNotCreditText = !element.className().equals("photo-credit");
        String trimmedText = element.text().trim();
        // Words are runs of text split on whitespace after trimming. Example: a 21-word paragraph
        // counts, a 20-word one does not, and whitespace-only text gives 0.
        long countText = trimmedText.isEmpty() ? 0 : trimmedText.split("\\s+").length;
        boolean isLongText = countText > 20;

        // The class test is exact, so a p with class "photo-credit wide" still counts as text.
        return tagIsP && hasText && isNotCreditText && isLongText;
    }

    /**
     * Clicks are not handled at this level. Taps inside the page are handled by the WebView client
     * and the script interface.
     */
    @Override
    public void fireClickEvent(BaseViceModel model, View view, int position) {

    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public BaseViceModel getModel() {
        return model;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Created on the first callback registration. While it is null, every notify call does
     * nothing.
     */
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * Synchronized, so registration and removal from different threads do not race on creating the
     * registry.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Field id 0 means all properties changed under the data-binding convention, so every bound
     * expression on this object is refreshed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }

    /**
     * Notifies only for the given generated property id. This method is not synchronized, unlike
     * notifyChange.
     */
    public void notifyPropertyChanged(int fieldId) {
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}

/*
 * Shows an article's header (title, section, publish date, author byline and dek) above an
 * optional hero image and an optional lede video. The two-argument constructor inflates the layout
 * into this view and binds the fields. Callers pass the article to setArticle before the other
 * setters, because setHeroImage and prepareWebPlayer read mArticle, and set the Glide
 * RequestManager before images load. Video takes one of two routes: prepareWebPlayer loads the
 * article's embed code into a WebView page template, while setNativeVideo shows a thumbnail whose
 * tap builds a PlayerManager; playerListener starts playback when ready and restores the thumbnail
 * when it ends.
 */
package com.torderex.sharedcode.ui.article;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.EventBus.FacebookEventLoggerEvent;
import com.torderex.sharedcode.utils.Exoplayer.PlayerHelper;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.FileReaderHelper;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.FacebookEventBundleBuilder;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class ArticleHeroView extends FrameLayout {
    @BindView(R.id.hero_iv_container)
    FrameLayout heroIvContainer;
    @BindView(R.id.meta_layout_portrait)
    LinearLayout metaLayoutPortrait;
    @BindView(R.id.hero_iv)
    PercentageCropImageView hero;
    @BindView(R.id.title_tv)
    ViceTextView title;
    @BindView(R.id.section_tv)
    ViceTextView section;
    @BindView(R.id.date_tv)
    ViceTextView date;
    @BindView(R.id.contributor_tv)
    ViceTextView contributor;
    @BindView(R.id.credit_tv)
    ViceTextView credit;
    @BindView(R.id.dek_tv)
    ViceTextView dek;
    @BindView(R.id.video_frame)
    FrameLayout videoFrame;
    @BindView(R.id.video_player_webview)
    WebView webView;
    @BindView(R.id.video_webplayer_container)
    LinearLayout videoWebPlayerContainer;

    @BindView(R.id.contributor_layout)
    LinearLayout contributorContainer;

    @BindView(R.id.video_frame_container)
    FrameLayout videoFrameContainer;
    @BindView(R.id.video_thumbnail_container)
    FrameLayout videoThumbnailContainer;
    @BindView(R.id.video_thumbnail)
    AppCompatImageView videoThumbnail;
    @BindView(R.id.video_thumbnail_play)
    AppCompatImageView videoThumbnailPlay;

    /**
     * Weak so this view does not keep the activity alive; prepareNativePlayer reads it through
     * get(), so setArticle must have run before a thumbnail tap.
     */
    private WeakReference<Activity> activity;
    /**
     * Created on the first thumbnail tap and reused for every replay afterwards.
     */
    private PlayerManager playerManager;
    /**
     * Stored by setNativeVideo together with playUrl and imaUrl, and read again when the player is
     * prepared or the thumbnail is rebuilt after playback ends.
     */
    private Video ledeVideo;
    /**
     * Zero until the post callback in setHeroImage measures the hero; the log line there prints
     * these values before they are set.
     */
    private int imageWidth;
    private int imageHeight;
    private RequestManager requestManager;
    private String playUrl;
    private String imaUrl;
    Article mArticle;
    private boolean adPlayed = false;
    private boolean trackedVideoComplete = false;

    public FacebookEventBundleBuilder fbEventBuilder = new FacebookEventBundleBuilder();


    /**
     * Only the (Context, AttributeSet) constructor, which layout inflation uses, inflates
     * article_hero_view and binds the fields; instances built through this or the three-argument
     * constructor keep null bound fields.
     */
    public ArticleHeroView(Context context) {
        super(context);
    }


    public ArticleHeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.e("ArticleHeroView - new instance");
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this FrameLayout makes the inflated layout a child of this view, which is
        // what lets ButterKnife.bind(this) find the ids beneath it.
        layoutInflater.inflate(R.layout.article_hero_view, this, true);
        ButterKnife.bind(this);
        Timber.e("onFinishInflate...");

    }

    public ArticleHeroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A null article is stored as null and leaves every view untouched, but later calls such as
     * setHeroImage then dereference mArticle.
     */
    public void setArticle(Activity activity, Article article, Locale locale) {

        this.activity = new WeakReference<>(activity);

        mArticle = article;
        if (mArticle != null) {
            if (mArticle.getTitle() != null) {
                // Html.fromHtml renders markup and entities in the title instead of showing them
                // as raw text.
                title.setText(Html.fromHtml(mArticle.getTitle()));
            }
            if (mArticle.getSection() != null) {
                section.setText(mArticle.getSection().getTitle());
            }
            setPublishDate(mArticle.getPublish_date(), locale);

            String author = "";
            // Takes the first contribution whose role equals "author" ignoring case and that has a
            // contributor. For roles Editor, Author, author, the second one wins. With no match
            // the byline is hidden; with a null list the container is left as it is.
            if (mArticle.getContributions() != null) {
                for (Contribution contribution : mArticle.getContributions()) {
                    if (contribution != null && contribution.getRole() != null && contribution.getContributor() != null) {
                        if (contribution.getRole().toLowerCase().equals("author")) {
                            // A missing first or last name is left out of the byline.
                            author = ViewHelper.getFirstAndLastName(contribution.getContributor());
                            break;
                        }
                    }
                }
                if (!author.isEmpty()){
                    contributor.setText(author);
                } else {
                    contributorContainer.setVisibility(GONE);
                }
            }

            // The summary is preferred over the dek, and an empty string counts as absent, so the
            // dek view is hidden only when both are null or empty.
            if (mArticle.getSummary() != null && !mArticle.getSummary().isEmpty()) {
                dek.setText(Html.fromHtml(mArticle.getSummary()));
            } else if (mArticle.getDek() != null && !mArticle.getDek().isEmpty()) {
                dek.setText(Html.fromHtml(mArticle.getDek()));
            } else {
                dek.setVisibility(GONE);
            }
        }
    }

    /**
     * Only short-form articles get a hero image, and only once a RequestManager has been set;
     * every other case hides the hero view.
     */
    public void setHeroImage(final String imageUrl) {
        Timber.e("setHeroImage imageUrl : " + imageUrl + " -- width: " + imageWidth + " -- height: " + imageHeight);
        if (mArticle.getDisplay_type() != null && mArticle.getDisplay_type().equals("short-form") && requestManager != null) {

            heroIvContainer.setVisibility(VISIBLE);
            hero.setCropYCenterOffsetPct(0f);

            // size the hero to 16:9 once its width is known
            hero.post(() -> {
                // Running inside post defers the measure until after a layout pass, so the width
                // is real. For example, a width of 1080 gives 1080 × 0.5625 = 607.5, truncated to
                // a height of 607.
                imageWidth = hero.getMeasuredWidth();
                imageHeight = (int) (imageWidth * 0.5625f);
                Timber.e("addOnGlobalLayoutListener - width: " + imageWidth + " -- height: " + imageHeight);
                // The height is applied before the load so the override size passed to Glide
                // matches the view's final bounds.
                hero.getLayoutParams().height = imageHeight;
                hero.requestLayout();
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                options.override(imageWidth, imageHeight);
                options.placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.image_loading_background)));
                GlideHelper.loadIntoImageView(requestManager, imageUrl, hero, imageWidth, imageHeight, 3, options, true);
            });

        } else {
            hero.setVisibility(GONE);
        }
    }

    public void setPublishDate(long time, Locale locale) {
        // a date in the future is shown as one minute ago
        if (time >= System.currentTimeMillis()) {
            // Times are epoch milliseconds; the replacement value sits one minute before now.
            time = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS;
        }

        // Formats with an abbreviated month in the given locale, a two-digit 12-hour hour and an
        // AM/PM marker.
        SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy, hh:mma", locale);
        date.setText(df.format(new Date(time)));
    }

    public void setRequestManager(RequestManager manager) {
        this.requestManager = manager;

    }

    public void prepareWebPlayer() {
        // Both the WebView and its container take the shared player height, so the web player
        // occupies the same space as the native one.
        webView.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        videoWebPlayerContainer.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        videoWebPlayerContainer.setVisibility(VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this view to the page's script under the name Android.
        webView.addJavascriptInterface(this, "Android");
        // Lets the embedded media start without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // The page template holds an {article-body} placeholder; when the article has no embed
        // code, the placeholder is left in the page as it is.
        String template = FileReaderHelper.readHtmlFromFile("web/" + "article_video_content.html", getContext());
        if (mArticle.getEmbed_code() != null) {
            template = template.replace("{article-body}", mArticle.getEmbed_code());
        }
        template = addOnloadToIframes(template);
        // The fixed base URL is the origin against which relative URLs in the embed resolve.
        webView.loadDataWithBaseURL("https://www.torderex.com/", template, "text/html", "utf-8", null);
    }

    /**
     * Pretty printing is turned off so the re-serialised page keeps its original whitespace. Any
     * onload already on an iframe is overwritten, and doc.html() returns the whole document,
     * including the html, head and body wrappers that Jsoup adds when parsing.
     */
    private String addOnloadToIframes(String html) {
        Document doc = Jsoup.parse(html);
        doc.outputSettings().prettyPrint(false);
        Elements elements = doc.getElementsByTag("iframe");
        for (Element iframe : elements) {
            iframe.attr("onload", "loadIframelyEmbedJs()");
        }
        return doc.html();
    }


/******************* NATIVE PLAYER ****************************/

    private void prepareNativePlayer() {
        Timber.d("prepareNativePlayer");
        // Swaps the thumbnail for the player frame; this runs from the thumbnail click listener.
        videoThumbnailContainer.setVisibility(GONE);
        videoFrameContainer.setVisibility(VISIBLE);
        //setup ExoPlayer native views
        TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/HelveticaNeue-Bold.ttf");
        Typeface normalMediumTypeface = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/SourceCodePro-Regular.ttf");


        if (playerManager == null) {
            playerManager = new PlayerManager(activity.get(), videoFrame, normalMediumTypeface, true, false, false);
        }

        // Cleared first so a replay does not stack a second player view on top of the previous
        // one.
        videoFrame.removeAllViews();

        trackedVideoComplete = false;

        Bundle bundle = new Bundle();
        // Options bundle passed through to preparePlayer; this one asks for the fullscreen control
        // to be hidden.
        bundle.putBoolean("hideFullScreen", true);

        playerManager.preparePlayer(ledeVideo, playUrl, imaUrl, null, true, 1, bundle, this.playerListener);
        videoFrame.addView(playerManager.getPlayerView());
        playerManager.getPlayerView().getController().hideBaseView();
        playerManager.getPlayerView().setMoatTrackingInfo(ledeVideo);
        playerManager.handleClosedCaptionsButtonVisibility();
        // In landscape the controller switches to fullscreen at once.
        int orient = getResources().getConfiguration().orientation;
        if (orient == Configuration.ORIENTATION_LANDSCAPE) {
            playerManager.getPlayerView().getController().setFullscreen(true);
        }

        /** show name */
        fbEventBuilder.setShowName(ledeVideo.getShow() == null ? "" : ledeVideo.getShow().getTitle());
        fbEventBuilder.setContentType("LocalVideo");
        // A missing show or channel is logged as an empty string rather than skipped.
        fbEventBuilder.setChannelName(ledeVideo.getChannel() != null ? ledeVideo.getChannel().getName() : "");

        // Each thumbnail tap that starts the player posts one content-view event on the default
        // EventBus.
        EventBus.getDefault().post(new FacebookEventLoggerEvent("fb_mobile_content_view", fbEventBuilder.build()));
    }


    /**
     * Most callbacks are empty here, so toolbar, autoplay, error and fullscreen notifications have
     * no effect on this view.
     */
    PlayerManager.PlayerListener playerListener = new PlayerManager.PlayerListener() {
        @Override
        public void autoPlayNextVideo() {

        }

        @Override
        public void hideToolbar() {

        }

        @Override
        public void showToolbar() {

        }


        @Override
        public void onReadyToPlay() {
            // Playback starts as soon as the player reports it is ready, with no extra tap.
            playerManager.getPlayer().setPlayWhenReady(true);
        }

        @Override
        public void playbackStateEnded() {
            // Tears down the player view and hides its frame. It then rebuilds the thumbnail from
            // the saved video and URLs with the current video's 16:9 thumbnail; playerManager is
            // kept, so the next tap reuses it.
            videoFrame.removeAllViews();
            videoFrameContainer.setVisibility(GONE);
            if (playerManager.getCurrentVideo() != null) {
                setNativeVideo(ledeVideo, playUrl, imaUrl, playerManager.getCurrentVideo().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9));
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }


        @Override
        public boolean isCaptionsEnabled() {
            return playerManager.captionsEnabled;
        }

        @Override
        public void onClosedCaptionsClicked() {
            playerManager.showClosedCaptionsDialog(getContext(), R.layout.language_subtitle_picker, R.color.language_selector);
        }

        @Override
        public void onAdStarted() {
            adPlayed = true;
        }

        @Override
        public void onAdEnded() {
            // Clears the flag set by onAdStarted.
            if (adPlayed) {
                adPlayed = false;
            }
        }

        @Override
        public void onAdClicked() {
            // Posts an ad-click analytics event on the default EventBus.
            EventBus.getDefault().post(new AnalyticsEvent("{screen_name} | Ad Click | Ad", "", "", new Pair<String, Object>("videoAdClick", "1")));

        }

        @Override
        public void onGoToFullscreen(boolean isFromButton) {
            Timber.d("onGoToFullscreen");
        }

        @Override
        public void onReturnFromFullscreen(boolean isFromButton) {
            Timber.d("onReturnFromFullscreen");
        }

    };

    /**
     * Returns without changing anything when any of the three URLs is null, so an earlier video
     * stays in place.
     */
    public void setNativeVideo(Video videoObject, String playUrl, String imaUrl, String thumbnalUrl) {
        if (thumbnalUrl == null || playUrl == null || imaUrl == null) {
            return;
        }

        ledeVideo = videoObject;
        this.playUrl = playUrl;
        this.imaUrl = imaUrl;

        videoFrameContainer.setVisibility(VISIBLE);
        videoThumbnailContainer.setVisibility(GONE);
        // The frame, thumbnail and thumbnail container all take the shared player height, so
        // swapping thumbnail and player does not shift the layout.
        videoFrame.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        videoFrameContainer.setVisibility(VISIBLE);
        RequestOptions options = new RequestOptions();
        // Skipping the memory cache means a rebuilt thumbnail is decoded again from the disk cache
        // or the network.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // The width and height are read at call time and are zero if the thumbnail has not been
        // laid out yet.
        GlideHelper.loadIntoImageView(requestManager, thumbnalUrl,
                videoThumbnail,
                videoThumbnail.getWidth(),
                videoThumbnail.getHeight(), 4, options, false);
        videoThumbnailContainer.setVisibility(VISIBLE);
        videoThumbnail.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        videoThumbnailContainer.getLayoutParams().height = PlayerHelper.getPlayerHeight();
        // Both the image and the play icon start the native player.
        videoThumbnail.setOnClickListener(videoThumbnailclickListener);
        videoThumbnailPlay.setOnClickListener(videoThumbnailclickListener);
    }

    OnClickListener videoThumbnailclickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            prepareNativePlayer();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the WebView is paused on detach; the native player is left as it is.
        webView.onPause();
    }
}

/*
 * A horizontal feed card for one show: bindContent sizes the card from the screen width and device
 * type, pulls the Show out of either a CollectionItem or a bare Show, and fills the public fields
 * the data-bound layout reads. It also wires touch and click handling. An info button fades a
 * metadata overlay in or out over 200 ms, and the open/closed state is stored in the show's
 * display-data Bundle under "isShowingMeta" so a rebound card restores it. Opening posts a
 * ShowMetaEvent on the default EventBus, and every attached ShowsItem with a different showId
 * fades its own overlay out. EventBus registration follows window attach and detach.
 */
package com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.Show;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.databinding.HorizontalShowItemBinding;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.FeedItemInterface;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.EventBus.ShowMetaEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PickProcFormatter;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ShowsItem extends FrameLayout implements ContentBinder, FeedItemInterface {

    Show show;
    String showId;

    /**
     * Public fields are handed to the layout binding through setContentItem(this) in bindContent,
     * so they must be filled before that call.
     */
    public int picProcType = PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP;
    public String title;
    public String url;
    public String thumbnailUrl;
    public Drawable thumbnailDrawable;
    public Topic primary_topic;
    public String summary;
    public Channel channel;
    public String channelString;
    public Contributor contributor;
    public String showTime = "";
    public String episodesString;
    public String topicString;

    public boolean crossFade = true;

    HorizontalShowItemBinding showItemBinding;

    Bundle mFeedContextBundle;

    /**
     * Read once in init from the nested "EXTRA_DATA" bundle of the construction-time feed bundle;
     * later binds do not re-read it.
     */
    boolean showPromoText = false;

    /**
     * Rewritten on every touch by the touch listener and read by the click listener, so a tap in
     * the info-button corner does not also open the show.
     */
    boolean shouldFireClick = true;

    /**
     * Mirrors whether the overlay is open; it is decided at bind time from the show's display data
     * and flipped by the info button or by onEvent.
     */
    boolean showingMeta = false;

    boolean hasSetSize = false;

    /**
     * Runs for every ShowMetaEvent while attached, including the one this card posts itself; the
     * showId check makes the sender keep its overlay open while all others close.
     */
    @Subscribe
    public void onEvent(ShowMetaEvent menuEvent) {
        if (!menuEvent.showId.equals(showId)) {
            // The icon swaps at animation start, but GONE is only set at the end, so the fade
            // stays visible before the overlay stops taking space.
            showItemBinding.infoLayout.animate()
                    .alpha(0.0f)
                    .setDuration(200)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            showItemBinding.infoButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.open_info));

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            showItemBinding.infoLayout.setAlpha(0.0f);
                            showItemBinding.infoLayout.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
            showingMeta = false;
            // Persisting false here means that when this show is bound again, even into another
            // recycled card, setInstanceData restores it closed.
            show.getDisplayData().putBoolean("isShowingMeta", false);
        }
    }

    public ShowsItem(Context context, Bundle bundle) {
        super(context);
        init(context, bundle);
    }

    private void init(Context context, Bundle feedContextBundle) {
        // Inflates with attachToParent true, so the card layout becomes this FrameLayout's child.
        showItemBinding = HorizontalShowItemBinding.inflate(LayoutInflater.from(context), this, true);

        mFeedContextBundle = feedContextBundle;
        // The constructor bundle may be null; only then is showPromoText left false.
        if (mFeedContextBundle != null) {
            Bundle extra = mFeedContextBundle.getBundle("EXTRA_DATA");
            if (extra != null) {
                showPromoText = extra.getBoolean("showPromoText",false);
            }
        }
    }

    @Override
    public void bindContent(int presentationType, Object item, Bundle feedContextBundle, int position, PreferenceManager preferenceManager, AdobePassDelegate adobePassDelegate, AnalyticsManager analyticsManager, ActivityManager activityManager, LocaleManager localeManager) {
        // Unlike init, this bundle must be non-null, because setInstanceData calls getBoolean on
        // it without a check.
        mFeedContextBundle = feedContextBundle;
        BaseViceModel parsedModel = setInstanceData((BaseViceModel) item);

        // Set after setInstanceData so the binding sees this bind's title, summary, thumbnail and
        // strings.
        showItemBinding.setContentItem(this);

        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hit test for the bottom-right corner, sized by the info button frame: with a
                // 300x450 card and a 48x48 frame, only touches with x > 252 and y > 402 count.
                if (event.getX() > (showItemBinding.cardView.getWidth() - showItemBinding.infoButtonFrame.getWidth())
                        && event.getY() > (showItemBinding.cardView.getHeight() - showItemBinding.infoButtonFrame.getHeight())) {
                    shouldFireClick = false;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The corner tap is forwarded to the info button on release, so the
                        // overlay toggles even when the touch lands on the card.
                        showItemBinding.infoButtonFrame.performClick();
                    }
                } else {
                    shouldFireClick = true;
                }

                // Returning false lets normal click handling continue, where shouldFireClick
                // decides whether the card click fires.
                return false;
            }
        });
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldFireClick) {
                    // parsedModel is the Show found at bind time, or null when the item held none.
                    fireClickEvent(parsedModel, v, position);
                }
            }
        });
    }

    /**
     * Checks only the vertical edges: true when the first view's bottom lies below the second
     * view's top.
     */
    private boolean isViewOverlapping(View firstView, View secondView) {
        return firstView.getBottom() > secondView.getTop();
    }

    @Override
    public void fireClickEvent(BaseViceModel item, View clickView, int position) {
        Timber.d("EventBusSend fireEvent");
        EventBus.getDefault().post(new ListItemOnClickEvent(item, mFeedContextBundle));
    }

    @Override
    public BaseViceModel getModel() {
        return show;
    }

    private BaseViceModel setInstanceData(BaseViceModel item) {
        // Cards per screen width: 2 on phones, and on tablets 4 in portrait or 6 in landscape.
        float numImages = 2;

        if (!ViewHelper.isTablet()) {
            numImages = 2;
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                numImages = 4;
            } else {
                numImages = 6;
            }
        }

        if (mFeedContextBundle.getBoolean("showItemCarouselDisplay", false)) {
            // In carousel display the divisor grows by 0.2 (2.2 on a phone), so each card is a
            // little narrower than an even split.
            numImages += 0.2f;
        }

        // The cast applies only to the division. Example: 1080 px wide phone, no carousel, with
        // dpToPx(20) giving 60 yields 540 - 60 = 480 px, and a height of 720.
        int widthImage = (int) (ViewHelper.getScreenWidth() / numImages) - ViewHelper.dpToPx(numImages * 10.0f);
        // Height is 1.5 times width, a 2:3 portrait shape matching the THUMBNAIL_2_3 crop used
        // below.
        int heightImage = (int) (widthImage * 1.5f);

        // The image view gets only a width. The container, card and overlay get both dimensions so
        // the overlay exactly covers the card.
        showItemBinding.containerShowsImage.getLayoutParams().width = widthImage;
        showItemBinding.containerShowsImage.getLayoutParams().height = heightImage;
        showItemBinding.imageviewShowsImage.getLayoutParams().width = widthImage;
        showItemBinding.cardView.getLayoutParams().width = widthImage;
        showItemBinding.cardView.getLayoutParams().height = heightImage;
        showItemBinding.containerCard.getLayoutParams().width = widthImage;
        showItemBinding.containerCard.getLayoutParams().height = heightImage;
        showItemBinding.infoLayout.getLayoutParams().width = widthImage;
        showItemBinding.infoLayout.getLayoutParams().height = heightImage;
        hasSetSize = true;

        // Reset on each bind so a recycled card never keeps the previous show when the new item is
        // neither a Show nor a CollectionItem holding one.
        show = null;
        if (item instanceof CollectionItem) {
            CollectionItem collectionItem = (CollectionItem) item;
            if (collectionItem.getRecord() != null && collectionItem.getRecord() instanceof Show) {
                show = (Show) collectionItem.getRecord();
            }
        } else if (item instanceof Show) {
            show = (Show) item;
        }

        // The overlay state comes from the show's own display data, not from this view, so it
        // survives recycling.
        if (show != null && show.getDisplayData().getBoolean("isShowingMeta", false)) {
            //Restore persisted state
            showItemBinding.infoButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.close_info));
            showItemBinding.infoLayout.setVisibility(View.VISIBLE);
            showItemBinding.infoLayout.setAlpha(1.0f);
            showingMeta = true;
        } else {
            showItemBinding.infoButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.open_info));
            showItemBinding.infoLayout.setVisibility(View.GONE);
            showItemBinding.infoLayout.setAlpha(0.0f);
            showingMeta = false;
        }

        // Fields are only overwritten when the new show supplies a value; a null title, dek or
        // thumbnail leaves whatever the previous bind set.
        if (show != null) {
            showId = show.getId();

            if (show.getDisplayTitle() != null) {
                // Html.fromHtml strips markup and decodes entities, so the layout gets plain text.
                title = Html.fromHtml(show.getDisplayTitle()).toString();
            }

            if (this.show.getDisplayDek() != null) {
                this.summary = Html.fromHtml(this.show.getDisplayDek()).toString();
            }

            if (show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3) != null) {
                this.thumbnailUrl = show.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3);
            }

            if (show.getChannel() != null && show.getChannel().getSlug() != null) {
                this.thumbnailDrawable = ViewHelper.getChannelPlaceHolder(getContext(), this.show.getChannel().getSlug(), false);
            }

            // Channel logo width in dp; the i-D logo uses a narrower size
            int logoThumbnailSizeDesired;
            // Slugs containing "i-d" get a 50 dp logo width, all others 80 dp. The same number
            // feeds the Glide override below so the decoded image matches the view width.
            if (show.getChannel() != null && show.getChannel().getSlug() != null && show.getChannel().getSlug().contains("i-d")) {
                logoThumbnailSizeDesired = 50;
                showItemBinding.showChannelLogo.getLayoutParams().width = ViewHelper.dpToPx(50);
            } else {
                logoThumbnailSizeDesired = 80;
                showItemBinding.showChannelLogo.getLayoutParams().width = ViewHelper.dpToPx(80);
            }

            if (show.getChannel() != null) {
                // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so only the width is
                // constrained. The memory cache is skipped and only the transformed resource is
                // cached on disk.
                GlideHelper.loadIntoImageView(Glide.with(getContext()), show.getChannel().getLightLogoUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT), showItemBinding.showChannelLogo, new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(ViewHelper.dpToPx(logoThumbnailSizeDesired), Integer.MIN_VALUE), false);
            }


            if (show.getChannel() != null && show.getChannel().getName() != null) {
                // Produces e.g. "FROM: " followed by the upper-cased channel display name.
                channelString = "FROM: " + show.getChannel().getDisplayName().toUpperCase();
            }

            int episodeCount = show.getEpisode_count();
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            episodesString = ViceApplication.getContext().getResources().getQuantityString(R.plurals.episodes_plural, episodeCount, episodeCount);
        }

        // Replaced on every bind. It reads showingMeta and show at click time, so it always acts
        // on the currently bound show.
        showItemBinding.infoButtonFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showingMeta == false) {
                    // Posted before animating so cards with other showIds start closing while this
                    // one opens.
                    EventBus.getDefault().post(new ShowMetaEvent(showId));

                    // Registers a one-shot layout check before the overlay becomes visible in
                    // onAnimationStart, so the measurement runs on the next layout pass.
                    setDescriptionMaxLines();

                    showItemBinding.infoLayout.animate()
                            .alpha(1.0f)
                            .setDuration(200)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    showItemBinding.infoLayout.setVisibility(VISIBLE);
                                    showItemBinding.infoButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.close_info));
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    showItemBinding.infoLayout.setAlpha(1.0f);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                    showingMeta = true;
                    // Stored in the show's display data so the open state is restored when this
                    // show is rebound.
                    show.getDisplayData().putBoolean("isShowingMeta", true);
                } else {
                    showItemBinding.infoLayout.animate()
                            .alpha(0.0f)
                            .setDuration(200)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    showItemBinding.infoButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.open_info));

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    showItemBinding.infoLayout.setAlpha(0.0f);
                                    showItemBinding.infoLayout.setVisibility(GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                    showingMeta = false;
                    show.getDisplayData().putBoolean("isShowingMeta", false);
                }
            }
        });

        return show;
    }

    /**
     * If the description runs into the channel logo, its bottom is cut to the logo's top. maxLines
     * is then set to the zero-based index of the line at the visible bottom. Example: a 100 px
     * visible height with 40 px lines hits index 2, so maxLines 2 keeps two whole lines and drops
     * the partial third.
     */
    private void setDescriptionMaxLines() {
        showItemBinding.showDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isViewOverlapping(showItemBinding.showDescription, showItemBinding.showChannelLogo)) {
                    showItemBinding.showDescription.setBottom(showItemBinding.showChannelLogo.getTop());
                    int endOfLastLine = showItemBinding.showDescription.getLayout().getLineForVertical(showItemBinding.showDescription.getScrollY() + showItemBinding.showDescription.getHeight());

                    showItemBinding.showDescription.setMaxLines(endOfLastLine);
                }

                // Removing itself makes the check run once per opening instead of on every later
                // layout.
                showItemBinding.showDescription.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Clears the loaded image and forgets the URL, so a later bind only shows a thumbnail if the
     * new show provides one.
     */
    public void clearImage() {

        if (showItemBinding != null && showItemBinding.imageviewShowsImage != null) {
            ViewHelper.clearImage(getContext(), showItemBinding.imageviewShowsImage);
        }
        thumbnailUrl = null;
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops off-screen cards from reacting to other cards'
        // ShowMetaEvents.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard matters because greenrobot EventBus throws if the same subscriber is
        // registered twice, for example after re-attachment without a detach in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

/*
 * Shows the "must read" reading feed. getMustReadCollection asks the view model for the collection
 * and turns its entries into articles; on tablets the first article becomes the hero and the rest
 * fill a ContentFeedAdapter. A successful load then chains getLatestArticles, which fills the
 * bottom widget. Reloads come from pull-to-refresh, network recovery, resume after an error or
 * cached data, resume after more than ten minutes in the background, and refreshMustRead. On
 * tablets a configuration change rebuilds the adapter with ad modules and a grid sized for the new
 * orientation, while scrolling of the outer scroll view feeds scroll-depth analytics.
 */
package com.torderex.sharedcode.ui.feeds.mustread;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.BuildConfig;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.MustRead;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.displaypresentation.ContentFeedAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.widgets.ChangePageInterface;
import com.torderex.sharedcode.ui.widgets.GridMarginDecoration;
import com.torderex.sharedcode.ui.widgets.MustReadRefreshInterface;
import com.torderex.sharedcode.ui.widgets.views.PopularBottomWidget;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.sharedcode.utils.ErrorMessageFactory;
import com.torderex.sharedcode.utils.EventBus.ListItemOnClickEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.ViceApiHelper;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.glide.GlideHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MustReadFragment extends BaseFragment<MustReadViewModel> implements TaggedFragment, MustReadRefreshInterface, ChangePageInterface {
    /**
     * Returned by getFragmentTag and written into the feed context bundle under "tag_name".
     */
    public String TAG = "popular";
    /**
     * Filled from a string resource only by newInstance; a fragment built any other way keeps the
     * empty name, which getTabName and the "pageModule" extra then report.
     */
    public String TAB_NAME = "";

    /**
     * Both injected services are used only to build the scroll-depth analytics event in
     * onCreateView.
     */
    @Inject
    AdobePassDelegate adobePassDelegate;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * ButterKnife binds these views in onCreateView, so they are null until the view has been
     * inflated.
     */
    @BindView(R.id.hero_layout)
    LinearLayout heroLayout;

    @BindView(R.id.title_textview)
    ViceTextView heroTitle;

    @BindView(R.id.imageview_video_hero_image)
    ImageView heroImage;

    @BindView(R.id.imageview_video_hero_image_frame)
    FrameLayout heroImageFrame;

    @BindView(R.id.imageview_video_hero_image_gradient)
    ImageView heroImageGradient;

    @BindView(R.id.textview_video_dek_text)
    ViceTextView heroDek;

    @BindView(R.id.content_scroll_view)
    NestedScrollView contentScrollView;

    @BindView(R.id.bottom_widget)
    PopularBottomWidget bottomWidget;

    @BindView(R.id.spinner)
    ProgressBar spinner;

    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_msg_title_tv)
    TextView errorTitleTextView;
    @BindView(R.id.error_msg_desc_tv)
    TextView errorDescTextView;

    @BindView(com.torderex.viceforandroid.R.id.content_recycler_view)
    RecyclerView feedList;

    /**
     * Replaced by a new instance on every successful load and on each tablet configuration change.
     * It survives view recreation, so onViewCreated can reattach it to the new list without
     * another request.
     */
    ContentFeedAdapter contentFeedAdapter;

    /**
     * Phones set only the linear manager; tablets set the grid manager and mDecoration.
     */
    LinearLayoutManager mLinearLayoutManager;
    GridMarginDecoration mDecoration;
    GridLayoutManager mGridLayoutManager;

    MustReadViewModel viewModel;
    View viewRoot;

    @Inject
    LocaleManager localeManager;


    @Inject
    MustReadViewModelFactory factory;

    /**
     * Set when the error view is shown. onResume and onNetworkChange read it to decide on an
     * automatic reload and clear it before retrying.
     */
    boolean isShowingErrorConnection = false;

    int percentScrolled = 0;
    /**
     * Holds the last value returned by the scroll-depth helper and is passed back to it on the
     * next scroll event.
     */
    int amountScrolledTracked = 0;
    /**
     * Deepest vertical offset reached so far; it only grows.
     */
    int yScrollPos = 0;
    String scheduleEndDate = "";

    boolean isCachedData = false;
    /**
     * Wall-clock milliseconds recorded in onPause; -1 means no pending check. onResume compares it
     * with the current time.
     */
    long toBackgroundTimestamp = -1;

    /**
     * True from onCreate, then true only while the pager reports the fragment visible and it is
     * attached to an activity.
     */
    boolean isVisible = false;

    /**
     * Kept so onResume and onConfigurationChanged can lay out the hero again without a new
     * request.
     */
    Article heroArticle;

    /**
     * Data and display type captured from the adapter in onConfigurationChanged; models is reused
     * if a later change finds the adapter empty.
     */
    ArrayList<? extends BaseViceModel> models;
    int displayType;
    /**
     * Extras of the current feed, shared by the adapter and by the hero click event.
     */
    Bundle feedContextBundle;
    boolean showAds;
    /**
     * Full result of the latest-articles request; each caller trims it for the current layout
     * before handing it to the widget.
     */
    ArrayList<Article> latestArticles;

    public static MustReadFragment newInstance() {
        MustReadFragment fragment = new MustReadFragment();
        // Uses the application context, so the tab name can be resolved before the fragment is
        // attached.
        fragment.TAB_NAME = ViceApplication.getContext().getString(R.string.must_read);
        return fragment;
    }

    @Override
    public MustReadViewModel getViewModel() {
        // The factory-built view model is scoped to this fragment and survives configuration
        // changes. getMustReadCollection and getLatestArticles read the cached field, so they rely
        // on this method having run first.
        viewModel = ViewModelProviders.of(this, factory).get(MustReadViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate: " + TAG);

        // Fresh fragments count as visible until setUserVisibleHint says otherwise.
        isVisible = true;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: " + TAG);
        // Inflated without attaching; binding follows immediately so every @BindView field is set
        // before the code below touches them.
        viewRoot = inflater.inflate(R.layout.must_read_fragment, container, false);
        ButterKnife.bind(this, viewRoot);

        // Recolours the indeterminate spinner drawable with black using a MULTIPLY filter.
        spinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ViceApplication.getContext(), R.color.black), PorterDuff.Mode.MULTIPLY);

        if(ViewHelper.isTablet()) {
            // Fifteen dp grid margins on tablets. The instance is kept so onConfigurationChanged
            // can remove it before adding a new one.
            feedList.addItemDecoration(mDecoration = new GridMarginDecoration(ViewHelper.dpToPx(15), false));
        }

        if(ViewHelper.isTablet()) {

            if(ViewHelper.isPortrait()) {
                // Portrait tablets use two columns. A DisplayModule spans both columns and any
                // other item takes one; positions past the data set get one. Example: [Article,
                // Article, DisplayModule] gives two articles side by side, then the module on its
                // own row.
                mGridLayoutManager = new GridLayoutManager(getContext(), 2);
                feedList.setLayoutManager(mGridLayoutManager);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(position >= contentFeedAdapter.getDataSet().size() || !(contentFeedAdapter.getDataSet().get(position) instanceof DisplayModule)) {
                            return 1;
                        } else {
                            return 2;
                        }
                    }
                });
            } else {
                // Landscape tablets use three columns, and a DisplayModule spans all three.
                mGridLayoutManager = new GridLayoutManager(getContext(), 3);
                feedList.setLayoutManager(mGridLayoutManager);
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(!(contentFeedAdapter.getDataSet().get(position) instanceof DisplayModule)) {
                            return 1;
                        } else {
                            return 3;
                        }
                    }
                });
            }

            bottomWidget.setPadding(ViewHelper.dpToPx(15), 0, ViewHelper.dpToPx(15), 0);
        } else {
            // Phones get a single vertical list.
            mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            feedList.setLayoutManager(mLinearLayoutManager);
        }


        // With nested scrolling off, the outer contentScrollView does the scrolling, and its
        // listener below drives scroll-depth tracking.
        feedList.setNestedScrollingEnabled(false);
        // Touches are not split between items, so one item handles a multi-finger gesture.
        feedList.setMotionEventSplittingEnabled(false);
        feedList.setFocusable(false);

        // Animates items sliding up as they are added.
        SlideInUpAnimator feedAnimator = new SlideInUpAnimator();


        feedList.setItemAnimator(feedAnimator);

        contentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY > yScrollPos) {
                    yScrollPos = scrollY;
                }
                // The helper gets the scroll view, the new offset and the amount it returned last
                // time; its result replaces the stored amount. The event name keeps the
                // "{scroll_depth}" placeholder, with only the screen name filled in as
                // "ReadSection".
                amountScrolledTracked = AnalyticsHelper.handleScrollDepthEvent(contentScrollView, scrollY, amountScrolledTracked, analyticsManager, "{screen_name} | ScrollDepth | {scroll_depth}".replace("{screen_name}", "ReadSection"), new AnalyticsDataBuilder().setScreeName("Read Section - Popular").setMvpd(adobePassDelegate.getProviderString()).setLocale(localeManager.getApiLocale().toString().toLowerCase()).setCategory("ReadSection"));
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, a pull shows the "timeout" message instead of starting a request.
                if(!ViceApiHelper.isInternetAvailable()) {
                    ErrorMessageFactory.getInstance().showErrorMessage(getContext(), "timeout");
                } else {
                    onSwipeToRefresh();
                }
            }
        });

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the view is recreated and the old adapter still holds data, the list is reattached
        // and the latest articles shown again instead of loading.
        if(contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            feedList.setAdapter(contentFeedAdapter);
            spinner.setVisibility(View.GONE);

            setLatestArticles(latestArticles);
        } else {
            getMustReadCollection();
        }

    }

    /**
     * Shared entry point for every reload trigger; it simply repeats the full collection load.
     */
    public void onSwipeToRefresh() {
        getMustReadCollection();
    }

    private void showErrorMessage(final String title, final String description) {
        // Does nothing when detached. Otherwise it posts to the UI thread, hiding the list, hero,
        // widget and spinner and showing the error texts.
        if(getLifecycleActivity() != null && isAdded()) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the screen as failed so the next resume or network recovery retries.
                    isShowingErrorConnection = true;
                    feedList.setVisibility(View.GONE);
                    heroImageFrame.setVisibility(View.GONE);

                    errorView.setVisibility(View.VISIBLE);
                    bottomWidget.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);

                    errorTitleTextView.setText(title);
                    errorDescTextView.setText(description);
                }
            });
        }
    }

    /**
     * Stores the article and fills the hero. Image height comes from screen width: portrait uses
     * 0.5625 with the 16:9 crop, landscape 0.4 with the 10:4 crop. Example: a 1200 px width gives
     * 675 px in portrait and 480 px in landscape.
     */
    public void setupHero(Article article) {
        heroArticle = article;
        heroDek.setText(heroArticle.getSummary());
        heroTitle.setText(heroArticle.getTitle());
        String imageUrl;
        int imageHeight;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            imageHeight = (int)(ViewHelper.getScreenWidth()*0.5625f);
            heroImage.getLayoutParams().height = imageHeight;
            heroImageGradient.getLayoutParams().height = imageHeight;

            imageUrl = heroArticle.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
        } else {
            imageHeight = (int)(ViewHelper.getScreenWidth()*0.4f);
            heroImage.getLayoutParams().height = imageHeight;
            heroImageGradient.getLayoutParams().height = imageHeight;

            imageUrl = heroArticle.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4);
        }

        // The hero image skips Glide's memory cache, and only the transformed resource is kept on
        // disk.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        GlideHelper.loadIntoImageView(Glide.with(this), imageUrl, heroImage, heroImage.getWidth(), imageHeight, 1, options, false);

        if(ViewHelper.isTablet()) {
            // The cast assumes heroLayout's parent is a FrameLayout; tablets get a 30 dp left
            // margin.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)heroLayout.getLayoutParams();
            params.leftMargin = ViewHelper.dpToPx(30);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Names the hero image for shared-element transitions, available from API 21.
            heroImage.setTransitionName("image_transition_must_read_hero");
        }

        heroImageFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the click on the default EventBus with the feed extras (an empty bundle if
                // no load has set them), the image view, title, 16:9 thumbnail URL and channel
                // slug.
                EventBus.getDefault().post(new ListItemOnClickEvent(heroArticle, feedContextBundle == null ? new Bundle() : feedContextBundle, heroImage, heroArticle.getTitle(),  heroArticle.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9), heroArticle.getChannel().getSlug()));
            }
        });
    }

    /**
     * Runs on the UI thread and is skipped when detached. It hands the list to the widget
     * unchanged, registers this fragment for the widget's page change and makes the widget
     * visible.
     */
    public void setLatestArticles(final ArrayList<Article> articles) {
        if(getLifecycleActivity() != null) {
            // Inside the Runnable, this would refer to the Runnable, so the fragment is captured
            // first.
            final MustReadFragment mRef = this;
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bottomWidget != null) {
                        bottomWidget.setLatestArticles(articles, localeManager.getResourcesLanguage());
                        bottomWidget.setChangePageInterface(mRef);
                        bottomWidget.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public String getTabName() {
        return TAB_NAME;
    }

    @Override
    public int getFragmentType() {
        // READ_FEED is a constant inherited from the base type.
        return READ_FEED;
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus networkStatus) {
        // Acts only when the network comes back while an error or cached data is on screen. It
        // restores the list (and the hero on tablets), shows the refresh indicator and reloads;
        // posting to the refresh layout runs this on its UI thread.
        if(networkStatus == NetworkNotification.NetworkStatus.NETWORK_UP && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    errorView.setVisibility(View.GONE);
                    feedList.setVisibility(View.VISIBLE);
                    if(ViewHelper.isTablet()) {
                        heroImageFrame.setVisibility(View.VISIBLE);
                    }
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        // The checks are ordered. First, reconnect after an error or cached data. Second, reload
        // if more than 600000 ms (ten minutes) passed since onPause, e.g. paused at t and resumed
        // at t+700000. Otherwise the timestamp is reset to -1.
        if(ViceApiHelper.isInternetAvailable() && (isCachedData || isShowingErrorConnection)) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    isShowingErrorConnection = false;
                    errorView.setVisibility(View.GONE);
                    feedList.setVisibility(View.VISIBLE);
                    if(ViewHelper.isTablet()) {
                        heroImageFrame.setVisibility(View.VISIBLE);
                    }
                    swipeRefreshLayout.setRefreshing(true);
                    onSwipeToRefresh();
                }
            });
        } else if (toBackgroundTimestamp != -1 && (System.currentTimeMillis() - toBackgroundTimestamp) > 600000) {
            Timber.d("TenMinutesPassed");
            swipeRefreshLayout.setRefreshing(true);
            onSwipeToRefresh();
        } else {
            toBackgroundTimestamp = -1;
        }

        // Tablets rebuild the hero from the stored article; phones hide the hero frame.
        if(heroArticle != null && ViewHelper.isTablet()) {
            setupHero(heroArticle);
        } else if(!ViewHelper.isTablet()) {
            heroImageFrame.setVisibility(View.GONE);
        }

        // Reapplies the widget limits. Tablet portrait and phones show at most three, tablet
        // landscape shows all. Example: 10 articles show 3, or 10 in tablet landscape; 2 articles
        // show 2 everywhere. Trimmed lists are new ArrayLists copied from subList.
        if(latestArticles != null) {
            String language = localeManager.getResourcesLanguage();

            if (ViewHelper.isTablet()) {

                if (ViewHelper.isPortrait()) {
                    bottomWidget.setLatestArticles(new ArrayList<>(latestArticles.subList(0, Math.min(3, latestArticles.size()))), language);
                } else {
                    bottomWidget.setLatestArticles(latestArticles, language);
                }
            } else {

                if (latestArticles.size() >= 3) {
                    bottomWidget.setLatestArticles(new ArrayList<>(latestArticles.subList(0, 3)), language);
                } else {
                    bottomWidget.setLatestArticles(latestArticles, language);
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Timestamp for the ten-minute check in onResume; any running refresh animation is
        // stopped.
        toBackgroundTimestamp = System.currentTimeMillis();
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);

            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.d("BuildConfig.FLAVOR: " + BuildConfig.FLAVOR);

        // Visible only when the pager says so and an activity is attached.
        if(isVisibleToUser && getLifecycleActivity() != null) {
            isVisible = true;
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Releases drawables under the refresh layout before the base class is destroyed; it
        // relies on viewRoot set in onCreateView.
        ViewHelper.unbindDrawables(viewRoot.findViewById(R.id.swipe_to_refresh));
        super.onDestroy();
    }

    /**
     * Called through MustReadRefreshInterface. It shows the indicator and runs the same reload as
     * a pull.
     */
    @Override
    public void refreshMustRead() {
        swipeRefreshLayout.setRefreshing(true);
        onSwipeToRefresh();
    }

    @Override
    public void onLiveStateChange() {
    }

    /**
     * Tablets only. It strips module placeholders, inserts ad modules between articles, installs a
     * new adapter and grid for the new orientation, then trims the widget and resizes the hero.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(!ViewHelper.isTablet()) {
            return;
        }

        if(contentFeedAdapter != null && contentFeedAdapter.hasData()) {
            // The adapter's current data and display type are captured; without data, models from
            // an earlier change are reused, and with none at all the method stops.
            models = contentFeedAdapter.getDataSet();

            displayType = contentFeedAdapter.displayType;
        }

        if(models == null) {
            return;
        }

        //Clean up data so layout is not wonky
        for(int i = 0; i < models.size(); ) {
            // DisplayModules without a record are removed. The index advances only when nothing
            // was removed, so the element shifted into that slot is checked too. Example: [A,
            // M(null), M(null), B] becomes [A, B].
            if(models.get(i) instanceof DisplayModule) {
                DisplayModule module = (DisplayModule)models.get(i);

                if(module.getRecord() == null) {
                    models.remove(i);

                } else {
                    i++;
                }
            } else {
                i++;
            }
        }

        //Insert ads

        ArrayList<BaseViceModel> newDS = new ArrayList<>();
        boolean isFirstAd = true;
        // Here the device is a tablet, so the first ad follows 3 articles in landscape and 2 in
        // portrait. Later ads come every 6 or 4 articles. Example, portrait with 10 articles: A A
        // ad A A A A ad A A A A ad.
        int interval = ViewHelper.isTablet() && !ViewHelper.isPortrait() ? 3 : 2;
        int adCount = interval;

        for(int i = 0; i < models.size(); i++) {
            // Only items whose class is exactly Article are copied into the new list; any other
            // item is left out of it.
            if(models.get(i).getClass() == Article.class) {
                adCount--;

                newDS.add(models.get(i));

                if(adCount == 0) {
                    DisplayModule adDataModule = new DisplayModule();
                    adDataModule.setModule_type("ad_item");
                    // Only the first inserted ad module gets isFirstAd set to true.
                    adDataModule.getDisplayData().putBoolean("isFirstAd", isFirstAd);
                    adDataModule.getDisplayData().getInt("feed_type", 1);

                    adCount = ViewHelper.isTablet() && !ViewHelper.isPortrait() ? 6 : 4;
                    newDS.add(adDataModule);
                    isFirstAd = false;
                }
            }
        }

        //Redo adapter
        feedContextBundle = contentFeedAdapter.feedContextBundle;
        // The old adapter's extras, also kept for the hero click, and its ad flag carry over to
        // the replacement adapter.
        showAds = contentFeedAdapter.displayAds;
        contentFeedAdapter = new ContentFeedAdapter();
        contentFeedAdapter.setData(newDS);
        contentFeedAdapter.setDisplayType(displayType);
        contentFeedAdapter.setExtras(feedContextBundle);
        contentFeedAdapter.setDisplayAds(showAds);
        contentFeedAdapter.setIsDark(false);

        contentFeedAdapter.setUsesFooter(false);

        contentFeedAdapter.setHasStableIds(true);

        feedList.setAdapter(contentFeedAdapter);

        // A new grid manager matches the new orientation; DisplayModules, including the inserted
        // ads, span the full row.
        if(ViewHelper.isPortrait()) {
            mGridLayoutManager = new GridLayoutManager(getContext(), 2);
            feedList.setLayoutManager(mGridLayoutManager);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!(contentFeedAdapter.getDataSet().get(position) instanceof DisplayModule)) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });
        } else {
            mGridLayoutManager = new GridLayoutManager(getContext(), 3);
            feedList.setLayoutManager(mGridLayoutManager);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!(contentFeedAdapter.getDataSet().get(position) instanceof DisplayModule)) {
                        return 1;
                    } else {
                        return 3;
                    }
                }
            });
        }

        // Tablet widget limit: at most three articles in portrait, the full list in landscape.
        if(latestArticles != null) {
            if(ViewHelper.isPortrait()) {
                bottomWidget.setLatestArticles(new ArrayList<>(latestArticles.subList(0, Math.min(3, latestArticles.size()))), localeManager.getResourcesLanguage());
            } else {
                bottomWidget.setLatestArticles(latestArticles, localeManager.getResourcesLanguage());
            }
        }


        // The Handler is created on the calling thread's looper, so this runs 100 ms later on that
        // thread. It sets the hero heights with the same ratios as setupHero, which then runs
        // again and reloads the image.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    int imageHeight = (int)(ViewHelper.getScreenWidth()*0.5625f);
                    heroImage.getLayoutParams().height = imageHeight;
                    heroImageGradient.getLayoutParams().height = imageHeight;

                    setupHero(heroArticle);
                } else {
                    int imageHeight = (int)(ViewHelper.getScreenWidth()*0.4f);
                    heroImage.getLayoutParams().height = imageHeight;
                    heroImageGradient.getLayoutParams().height = imageHeight;

                    setupHero(heroArticle);
                }
            }
        }, 100);

        // The previous decoration is removed before a new one is added, so margins are not applied
        // twice.
        feedList.removeItemDecoration(mDecoration);
        feedList.addItemDecoration(mDecoration = new GridMarginDecoration(ViewHelper.dpToPx(15), false));

    }

    /**
     * Called by the bottom widget through ChangePageInterface. It casts the activity to
     * HomeFeedsActivity and moves its pager to index 1.
     */
    @Override
    public void changePage() {
        ((HomeFeedsActivity)getLifecycleActivity()).tabbedContainerFragment.fragmentPager.setCurrentItem(1);
    }

    /**
     * Tablets show the collection's first article as the hero above the rest. A failed load shows
     * the connection message, an empty collection the no-data message.
     */
    public void getMustReadCollection() {
        // Starts the request, then observes its state against the view lifecycle. Earlier
        // observers are removed first, so repeated refreshes do not stack callbacks.
        viewModel.getMustRead();
        viewModel.mustReadState().removeObservers(getViewLifecycleOwner());
        viewModel.mustReadState().observe(getViewLifecycleOwner(), state -> {
            // Loading states are ignored; any other state stops the pull indicator.
            if (state.getStatus() == Status.LOADING) {
                return;
            }
            swipeRefreshLayout.setRefreshing(false);
            if (state.getStatus() == Status.ERROR) {
                showErrorMessage(getString(R.string.error_connection_title_msg), getString(R.string.error_connection_desc_msg));
                return;
            }
            // Null entries and entries without an article are skipped. Example: 5 entries with one
            // missing article give 4 articles; a tablet then shows 1 as hero and 3 in the list.
            ArrayList<Article> articles = new ArrayList<>();
            if (state.getData() != null) {
                for (MustRead mustRead : state.getData()) {
                    if (mustRead != null && mustRead.getArticle() != null) {
                        articles.add(mustRead.getArticle());
                    }
                }
            }
            if (articles.isEmpty()) {
                showErrorMessage(getString(R.string.error_no_data_title_msg), getString(R.string.error_no_data_desc_msg));
                return;
            }
            if (ViewHelper.isTablet()) {
                // Removed from the list so the hero article is not shown twice.
                setupHero(articles.remove(0));
            }

            // These extras identify the feed for the adapter and the hero click.
            Bundle bundle = new Bundle();
            bundle.putString("tag_name", getFragmentTag());
            bundle.putString("class_name", MustReadFragment.class.toString());
            bundle.putString("pageModule", TAB_NAME);
            feedContextBundle = bundle;
            contentFeedAdapter = new ContentFeedAdapter();
            contentFeedAdapter.setData(articles);
            contentFeedAdapter.setDisplayType(FeedPresenter.Type.TYPE_FEED_ITEM);
            contentFeedAdapter.setExtras(bundle);
            // This adapter has ads turned off; ad modules are only added by the tablet
            // configuration-change path.
            contentFeedAdapter.setDisplayAds(false);
            contentFeedAdapter.setIsDark(false);
            contentFeedAdapter.setUsesFooter(false);
            feedList.setAdapter(contentFeedAdapter);
            spinner.setVisibility(View.GONE);

            // Latest articles are requested only after a successful, non-empty must-read load.
            getLatestArticles();
        });
    }

    public void getLatestArticles() {
        // Requests 10 articles, with the same observer replacement. Only a successful, non-empty
        // result is stored; errors or empty results leave the widget unchanged. Phones show the
        // first 3 of more than 3, while tablets get the full list here.
        viewModel.getLatestArticles(10);
        viewModel.latestArticlesState().removeObservers(getViewLifecycleOwner());
        viewModel.latestArticlesState().observe(getViewLifecycleOwner(), state -> {
            if (state.getStatus() == Status.SUCCESS && state.getData() != null && !state.getData().isEmpty()) {
                latestArticles = state.getData();
                setLatestArticles(latestArticles.size() > 3 && !ViewHelper.isTablet()
                        ? new ArrayList<>(latestArticles.subList(0, 3)) : latestArticles);
            }
        });
    }
}

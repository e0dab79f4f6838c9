/*
 * Sets up the article screen. onCreate binds the layout, reads the article and title from the
 * intent, shows the feed's image as the hero and wires the back, share and cast items. On first
 * creation it also adds ArticleDetailFragment with a copy of all intent extras. Once the fragment
 * has loaded the article it calls onArticleLoaded, which replaces the model and title that share
 * reads and, when the intent had no image, sets the article's 16:9 thumbnail as the hero. Leaving
 * by back reports RESULT_OK, and the scroll view's bottom margin follows the cast mini controller.
 */
package com.torderex.sharedcode.ui.article;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.networking.auth.AuthWrapper;
import com.torderex.sharedcode.ui.base.BaseActivity;
import com.torderex.sharedcode.utils.Exoplayer.PlayerManager;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViceAppSettings;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;
import com.torderex.sharedcode.utils.cast.CastMarginInterface;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;
import com.torderex.sharedcode.utils.share.ShareManager;

import javax.inject.Inject;

/**
 * An article opened from a topic, channel or show feed. The toolbar holds back, share and cast;
 * the hero image sits above ArticleDetailFragment, which loads and lists the article. Extras:
 * articleModel, contentId, webId, articleSlug, sharedElementImageUrl, articleTitle,
 * fromContentFeeds and navigation_depth.
 */
public class ArticleDetailActivity extends BaseActivity<ArticleDetailViewModel> implements CastMarginInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.api_calls_log)
    TextView apiCallsLogTextView;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.fragment_frame)
    FrameLayout fragmentFrame;
    @BindView(R.id.hero_image_view)
    ImageView mHeroImageView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.hero_image_frame_container)
    FrameLayout heroImageFrameContainer;
    @BindView(R.id.hero_container)
    FrameLayout heroContainer;
    @BindView(R.id.back_item)
    FrameLayout backItem;
    @BindView(R.id.share_item)
    FrameLayout shareItem;
    @BindView(R.id.cast_item)
    FrameLayout castItem;
    @BindView(R.id.custom_media_route_button)
    ColorableMediaRouteButton customMediaRouteButton;
    @BindView(R.id.left_menu)
    LinearLayout leftMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.back_iv)
    ImageView backIcon;
    @BindView(R.id.share_iv)
    ImageView shareIcon;

    /**
     * Filled by appComponent.inject, which injectSelf calls.
     */
    @Inject
    ViceAppSettings viceAppSettings;
    @Inject
    AuthWrapper authWrapper;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AdobePassDelegate adobePassDelegate;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ShareManager shareManager;
    @Inject
    ArticleDetailViewModelFactory factory;
    @Inject
    LocaleManager localeManager;

    /**
     * Assigned each time getViewModel runs; the same instance comes back for this activity across
     * calls.
     */
    ArticleDetailViewModel viewModel;
    /**
     * Comes from the intent and may be null until onArticleLoaded; share does nothing while it or
     * its URL is null.
     */
    Article articleModel;
    /**
     * Starts as the intent's title and is replaced by the loaded article's; share falls back to
     * the model's title when it is null.
     */
    String articleTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_detail_activity_layout);
        // Binding has to follow setContentView, since the bound views live in that layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar shows no title, only the custom back, share and cast items.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        articleModel = getIntent().getParcelableExtra("articleModel");
        articleTitle = getIntent().getStringExtra("articleTitle");
        // The API call log view stays hidden on this screen.
        apiCallsLogTextView.setVisibility(View.GONE);

        // The feed's image shows as the hero until the article brings its own.
        setHeroImage(getIntent().getStringExtra("sharedElementImageUrl"));

        // Back goes through onBackPressed, so the RESULT_OK result is set just as with the system
        // back.
        backItem.setOnClickListener(v -> onBackPressed());
        shareItem.setOnClickListener(v -> share());
        // A tap anywhere on the cast frame is forwarded to the media route button's own click
        // handling.
        castItem.setOnClickListener(v -> customMediaRouteButton.performClick());

        // After recreation the fragment manager restores the fragment itself; replacing it again
        // here would discard the restored one for a new instance that loads afresh.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            if (getIntent().getExtras() != null) {
                // All extras are copied so the fragment reads the same keys, including contentId,
                // webId and articleSlug, from its arguments.
                args.putAll(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, ArticleDetailFragment.newInstance(args))
                    .commit();
        }

        prepareCast();
        setupCastButton(customMediaRouteButton);
    }

    /**
     * Called by ArticleDetailFragment once the article is loaded.
     */
    void onArticleLoaded(Article article) {
        articleModel = article;
        articleTitle = article.getTitle();
        // The hero changes only when the intent carried no image URL at all; an empty URL extra
        // hid the hero in onCreate and leaves it hidden here too.
        if (getIntent().getStringExtra("sharedElementImageUrl") == null) {
            setHeroImage(article.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9));
        }
    }

    private void setHeroImage(String imageUrl) {
        // A missing or empty URL removes the hero container from the layout instead of showing an
        // empty frame.
        if (imageUrl == null || imageUrl.isEmpty()) {
            heroContainer.setVisibility(View.GONE);
            return;
        }
        heroContainer.setVisibility(View.VISIBLE);
        // The hero is 16:9 of the screen width.
        int imageHeight = (int) (ViewHelper.getScreenWidth() * 0.5625f);
        mHeroImageView.getLayoutParams().height = imageHeight;
        // Glide loads asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(imageUrl).into(mHeroImageView);
    }

    private void share() {
        if (articleModel == null || articleModel.getUrl() == null) {
            return;
        }
        shareManager.show(this, articleTitle != null ? articleTitle : articleModel.getTitle(),
                articleModel.getUrl(), articleModel.getUrl());
    }

    @Override
    public void onBackPressed() {
        // The feed that opened this screen re-sends its screen event on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void bumpMarginForMiniController(boolean visible) {
        // The margin equals the mini controller's height when it is visible and its view exists,
        // so the article is not hidden beneath it; otherwise it is 0. For example, a 160 px
        // controller gives a 160 px margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mScrollView.getLayoutParams();
        params.bottomMargin = visible && getMiniController() != null && getMiniController().getView() != null
                ? getMiniController().getView().getHeight() : 0;
        mScrollView.setLayoutParams(params);
    }

    @Override
    protected Class<?> getActivityClass() {
        // getClass returns the runtime class, so a subclass reports itself rather than this class.
        return getClass();
    }

    @Override
    public ArticleDetailViewModel getViewModel() {
        // The provider keeps one ArticleDetailViewModel per activity and uses the factory only to
        // create it the first time. The fragment's view model is scoped to the fragment, so it is
        // a different instance.
        viewModel = ViewModelProviders.of(this, factory).get(ArticleDetailViewModel.class);
        return viewModel;
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected PlayerManager getPlayerManager() {
        // Articles play no media in this screen, so it has no player manager.
        return null;
    }
}

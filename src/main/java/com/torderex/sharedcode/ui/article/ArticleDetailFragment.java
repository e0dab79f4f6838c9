/*
 * Loads one article and lays it out as a vertical list of display modules. onViewCreated reads the
 * article keys from the arguments, shows a loading indicator, observes the view model's article
 * state and then requests the article cache first. The first successful result with data builds
 * the module list once through setupArticleData, hands it to an adapter and tells the host
 * activity. An error before that shows an error indicator, and a returning network triggers one
 * network-first reload. The hasSetArticleData flag, shared by all these paths, keeps the layout
 * from being built twice.
 */
package com.torderex.sharedcode.ui.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Article;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.CollectionItem;
import com.torderex.sharedcode.data.models.Component;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.data.networking.utils.ApiHelper;
import com.torderex.sharedcode.ui.Status;
import com.torderex.sharedcode.ui.ViewState;
import com.torderex.sharedcode.ui.article.adapter.ArticleDetailAdapter;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;
import com.torderex.sharedcode.utils.IndicatorStateView;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.FacebookAnalyticsManager;
import com.torderex.sharedcode.utils.consent.ConsentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The body of an article opened in ArticleDetailActivity. It loads the article by the id, web id
 * or slug in its arguments and lists it as modules: hero, lede, the components in position order
 * and the topic list; an article without components is shown as one web body.
 */
public class ArticleDetailFragment extends BaseFragment<ArticleDetailViewModel> {

    /**
     * Bound in onCreateView; these views are null until the view is inflated.
     */
    @BindView(R.id.article_content_layout)
    LinearLayout articleContentLayout;
    @BindView(R.id.body_rv)
    RecyclerView bodyContainerList;
    @BindView(R.id.webview_container)
    LinearLayout webContainer;
    @BindView(R.id.article_detail_content_webview)
    WebView webView;
    @BindView(R.id.components_container)
    FrameLayout componentsContainer;
    /**
     * Its id is taken from a different package's R class, but like the other ids it must be
     * present in the inflated layout.
     */
    @BindView(com.torderex.viceforandroid.R.id.indicator_state)
    IndicatorStateView indicatorStateView;

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    ActivityManager activityManager;
    @Inject
    ArticleDetailViewModelFactory factory;
    @Inject
    FacebookAnalyticsManager facebookAnalyticsManager;
    @Inject
    ConsentManager consentManager;

    /**
     * Set by getViewModel; onViewCreated uses it without a null check, so getViewModel must have
     * run first.
     */
    ArticleDetailViewModel viewModel;
    ArticleDetailAdapter articleDetailAdapter;
    Article articleModel;
    /**
     * The three lookup keys; any of them may be null, and all are passed as they are to the view
     * model.
     */
    String contentId;
    String webId;
    String slug;
    /**
     * Becomes true once the modules are built, and from then on blocks a second layout, a later
     * error indicator and the network retry.
     */
    boolean hasSetArticleData = false;
    /**
     * Filled only by setupArticleData, in display order: the hero, an optional lede, then the
     * components and any topics, or else the web body.
     */
    ArrayList<DisplayModule> bodyData = new ArrayList<>();

    /**
     * The arguments are stored as given; ArticleDetailActivity passes a copy of its intent extras.
     */
    public static ArticleDetailFragment newInstance(Bundle args) {
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ArticleDetailViewModel getViewModel() {
        // Scoped to this fragment, so it is a separate instance from the host activity's view
        // model even though both use the same factory.
        return viewModel = ViewModelProviders.of(this, factory).get(ArticleDetailViewModel.class);
    }

    @Override
    public void injectSelf(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.article_detail_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        // Nested scrolling is off so the host's scroll view moves the list with the rest of the
        // page.
        bodyContainerList.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        bodyContainerList.setNestedScrollingEnabled(false);
        // The web view container starts hidden and nothing here shows it; the web body is rendered
        // by the adapter as a module.
        webContainer.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, all keys stay null and the request runs with nulls.
        if (args != null) {
            articleModel = args.getParcelable("articleModel");
            contentId = args.getString("contentId");
            webId = args.getString("webId");
            slug = args.getString("articleSlug");
        }

        bodyContainerList.setVisibility(View.GONE);
        indicatorStateView.showLoadingIndicator(false, true);

        // The observer follows the view's lifecycle, so emissions after the view is destroyed are
        // not delivered.
        viewModel.articleState(contentId, webId, slug).observe(getViewLifecycleOwner(), new Observer<ViewState<Article>>() {
            @Override
            public void onChanged(ViewState<Article> state) {
                // A success with no data neither builds the list nor shows an error, so the
                // loading indicator stays.
                if (state.getStatus() == Status.SUCCESS && state.getData() != null) {
                    articleModel = state.getData();
                    // The article is laid out once, even if the live data emits again.
                    if (!hasSetArticleData) {
                        setupArticleData();
                    }
                } else if (state.getStatus() == Status.ERROR && !hasSetArticleData) {
                    indicatorStateView.showErrorIndicator(getString(R.string.error_no_data_title_msg),
                            getString(R.string.error_no_data_desc_msg), false);
                }
            }
        });
        // The request is made after observe, so its result reaches the observer registered above.
        viewModel.getArticle(contentId, webId, slug, ApiHelper.Companion.getCACHE_FIRST(), false);
    }

    private void setupArticleData() {
        // Returns without setting the flag when there is no article or no host activity, so a
        // later emission can still build the list.
        if (articleModel == null || getLifecycleActivity() == null) {
            return;
        }
        hasSetArticleData = true;
        // Records the shown article's id under currentArticleIndexId in preferences.
        preferenceManager.putString("currentArticleIndexId", articleModel.getId());

        DisplayModule heroModule = new DisplayModule();
        heroModule.setModule_type("article-hero");
        heroModule.setArticle(articleModel);
        bodyData.add(heroModule);

        // Articles with no display type get no lede module.
        if (articleModel.getDisplay_type() != null) {
            DisplayModule ledeModule = new DisplayModule();
            ledeModule.setModule_type("article-lede");
            ledeModule.setArticle(articleModel);
            bodyData.add(ledeModule);
        }

        // Topics are added only along with components; an article without components gets a single
        // web body module instead.
        if (articleModel.getComponents() != null) {
            setupComponents(articleModel.getComponents());
            setupTopics(articleModel.getTopics());
        } else {
            DisplayModule bodyModule = new DisplayModule();
            bodyModule.setModule_type("article-web-body");
            bodyModule.setArticle(articleModel);
            bodyData.add(bodyModule);
        }

        // The adapter has ads switched off and a footer added; the extras give it the article URL
        // and mark the list as not coming from the home feed.
        articleDetailAdapter = new ArticleDetailAdapter(getLifecycleActivity());
        Bundle extras = new Bundle();
        extras.putString("articleUrl", articleModel.getUrl());
        extras.putBoolean("isFromHomeFeeds", false);
        articleDetailAdapter.setExtras(extras);
        articleDetailAdapter.setData(bodyData);
        articleDetailAdapter.setDisplayAds(false);
        articleDetailAdapter.setUsesFooter(true);
        bodyContainerList.setAdapter(articleDetailAdapter);

        indicatorStateView.hide();
        bodyContainerList.setVisibility(View.VISIBLE);

        // Only an ArticleDetailActivity host is told; any other host receives nothing.
        if (getLifecycleActivity() instanceof ArticleDetailActivity) {
            ((ArticleDetailActivity) getLifecycleActivity()).onArticleLoaded(articleModel);
        }
    }

    /**
     * Components are listed in ascending position; those without a role and the invalid ones are
     * dropped.
     */
    private void setupComponents(List<Component> components) {
        // Null components, components with no role and those with role invalid_image or
        // invalid_component are left out.
        ArrayList<Component> sorted = new ArrayList<>();
        for (Component component : components) {
            if (component != null && component.getRole() != null
                    && !component.getRole().equals("invalid_image")
                    && !component.getRole().equals("invalid_component")) {
                sorted.add(component);
            }
        }
        // Components without a position go last: positions 3, null and 1 become 1, 3, null.
        // Collections.sort is stable, so equal positions keep their input order.
        Collections.sort(sorted, (o1, o2) -> {
            if (o1.getPosition() == null || o2.getPosition() == null) {
                return o1.getPosition() == null ? (o2.getPosition() == null ? 0 : 1) : -1;
            }
            return Integer.compare(o1.getPosition(), o2.getPosition());
        });
        for (Component component : sorted) {
            DisplayModule componentModule = new DisplayModule();
            componentModule.setModule_type("component");
            componentModule.setComponent(component);
            bodyData.add(componentModule);
        }
    }

    private void setupTopics(List<Topic> topics) {
        // Null or empty topics add no topic list module; null entries inside the list are skipped.
        if (topics == null || topics.isEmpty()) {
            return;
        }
        ArrayList<CollectionItem> items = new ArrayList<>();
        for (Topic topic : topics) {
            if (topic == null) {
                continue;
            }
            // The view type is set on the article's own Topic objects, not on copies.
            topic.setView_type("article-topic-item");
            CollectionItem topicItem = new CollectionItem();
            topicItem.setTopic(topic);
            items.add(topicItem);
        }
        // The topics are wrapped in one collection so the whole list forms a single module.
        Collection collection = new Collection();
        collection.setCollection_items(items);
        DisplayModule collectionModule = new DisplayModule();
        collectionModule.setModule_type("article-topic-list");
        collectionModule.setCollection(collection);
        bodyData.add(collectionModule);
    }

    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        // A failed first load is retried over the network once the connection is back.
        if (status == NetworkNotification.NetworkStatus.NETWORK_UP && !hasSetArticleData && viewModel != null) {
            // The reloaded result arrives through the observer registered in onViewCreated, which
            // builds the list if the load succeeds.
            viewModel.getArticle(contentId, webId, slug, ApiHelper.Companion.getNETWORK_FIRST(), true);
        }
    }
}

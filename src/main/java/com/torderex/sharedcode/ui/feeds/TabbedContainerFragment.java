/*
 * Hosts a list of feed fragments as swipeable pages under a tab strip, styles the tabs itself, and
 * posts analytics events when the user moves between tabs. The list set by newInstance or
 * updateFeeds is held in feedList until onViewCreated builds a FeedsPagerAdapter from it.
 * Selecting a tab enlarges and whitens its title. Unselecting a tab shrinks it back, records
 * prevTabPosition and may scroll the For You feed to the top. Every hosted fragment must implement
 * TaggedFragment, because tags drive lookup, deep linking and live-state routing. onDestroyView
 * nulls the pager and adapter, so most accessors work only while the view exists.
 */
package com.torderex.sharedcode.ui.feeds;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.data.models.Channel;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.ui.base.BaseFragment;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;
import com.torderex.sharedcode.ui.feeds.foryou.ForYouFragment;
import com.torderex.sharedcode.ui.widgets.LockableViewPager;
import com.torderex.sharedcode.utils.EventBus.AnalyticsEvent;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.TypefaceManager;
import com.torderex.sharedcode.utils.ViceConstants;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements LiveStateNotification so a host can push live-state changes into the pages tagged
 * LATEST.
 */
public class TabbedContainerFragment extends BaseFragment implements LiveStateNotification {

    public static final String TAG = "TabbedContainerFragment";
    /**
     * Holds the feeds until onViewCreated hands them to the adapter; updateFeeds replaces it
     * afterwards.
     */
    List<Fragment> feedList = new ArrayList<>();
    /**
     * LockableViewPager is what lets setPagerSwipeEnabled turn swiping on and off.
     */
    public @BindView(R.id.pager)
    LockableViewPager fragmentPager;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    /**
     * Null before onViewCreated and after onDestroyView; most accessors below dereference it
     * without a check.
     */
    FeedsPagerAdapter feedFragmentsAdapter;
    boolean isFromContentFeeds = false;
    /**
     * Tag of the tab to open once the view is laid out; it is ignored when null or empty.
     */
    String deepLinkSectionTag;
    View viewRoot;
    /**
     * Index of the tab most recently unselected, or -1 if no tab has been unselected since the
     * last reset. A value of -1 stops onTabSelected from posting analytics, so the initial
     * selection is not reported.
     */
    int prevTabPosition = -1;
    /**
     * Set to true by tabOnTouchListener when a finger lifts off a tab; the tab callbacks set it
     * back to false.
     */
    boolean isTabClick = false;
    boolean canSwipe = true;
    /**
     * Filled by injectSelf.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    LocaleManager localeManager;

    public TabbedContainerFragment() {
    }

    /**
     * Stores the arguments in plain fields; onViewCreated reads feedList and deepLinkSectionTag
     * when it builds the pager.
     */
    public static TabbedContainerFragment newInstance(List<Fragment> feedList,
                                                      boolean isFromContentFeeds,
                                                      String deepLinkSectionTag) {
        TabbedContainerFragment fragment = new TabbedContainerFragment();
        fragment.isFromContentFeeds = isFromContentFeeds;
        fragment.deepLinkSectionTag = deepLinkSectionTag;
        if (fragment.feedFragmentsAdapter != null) {
            fragment.feedFragmentsAdapter.setFeeds(feedList);
        } else {
            fragment.feedList = feedList;
        }
        return fragment;
    }

    /**
     * Replaces the feed list and rebuilds the pager and tabs on the UI thread, returning to the
     * first page. Nothing is rebuilt if the fragment has no activity.
     */
    public void updateFeeds(final List<Fragment> feedList) {
        this.feedList = feedList;
        // Until some tab is unselected again, onTabSelected posts no analytics.
        prevTabPosition = -1;
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view can be destroyed between posting this Runnable and running it;
                    // onDestroyView nulls both of these fields.
                    if (feedFragmentsAdapter == null || fragmentPager == null) {
                        return;
                    }
                    feedFragmentsAdapter.setFeeds(TabbedContainerFragment.this.feedList);
                    fragmentPager.destroyDrawingCache();
                    // A single feed needs no tab strip, so the strip is hidden; with two or more
                    // feeds it is shown.
                    if (TabbedContainerFragment.this.feedList.size() == 1) {
                        TabbedContainerFragment.this.tabLayout.setVisibility(View.GONE);
                    } else {
                        TabbedContainerFragment.this.tabLayout.setVisibility(View.VISIBLE);
                    }
                    fragmentPager.setCurrentItem(0);
                    // setupWithViewPager repopulates the tabs from the adapter titles, so the font
                    // has to be applied again after it.
                    tabLayout.setupWithViewPager(fragmentPager);

                    //Change the tab font
                    changeFont();

                    Timber.d("updateFeeds");
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabbed_container, container, false);
        viewRoot = view;

        // Binding has to happen before anything below touches tabLayout or fragmentPager.
        ButterKnife.bind(this, view);

        tabLayout.setTabTextColors(Color.GRAY, Color.WHITE);

        // Fades pager children from fully transparent to opaque as they are laid out.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);

        fragmentPager.setLayoutAnimation(new LayoutAnimationController(animation));

        // Remove scoll indicator
        tabLayout.setSelectedTabIndicator(null);

        // TabLayout reports the old tab as unselected before it reports the new tab as selected,
        // so prevTabPosition is already set when onTabSelected checks it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches into TabLayout's internal views. Child 0 is the strip that holds one
                // view group per tab, and each direct AppCompatTextView child is restyled to 30sp
                // white.
                ViewGroup vg = (ViewGroup) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = vg.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabChild = vg.getChildAt(i);
                    if (tabChild instanceof AppCompatTextView) {
                        ((TextView) tabChild).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                        ((TextView) tabChild).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                }

                int tabPosition = tab.getPosition();
                Fragment frag = feedFragmentsAdapter.getItem(tabPosition);

                // Example: moving from tab 0 to tab 2 first sets prevTabPosition to 0 in
                // onTabUnselected, so with more than one feed this branch runs and posts the
                // events.
                if (prevTabPosition != -1 && feedFragmentsAdapter.getCount() > 1) {
                    TaggedFragment taggedFrag = ((TaggedFragment) frag);

                    String feedTag = taggedFrag.getFragmentTag();
                    // Uppercased here, then lowercased again in trackTabScreenEvent before the
                    // menu lookup.
                    String feedTagUpperCase = feedTag.toUpperCase();
                    taggedFrag.getFragmentType();

                    if (frag.getArguments() != null) {
                        Topic topic = frag.getArguments().getParcelable("topic");
                        Channel channel = frag.getArguments().getParcelable("channel");
                        if (isFromContentFeeds) {
                            if (topic != null) {
                                topic.getName();
                            } else if (channel != null) {
                                channel.getName();
                            }
                        }
                    }

                    // The visible tab text serves as the analytics name; an empty title skips both
                    // events.
                    String itemName = tabLayout.getTabAt(tabPosition).getText().toString();

                    if (!itemName.isEmpty()) {
                        trackTabClickEvent(itemName);
                        trackTabScreenEvent(itemName, feedTagUpperCase);
                    }
                    isTabClick = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Positions past the end of a list that shrank are skipped, and prevTabPosition is
                // reset to -1 so the next selection is not reported.
                if (tab.getPosition() < feedFragmentsAdapter.getCount()) {
                    ViewGroup vg = (ViewGroup) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                    int tabChildCount = vg.getChildCount();
                    for (int i = 0; i < tabChildCount; i++) {
                        View tabChild = vg.getChildAt(i);
                        if (tabChild instanceof AppCompatTextView) {
                            ((TextView) tabChild).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            ((TextView) tabChild).setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                        }
                    }

                    prevTabPosition = tab.getPosition();

                    // The adapter is read after prevTabPosition is updated, so the lookup uses the
                    // tab being left.
                    TaggedFragment prevTab = (TaggedFragment) feedFragmentsAdapter.getItem(prevTabPosition);

                    // A fragment tagged FOR_YOU must be a ForYouFragment, or the cast below
                    // throws. It is scrolled to the top only when its scroll position is below 1.
                    if (prevTab.getFragmentTag().equals(TaggedFragment.FOR_YOU)) {
                        ForYouFragment forYouFragment = ((ForYouFragment) prevTab);
                        if (forYouFragment.getScrollPosition() < 1) {
                            forYouFragment.scrollToTop();
                        }
                    }
                } else {
                    prevTabPosition = -1;
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab sends no analytics; it only clears the touch flag.
                isTabClick = false;
            }
        });

        return view;
    }

    /**
     * Posts a "screen" event on the default EventBus, with the tab title as section. sectionId is
     * added only when the tag maps to a menu entry; for example, tag "news" becomes "NEWS" in
     * onTabSelected and is looked up as "news".
     */
    private void trackTabScreenEvent(String contentTag, String feedTagUpperCase) {
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("section", contentTag);

        // When there is no match, menuOrder is null and the event is posted without sectionId.
        ViceConstants.MenuOrder menuOrder = ViceConstants.Companion.getMenuByTag(feedTagUpperCase.toLowerCase());
        if (menuOrder != null) {
            contextData.put("sectionId", menuOrder.getSectionId());
        }

        EventBus.getDefault().post(new AnalyticsEvent(
                null, "screen", contextData, null, null));
    }

    /**
     * Posts a "click" event. Unlike the screen event, it also carries a params Bundle, and the tab
     * title fills both navName and itemName.
     */
    private void trackTabClickEvent(String itemName) {
        // Fire tab click events
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("navName", itemName);
        contextData.put("itemName", itemName);

        Bundle params = new Bundle();
        params.putString("category", "ModuleNav");

        EventBus.getDefault().post(new AnalyticsEvent(
                null, "click", contextData, null, params));
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }

    /**
     * Builds the adapter from feedList and wires the pager and tabs. With more than one feed it
     * gives each tab a centred custom title view. It then attaches the touch recorder, sets the
     * font and opens the deep-linked tab.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        feedFragmentsAdapter = new FeedsPagerAdapter(getChildFragmentManager(), feedList);
        // Keeps up to five pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        fragmentPager.setOffscreenPageLimit(5);
        fragmentPager.setAdapter(feedFragmentsAdapter);
        tabLayout.setupWithViewPager(fragmentPager);

        if (feedList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // The custom view replaces the default tab text. Its 30sp and 18sp sizes and
                    // its colours match what the selection listener applies later.
                    AppCompatTextView titleTextView = new AppCompatTextView(getContext());
                    tab.setCustomView(titleTextView);

                    // setCustomView has already added the view to the tab's LinearLayout, so
                    // getLayoutParams is non-null and the LinearLayout.LayoutParams cast holds.
                    // Reading the params before setCustomView would return null.
                    titleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    titleTextView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((LinearLayout.LayoutParams) titleTextView.getLayoutParams()).gravity = Gravity.CENTER;
                    titleTextView.setGravity(Gravity.CENTER);
                    titleTextView.setText(tab.getText());
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.isSelected() ? 30 : 18);
                    titleTextView.setTextColor(ContextCompat.getColor(getContext(), tab.isSelected() ? R.color.white : R.color.text_gray));
                }
            }
        }

        // Records touch releases on the tabs in isTabClick
        addTabOnTouchListener();

        //Change the tab font
        changeFont();

        // Runs after the tabs exist. An unknown tag gives -1 from getTabPositionByTag, and
        // ViewPager clamps -1 to the first page.
        if (deepLinkSectionTag != null && !deepLinkSectionTag.isEmpty()) {
            setSelectedTab(getTabPositionByTag(deepLinkSectionTag));
        }
    }

    /**
     * Returns false so the touch still reaches the tab's own click handling; the listener only
     * records the finger release.
     */
    View.OnTouchListener tabOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch (View v, MotionEvent ev){
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                isTabClick = true;
            }
            return false;
        }
    };

    /**
     * Attaches tabOnTouchListener to each tab view and its direct AppCompatTextView children by
     * walking TabLayout's internal strip at child 0. Only the tabs present at the time of the call
     * get the listener.
     */
    private void addTabOnTouchListener() {


        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            vgTab.setOnTouchListener(tabOnTouchListener);

            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof AppCompatTextView) {
                    tabViewChild.setOnTouchListener(tabOnTouchListener);
                }
            }
        }
    }

    /**
     * Applies the font to every direct AppCompatTextView child of each tab. Both onViewCreated and
     * updateFeeds call it after the tabs are built, because new tabs start with the default
     * typeface.
     */
    public void changeFont() {

        Timber.d("changeFont");

        // Loads a font from the app's assets through TypefaceManager.
        Typeface customTypeface = TypefaceManager.obtaintTypefaceByName(getContext(), "fonts/Roboto-Black.ttf");

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);


            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof AppCompatTextView) {
                    ((TextView) tabViewChild).setTypeface(customTypeface);
                }
            }
        }
    }

    @Override
    public void injectSelf(AppComponent component) {
        component.inject(this);
    }

    /**
     * Releases the pager's views and cache, nulls the adapter and pager, unbinds drawables under
     * the main layout and drops viewRoot, all before the base class runs. Calls that use the pager
     * or adapter after this throw NullPointerException until a new view is created.
     */
    @Override
    public void onDestroyView() {
        // Remove fragment pager views
        fragmentPager.removeAllViews();
        fragmentPager.removeAllViewsInLayout();
        fragmentPager.destroyDrawingCache();
        feedFragmentsAdapter = null;
        fragmentPager = null;
        ViewHelper.unbindDrawables(viewRoot.findViewById(R.id.tabbed_main_layout));
        viewRoot = null;
        super.onDestroyView();
    }

    /**
     * The pager clamps an out-of-range index to the first or last page.
     */
    public void setSelectedTab(final int index) {
        fragmentPager.setCurrentItem(index);
    }

    /**
     * Returns null when there are no feeds, otherwise the fragment on the pager's current page.
     */
    public Fragment getSelectedTabFragment() {
        int pos = fragmentPager.getCurrentItem();
        if (feedFragmentsAdapter.getCount() != 0) {
            return feedFragmentsAdapter.getItem(pos);
        }
        return null;
    }

    /**
     * Returns the tab at the pager's current page, or null when there are no feeds.
     */
    public TabLayout.Tab getSelectedTab() {
        int pos = fragmentPager.getCurrentItem();
        if (feedFragmentsAdapter.getCount() != 0) {
            return tabLayout.getTabAt(pos);
        }
        return null;
    }

    /**
     * Compares against Class.toString, which has the form "class " followed by the fully qualified
     * name, so callers must pass that exact form. Returns the first match, or null.
     */
    public Fragment getFragmentByClass(String className) {

        for (Fragment f : feedFragmentsAdapter.feeds) {
            String fName = f.getClass().toString();
            if (fName.equals(className)) {
                return f;
            }
        }

        return null;
    }

    /**
     * Only the empty case is checked; any other out-of-range index throws from List.get.
     */
    public Fragment getTabAt(int index) {
        if (feedFragmentsAdapter.getCount() != 0) {
            return feedFragmentsAdapter.getItem(index);
        }
        return null;
    }

    /**
     * Returns the first index whose tag equals the given tag. Returns -1 when nothing matches or
     * there are no feeds.
     */
    public int getTabPositionByTag(String tag) {

        // The cast and the equals call below require every feed to be a TaggedFragment with a
        // non-null tag.
        if (feedFragmentsAdapter.getCount() != 0) {
            for (int i = 0; i < feedFragmentsAdapter.feeds.size(); i++) {
                Fragment frag = feedFragmentsAdapter.feeds.get(i);

                String fragTag = ((TaggedFragment) frag).getFragmentTag();

                if (fragTag.equals(tag)) {
                    return i;
                }
            }
        }

        return -1;
    }

    public int getCurrentTabPosition() {
        return fragmentPager.getCurrentItem();
    }

    /**
     * Returns an empty string, not null, when there are no feeds.
     */
    public String getSelectedTabTag() {
        int pos = fragmentPager.getCurrentItem();
        if (feedFragmentsAdapter.getCount() != 0) {
            Fragment frag = feedFragmentsAdapter.getItem(pos);
            return ((TaggedFragment) frag).getFragmentTag();
        }
        return "";
    }

    /**
     * The bound uses >=, so a tabNumber equal to the tab count gets through. getTabAt returns null
     * for it, and the null check ignores it. Selecting a tab moves the pager through the link set
     * up by setupWithViewPager.
     */
    public void setTabSelected(int tabNumber) {
        if (tabLayout != null && tabLayout.getTabCount() >= tabNumber) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabNumber);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * Forwards the network status to each page that is a BaseFragment; it does nothing while the
     * adapter is null.
     */
    @Override
    public void onNetworkChange(NetworkNotification.NetworkStatus status) {
        if (feedFragmentsAdapter != null) {
            for (int i = 0; i < feedFragmentsAdapter.getCount(); i++) {
                if (feedFragmentsAdapter.getItem(i) instanceof BaseFragment) {
                    ((BaseFragment) feedFragmentsAdapter.getItem(i)).onNetworkChange(status);
                }
            }
        }
    }

    /**
     * Only pages tagged LATEST receive the callback, and every page must implement TaggedFragment
     * for the cast to succeed.
     */
    @Override
    public void notifyLiveStateChange() {
        if (feedFragmentsAdapter != null) {
            for (int i = 0; i < feedFragmentsAdapter.getCount(); i++) {
                TaggedFragment fragment = ((TaggedFragment) feedFragmentsAdapter.getItem(i));
                if (fragment.getFragmentTag().equals(TaggedFragment.LATEST)) {
                    fragment.onLiveStateChange();
                }
            }
        }
    }

    public LockableViewPager getFragmentPager() {
        return fragmentPager;
    }

    /**
     * Delegates to LockableViewPager; this throws NullPointerException if called after
     * onDestroyView.
     */
    public void setPagerSwipeEnabled(boolean enabled) {
        fragmentPager.setPagingEnabled(enabled);
    }

    public void setTabLayoutVisibility(int visibility) {
        tabLayout.setVisibility(visibility);
    }
}

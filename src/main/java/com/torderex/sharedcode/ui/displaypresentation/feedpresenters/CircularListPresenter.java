/*
 * Shows a list of models as a looping, swipeable pager with a row of dot indicators, and sends an
 * analytics event when the user swipes to a different item. A caller passes the managers and data
 * to bindContent, which stores the managers and hands the data through layoutViews to
 * setInstanceData. That method builds or refreshes the LoopingPagerAdapter on the UI thread and
 * sizes the dots. A single page-change listener maps the large pager position back onto the list
 * and moves the highlight. updateContent and updateContentList edit the held list directly and
 * need an adapter to exist already.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.LoopingPagerAdapter;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.ViewHelper;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsDataBuilder;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CircularListPresenter extends FrameLayout implements ItemPresenter, ContentBinder, Updatable {

  public LoopingPagerAdapter adapter;
  ArrayList<BaseViceModel> dataSet;
  @BindView(R.id.recyclerview_row_content)
  public ViewPager viewPager;
  Bundle mExtraBundle;
  int mPresentationType;
  /**
   * Index into the data list, not into the pager, of the dot that is currently highlighted. It
   * starts at the first item.
   */
  int oldPosition = 0;
  PreferenceManager preferenceManager;
  AdobePassDelegate adobePassDelegate;
  AnalyticsManager analyticsManager;
  ActivityManager activityManager;
  LocaleManager localeManager;

  @BindView(R.id.layout_page_indicator)
  LinearLayout pageIndicatorLayout;
  boolean firstRun = true;
  /**
   * Stops a second page-change listener from being registered when setInstanceData runs again for
   * a rebound view.
   */
  private boolean pageListenerAdded = false;

  /**
   * Both flags are copied into the extra bundle on each setInstanceData so the adapter can read
   * them. portrait follows configuration changes, while isPhone is set once in init.
   */
  boolean portrait = true;
  boolean isPhone = true;

  @Override
  public View getPresenter() {
    return this;
  }

  public CircularListPresenter(final Context context) {
    super(context);
    init(context);
  }

  @Override
  public void onViewRecycled() {

  }

  public CircularListPresenter(final Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(final Context context) {
    Timber.d("init");
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    View rootView = inflater.inflate(R.layout.circular_presenter, this);

    // Binding must happen before the pager and indicator fields are used below.
    ButterKnife.bind(this, rootView);

    if (mPresentationType == FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
      params.leftMargin = ViewHelper.dpToPx(8.0f);
      params.rightMargin = ViewHelper.dpToPx(8.0f);
    }

    onFinishInflate();

    dataSet = new ArrayList<>();

    viewPager.setOffscreenPageLimit(0);

    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      portrait = true;
    } else {
      portrait = false;
    }

    isPhone = !ViewHelper.isTablet();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Only the flag changes here; the bundle value is updated on the next setInstanceData.
    portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  public void setInstanceData(final int presentationType, final ArrayList<BaseViceModel> instanceData, final Bundle extraBundle) {
    mPresentationType = presentationType;
    mExtraBundle = extraBundle;
    // The list is copied, so later structural changes to the caller's list do not alter dataSet.
    dataSet = new ArrayList<>(instanceData);

    ((Activity) getContext()).runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mPresentationType == FeedPresenter.Type.TYPE_HERO_STAGGARED_SHOW) {
          LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
          params.leftMargin = ViewHelper.dpToPx(8.0f);
          params.rightMargin = ViewHelper.dpToPx(8.0f);
          viewPager.setLayoutParams(params);
        }

        // The extra bundle is written to directly, not copied, so the caller's bundle also gains
        // these two keys. A null extra bundle would throw here.
        mExtraBundle.putBoolean("isPortrait", portrait);
        mExtraBundle.putBoolean("isPhone", isPhone);

        // The first call builds the adapter over dataSet with the stored managers. Later calls
        // hand the new list to the existing adapter instead.
        if (adapter == null) {
          Timber.e("setup new LoopingPagerAdapter");
          Timber.e("dataSet size: " + dataSet.size());
          adapter = new LoopingPagerAdapter(mPresentationType, dataSet, mExtraBundle,
              preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);
          // For the start position set just below: with 4 items the pager opens at 4000, and 4000
          // % 4 = 0, so the first model shows with thousands of pages available on either side.
          viewPager.setAdapter(adapter);
          // start far from zero so the pager can loop in both directions
          viewPager.setCurrentItem(adapter.mDataList.size() * 1000);
        } else {
          adapter.updateContentList(instanceData);
        }

        // The dots are sized after the adapter has its list, so their count matches the pages the
        // pager loops over.
        updatePageIndicator(adapter.mDataList.size());
      }
    });

    // Only the first call registers the listener. It reads adapter and the managers when a page is
    // selected, so it uses whatever they hold at that moment.
    if (!pageListenerAdded) {
    pageListenerAdded = true;
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int pagerPosition) {
        // Folds the pager position onto the list. With 4 items, pager position 4005 gives 4005 % 4
        // = 1, which is the second dot.
        int position = pagerPosition % adapter.mDataList.size();
        ImageView pageIndicator = ((ImageView) pageIndicatorLayout.getChildAt(position));
        ImageView oldIndicator = ((ImageView) pageIndicatorLayout.getChildAt(oldPosition));

        // Selecting a page that maps to the same list index does nothing. The dots change and an
        // event is sent only when the visible item's index differs.
        if (oldPosition != position) {
          if (oldIndicator != null) {
            // The old dot shrinks to 70% and turns grey, and the new one grows to full size and
            // turns black, matching the look updatePageIndicator gives new dots.
            oldIndicator.animate().scaleX(.7f).scaleY(.7f).start();
            oldIndicator.setColorFilter(getResources().getColor(R.color.header_divider_grey));
          }

          pageIndicator.animate().scaleX(1.0f).scaleY(1.0f).start();
          pageIndicator.setColorFilter(getResources().getColor(R.color.black));

          oldPosition = position;

          // position is the index in the list, so the reported item index runs from 0 to size - 1
          // rather than the raw pager position.
          analyticsManager.trackEvent("WatchSection | Swipe | Carousel",
              new AnalyticsDataBuilder()
              .setScreeName("Watch Section - Popular")
              .setMvpd(adobePassDelegate.getProviderString())
              .setLocale(localeManager.getApiLocale().toString().toLowerCase())
              .setCategory("WatchSection")
              .setLabel("Carousel")
              .setItemIndex(String.valueOf(position))
              .build());
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    }
  }

  @Override
  public void layoutViews(int type, Object data, Bundle extraBundle, int position) {
    // Any data that is not an ArrayList is ignored, and the pager stays as it was.
    if (data instanceof ArrayList) {
      setInstanceData(type, (ArrayList<BaseViceModel>) data, extraBundle);
    }
  }

  /**
   * Stores the managers and lays out the pager for the given data.
   *
   * @param type              presentation type
   * @param data              list of models to show in the pager
   * @param extraBundle       extra values passed on to the pager adapter
   * @param position          item position
   * @param pm                preference manager
   * @param adobePassDelegate auth utility
   * @param am                analytics
   * @param activityManager   activity manager
   * @param localeManager     locale manager
   */
  @Override
  public void bindContent(int type, Object data, Bundle extraBundle, int position, PreferenceManager pm, AdobePassDelegate adobePassDelegate,
                          AnalyticsManager am, ActivityManager activityManager, LocaleManager localeManager) {
    // The managers are stored before layoutViews because setInstanceData passes them to a new
    // adapter and the page listener uses them for analytics.
    preferenceManager = pm;
    this.adobePassDelegate = adobePassDelegate;
    analyticsManager = am;
    this.activityManager = activityManager;
    this.localeManager = localeManager;
    layoutViews(type, data, extraBundle, position);
  }

  @Override
  public <T extends BaseViceModel> void updateContent(T newContent) {
    Timber.d("updateContent");
    // Matches by id, ignoring case, and replaces the model in place. It then refreshes the adapter
    // and stops, so a known id never grows the list.
    for (int i = 0; i < dataSet.size(); i++) {
      if (newContent.getId().compareToIgnoreCase(dataSet.get(i).getId()) == 0) {
        dataSet.set(i, newContent);
        adapter.notifyDataSetChanged();
        return;
      }
    }

    // An unknown id is appended. When the list already holds exactly 5 models, the oldest is
    // dropped first: with ids A to E held, adding F leaves B, C, D, E, F.
    if (dataSet.size() == 5) {
      dataSet.remove(0);
    }

    dataSet.add(newContent);

    adapter.notifyDataSetChanged();
  }

  @Override
  public <T extends BaseViceModel> void updateContentList(List<T> newContentList) {
    Timber.d("updateContentList");
    // Each model goes through updateContent in order. Because of the size cap, only the last few
    // new ids of a long list remain.
    for (T content : newContentList) {
      updateContent(content);
    }
  }

  private void updatePageIndicator(int pageCount) {
    // Adds or removes dots until the count matches pageCount, then highlights the first one. When
    // the count already matches, it returns at once and leaves the current highlight alone.
    int previousPageCount = pageIndicatorLayout.getChildCount();

    if (previousPageCount == pageCount) {
      return;
    }
    if (previousPageCount < pageCount) {
      // Growing from 2 to 5 adds dots at indices 2, 3 and 4, each starting at 70% scale like an
      // unselected dot.
      for (int i = previousPageCount; i < pageCount; i++) {
        ImageView imageView = new ImageView(getContext());
        imageView.setPadding(5, 0, 5, 0);
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.page_indicator));
        imageView.setScaleX(.7f);
        imageView.setScaleY(.7f);
        pageIndicatorLayout.addView(imageView);
      }
    } else if (previousPageCount > pageCount) {
      // Shrinking from 5 to 3 removes the children at indices 4 and then 3, keeping the leading
      // dots.
      for (int i = previousPageCount; i > pageCount; i--) {
        pageIndicatorLayout.removeViewAt(i - 1);
      }
    }

    // After a resize, the first dot is shown as selected at full size and in black.
    ImageView pageIndicator = ((ImageView) pageIndicatorLayout.getChildAt(0));

    pageIndicator.setScaleX(1.0f);
    pageIndicator.setScaleY(1.0f);

    pageIndicator.setColorFilter(getResources().getColor(R.color.black));
  }
}

/*
 * Hosts one content binder inside a frame from its inflated layout and rebuilds that binder on
 * every bind. bindContent stores the managers and passes the data through layoutViews to
 * setInstanceData. That method builds a binder for the presentation type on the calling thread,
 * then on the UI thread binds it and swaps it in as the frame's only child. Only list or
 * Collection data is shown.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.ui.displaypresentation.FeedPresenter;
import com.torderex.sharedcode.ui.displaypresentation.ItemPresenterBuilder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.ArrayList;

/**
 * Custom View that hosts a single content binder built for the hero item.
 */

public class HeroItemPresenter extends FrameLayout implements ItemPresenter, ContentBinder {
  @BindView(R.id.container_hero_item)
  FrameLayout frameLayout;
  /**
   * Set by bindContent and handed to each new binder. These fields stay null if layoutViews is
   * called directly without bindContent.
   */
  PreferenceManager preferenceManager;
  AdobePassDelegate adobePassDelegate;
  AnalyticsManager analyticsManager;
  ActivityManager activityManager;
  LocaleManager localeManager;

  @Override
  public void onViewRecycled() {

  }

  public HeroItemPresenter(final Context context) {
    super(context);
    init(context);
  }

  public HeroItemPresenter(final Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(final Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    View rootView = inflater.inflate(R.layout.hero_item_layout, this);
    // Binds frameLayout from the inflated layout, which setInstanceData needs before it can add a
    // child.
    ButterKnife.bind(this, rootView);
  }

  public void setInstanceData(int presentationType, final Object instanceData, final Bundle extraBundle) {
    // A new binder is built on each call, so any previous binder is dropped rather than reused.
    final ContentBinder binder = ItemPresenterBuilder.buildContentBinder(getContext(), presentationType, extraBundle);

    ((Activity) getContext()).runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The binder is always bound as the hero call-to-action type at position 0, whatever
        // presentationType was used to choose it.
        binder.bindContent(FeedPresenter.Type.TYPE_HERO_CTA, instanceData, extraBundle, 0, preferenceManager, adobePassDelegate, analyticsManager, activityManager, localeManager);
        // Clearing the frame first keeps only the newest binder on screen.
        frameLayout.removeAllViews();
        frameLayout.addView((View) binder);
      }
    });
  }

  @Override
  public void layoutViews(int type, Object data, Bundle extraBundle, int position) {
    // Both accepted kinds of data reach the same method. Any other data is ignored and the
    // previous child stays.
    if (data instanceof ArrayList) {
      setInstanceData(type, (ArrayList<BaseViceModel>) data, extraBundle);
    } else if (data instanceof Collection) {
      setInstanceData(type, data, extraBundle);
    }
  }

  @Override
  public void bindContent(int type, Object data, Bundle extraBundle, int position, PreferenceManager pm, AdobePassDelegate adobePassDelegate,
                          AnalyticsManager am, ActivityManager activityManager, LocaleManager localeManager) {
    // Stored before layoutViews because the UI-thread runnable reads them when it binds the new
    // child.
    preferenceManager = pm;
    this.adobePassDelegate = adobePassDelegate;
    analyticsManager = am;
    this.activityManager = activityManager;
    this.localeManager = localeManager;
    layoutViews(type, data, extraBundle, position);
  }

  @Override
  public View getPresenter() {
    return this;
  }

}

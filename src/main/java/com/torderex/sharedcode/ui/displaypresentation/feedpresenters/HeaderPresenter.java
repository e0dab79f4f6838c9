/*
 * Wraps one content binder, which it creates on the first bindContent call from the presentation
 * type and extra bundle. It adds that binder as its only child and forwards every later bind to
 * it. setActionable turns on sort display in the child when the child is a HeaderItem or
 * ShowSortItem, passing along the stored action listener. Most other interface methods have no
 * effect here.
 */
package com.torderex.sharedcode.ui.displaypresentation.feedpresenters;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.ui.displaypresentation.ItemPresenterBuilder;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.HeaderItem;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.ShowSortItem;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Actionable;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ContentBinder;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemListHeader;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.ItemPresenter;
import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.Updatable;
import com.torderex.sharedcode.utils.LocaleManager;
import com.torderex.sharedcode.utils.PreferenceManager;
import com.torderex.sharedcode.utils.activity.ActivityManager;
import com.torderex.sharedcode.utils.analytics.AnalyticsManager;
import com.torderex.sharedcode.utils.auth.ap.delegates.AdobePassDelegate;

import java.util.List;

public class HeaderPresenter extends FrameLayout implements ItemPresenter, ItemListHeader, ContentBinder, Updatable, Actionable {

  ContentBinder binder;
  /**
   * Set on the first bindContent so the child binder is built and added once. Later binds reuse
   * that binder even if the type changes.
   */
  boolean headerAdded = false;
  /**
   * The listener's current value is handed to the child at the moment setActionable runs, so it
   * needs to be set before that call.
   */
  private ActionListener actionListener;

  @Override
  public View getPresenter() {
    return null;
  }

  public HeaderPresenter(Context context) {
    super(context);
    init();
  }

  public HeaderPresenter(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }


  public HeaderPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {

  }

  @Override
  public void layoutViews(int type, Object data, Bundle extraBundle, int position) {

  }

  @Override
  public void setListHeader(String header) {

  }

  @Override
  public void setListHeaderVisible(boolean headerVisible) {

  }

  @Override
  public void bindContent(int type, Object data, Bundle extraBundle, int position, PreferenceManager pm, AdobePassDelegate apDelegate,
                          AnalyticsManager analyticsManager, ActivityManager am, LocaleManager lm) {
    // the header binder is built and added only once
    if (!headerAdded) {
      headerAdded = true;
      binder = ItemPresenterBuilder.buildContentBinder(this.getContext(), type, extraBundle);
      addView((View) binder);
    }

    // Every bind, including the first, is forwarded to the child. The auth delegate is not passed
    // on; the child receives null in its place.
    binder.bindContent(type, data, extraBundle, position, pm, null, analyticsManager, am, lm);
  }

  @Override
  public <T extends BaseViceModel> void updateContent(T newContent) {

  }

  @Override
  public <T extends BaseViceModel> void updateContentList(List<T> newContentList) {

  }

  @Override
  public void setActionListener(ActionListener actionListener) {
    this.actionListener = actionListener;
  }

  @Override
  public void setActionable(boolean isActive, int action) {

    // Nothing happens when isActive is false; no call is made here to hide a sort display.
    if (isActive) {
      if (binder instanceof HeaderItem) {
        ((HeaderItem) binder).displaySort(actionListener);
      }

      // The two checks run independently, so the listener reaches whichever of the two types the
      // binder is. The action value reaches only ShowSortItem.
      if (binder instanceof ShowSortItem) {
        ((ShowSortItem) binder).displaySort(actionListener, action);
      }
    }


  }

  @Override
  public void onViewRecycled() {
    // Forwards to the child binder, so bindContent must have run at least once before this;
    // otherwise binder is null.
    binder.onViewRecycled();
  }
}

/*
 * Finds the seven views of a PopularBottomWidget by id in the source view, assigns them to its
 * fields, and clears them again on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type throws at construction. The one-argument constructor uses the widget itself as
 * the source, which is the path ButterKnife.bind(this) takes from the widget's onFinishInflate.
 */
package com.torderex.sharedcode.ui.widgets.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;

public class PopularBottomWidget_ViewBinding implements Unbinder {
  private PopularBottomWidget target;

  public PopularBottomWidget_ViewBinding(PopularBottomWidget target) {
    this(target, target);
  }

  public PopularBottomWidget_ViewBinding(PopularBottomWidget target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", ViceTextView.class);
    target.subheaderText = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subheaderText'", ViceTextView.class);
    target.latestStoriesButton = Utils.findRequiredViewAsType(source, R.id.latest_stories_button, "field 'latestStoriesButton'", ViceTextView.class);
    target.latestStoriesButtonFrame = Utils.findRequiredViewAsType(source, R.id.latest_stories_button_frame, "field 'latestStoriesButtonFrame'", LinearLayout.class);
    target.latestArticleList = Utils.findRequiredViewAsType(source, R.id.latest_articles_list, "field 'latestArticleList'", RecyclerView.class);
    target.latestStoriesButtonTablet = Utils.findRequiredViewAsType(source, R.id.latest_stories_button_tablet, "field 'latestStoriesButtonTablet'", ViceTextView.class);
    target.latestStoriesButtonFrameTablet = Utils.findRequiredViewAsType(source, R.id.latest_stories_button_frame_tablet, "field 'latestStoriesButtonFrameTablet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    PopularBottomWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.subheaderText = null;
    target.latestStoriesButton = null;
    target.latestStoriesButtonFrame = null;
    target.latestArticleList = null;
    target.latestStoriesButtonTablet = null;
    target.latestStoriesButtonFrameTablet = null;
  }
}

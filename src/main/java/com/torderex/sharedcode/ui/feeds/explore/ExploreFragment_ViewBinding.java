/*
 * Implements ButterKnife's Unbinder for ExploreFragment: the constructor looks up fourteen views
 * in the given source view by resource id and stores each in a field of the fragment, and unbind
 * clears them again. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, naming the field in its message. The layout passed as source must therefore
 * contain every id listed here with the matching widget class. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.torderex.sharedcode.ui.feeds.explore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    // target is kept so unbind can find the fragment later; setting it to null there is also how a
    // second unbind is detected.
    this.target = target;

    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_textview_list_heading, "field 'channelTitle'", ViceTextView.class);
    target.channelRecyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, "field 'channelRecyclerViewGrid'", RecyclerView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_textview_list_heading, "field 'topicTitle'", ViceTextView.class);
    target.topicRecyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.topic_recycler_view, "field 'topicRecyclerViewGrid'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.explore_content_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_title_tv, "field 'errorTitleTextView'", TextView.class);
    target.errorDescTextView = Utils.findRequiredViewAsType(source, R.id.error_msg_desc_tv, "field 'errorDescTextView'", TextView.class);
    target.topicContainerHeader = Utils.findRequiredViewAsType(source, R.id.topic_container_header, "field 'topicContainerHeader'", RelativeLayout.class);
    target.channelContainerHeader = Utils.findRequiredViewAsType(source, R.id.channel_container_header, "field 'channelContainerHeader'", RelativeLayout.class);
    target.topicListFrame = Utils.findRequiredViewAsType(source, R.id.topic_list_frame, "field 'topicListFrame'", FrameLayout.class);
    target.channelListFrame = Utils.findRequiredViewAsType(source, R.id.channel_list_frame, "field 'channelListFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be released while the fragment
    // object lives on; the fragment must not use these fields afterwards without binding again.
    target.channelTitle = null;
    target.channelRecyclerViewGrid = null;
    target.topicTitle = null;
    target.topicRecyclerViewGrid = null;
    target.spinner = null;
    target.scrollView = null;
    target.contentLayout = null;
    target.errorView = null;
    target.errorTitleTextView = null;
    target.errorDescTextView = null;
    target.topicContainerHeader = null;
    target.channelContainerHeader = null;
    target.topicListFrame = null;
    target.channelListFrame = null;
  }
}

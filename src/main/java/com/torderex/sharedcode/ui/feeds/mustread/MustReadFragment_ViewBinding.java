/*
 * Connects MustReadFragment's view fields to views in its inflated layout and later disconnects
 * them. The constructor finds fourteen views by id under source and stores each one in the
 * matching field of the target. It stops with an exception if a view is missing or has the wrong
 * type. unbind drops the binder's reference to the fragment and sets the same fourteen fields to
 * null, so the fragment stops holding views. A second unbind throws.
 */
package com.torderex.sharedcode.ui.feeds.mustread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.ui.widgets.views.PopularBottomWidget;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;
import com.torderex.viceforandroid.R;

public class MustReadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private MustReadFragment target;

  /**
   * Lookups run in field order. If one throws, the fields bound before it stay set and the later
   * ones are left untouched.
   */
  public MustReadFragment_ViewBinding(MustReadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted field name appears in that error. Only this id comes from
    // com.torderex.viceforandroid.R, and the rest come from com.torderex.sharedcode.R.
    target.feedList = Utils.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'feedList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.content_scroll_view, "field 'contentScrollView'", NestedScrollView.class);
    target.spinner = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.heroImage = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.imageview_video_hero_image, "field 'heroImage'", ImageView.class);
    target.heroImageGradient = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.imageview_video_hero_image_gradient, "field 'heroImageGradient'", ImageView.class);
    target.heroImageFrame = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.imageview_video_hero_image_frame, "field 'heroImageFrame'", FrameLayout.class);
    // These fields are typed as ViceTextView and PopularBottomWidget, so the views at these ids
    // must be those classes or their subclasses, or the lookup throws.
    target.heroTitle = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.title_textview, "field 'heroTitle'", ViceTextView.class);
    target.heroDek = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.textview_video_dek_text, "field 'heroDek'", ViceTextView.class);
    target.heroLayout = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.hero_layout, "field 'heroLayout'", LinearLayout.class);
    target.bottomWidget = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.bottom_widget, "field 'bottomWidget'", PopularBottomWidget.class);
    // The error title, description and container are required like the rest, so the layout must
    // contain them even when no error is shown.
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.error_msg_title_tv, "field 'errorTitleTextView'", TextView.class);
    target.errorDescTextView = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.error_msg_desc_tv, "field 'errorDescTextView'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, com.torderex.sharedcode.R.id.error_view, "field 'errorView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be reached after this.target is cleared.
    MustReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means this binder no longer keeps the fragment reachable.
    this.target = null;

    // From here on, fragment code that reads any of these fields must be ready for null.
    target.feedList = null;
    target.swipeRefreshLayout = null;
    target.contentScrollView = null;
    target.spinner = null;
    target.heroImage = null;
    target.heroImageGradient = null;
    target.heroImageFrame = null;
    target.heroTitle = null;
    target.heroDek = null;
    target.heroLayout = null;
    target.bottomWidget = null;
    target.errorTitleTextView = null;
    target.errorDescTextView = null;
    target.errorView = null;
  }
}

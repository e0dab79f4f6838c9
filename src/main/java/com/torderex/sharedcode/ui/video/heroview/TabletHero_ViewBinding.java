/*
 * Binds the child views of a TabletHero to its annotated fields by resource id, and clears those
 * fields on unbind. Lookups search the given source view, or the hero itself with the one-argument
 * constructor, and each one must find a view of the right type. unbind can run once, after which
 * the binding holds no target.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class TabletHero_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private TabletHero target;

  public TabletHero_ViewBinding(TabletHero target) {
    this(target, target);
  }

  public TabletHero_ViewBinding(TabletHero target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", LinearLayout.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.hero_show_title_text_view, "field 'showTitle'", ViceTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hero_title_text_view, "field 'title'", ViceTextView.class);
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.description_content, "field 'descriptionContent'", ViceTextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", ViceTextView.class);
    target.hostRole = Utils.findRequiredViewAsType(source, R.id.host_role, "field 'hostRole'", ViceTextView.class);
    target.ratingContent = Utils.findRequiredViewAsType(source, R.id.rating_content, "field 'ratingContent'", ViceTextView.class);
    target.heroFrame = Utils.findRequiredViewAsType(source, R.id.hero_frame, "field 'heroFrame'", FrameLayout.class);
    target.channelHead = Utils.findRequiredViewAsType(source, R.id.channel_head, "field 'channelHead'", ViceTextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", ViceTextView.class);
    // The divider field is a plain View, so it is looked up without a cast check.
    target.channelHostDivider = Utils.findRequiredView(source, R.id.channel_host_divider, "field 'channelHostDivider'");
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so repeated calls fail fast instead of
    // clearing twice.
    TabletHero target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.showTitle = null;
    target.title = null;
    target.descriptionContent = null;
    target.hostName = null;
    target.hostRole = null;
    target.ratingContent = null;
    target.heroFrame = null;
    target.channelHead = null;
    target.channelName = null;
    target.channelHostDivider = null;
  }
}

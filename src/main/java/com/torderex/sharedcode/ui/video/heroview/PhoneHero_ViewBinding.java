/*
 * Binds the child views of a PhoneHero to its fields by looking each one up by resource id in a
 * source view, and clears those fields again on unbind. The one-argument constructor passes the
 * hero as its own source, so the lookups search the hero's own view tree. Binding must run after
 * the layout is inflated, because every lookup is required and fails when a view is missing or has
 * the wrong type. unbind may be called once per binding, since it nulls the stored target and
 * throws if it finds it already null.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.PlaylistBlock;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class PhoneHero_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks these bindings as already
   * cleared.
   */
  private PhoneHero target;

  /**
   * Uses the hero as both the target and the view tree to search, which works only once the hero's
   * children exist.
   */
  public PhoneHero_ViewBinding(PhoneHero target) {
    this(target, target);
  }

  /**
   * Each assignment resolves one id under source and stores it in the matching field of target,
   * which must be visible from this package.
   */
  public PhoneHero_ViewBinding(PhoneHero target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
    // cannot be cast to the given class, and uses the quoted field description in that message.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", LinearLayout.class);
    target.condensedFrame = Utils.findRequiredViewAsType(source, R.id.condensed_frame, "field 'condensedFrame'", FrameLayout.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.hero_show_title_text_view, "field 'showTitle'", ViceTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hero_title_text_view, "field 'title'", ViceTextView.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'showImage'", ImageView.class);
    target.condensedMetaLayout = Utils.findRequiredViewAsType(source, R.id.condensed_meta_layout, "field 'condensedMetaLayout'", LinearLayout.class);
    target.expandableMetadata = Utils.findRequiredViewAsType(source, R.id.expandable_metadata, "field 'expandableMetadata'", LinearLayout.class);
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.description_content, "field 'descriptionContent'", ViceTextView.class);
    target.descriptionContentExpand = Utils.findRequiredViewAsType(source, R.id.description_content_expand, "field 'descriptionContentExpand'", ViceTextView.class);
    target.runtimeContent = Utils.findRequiredViewAsType(source, R.id.runtime_content, "field 'runtimeContent'", ViceTextView.class);
    target.runtimeTitle = Utils.findRequiredViewAsType(source, R.id.runtime_title, "field 'runtimeTitle'", ViceTextView.class);
    target.channel_layout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channel_layout'", LinearLayout.class);
    target.channelContent = Utils.findRequiredViewAsType(source, R.id.channel_content, "field 'channelContent'", ViceTextView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", ViceTextView.class);
    target.contributionsTitle = Utils.findRequiredViewAsType(source, R.id.contributions_title, "field 'contributionsTitle'", ViceTextView.class);
    // This field is filled from the contributions_content id rather than an id named after the
    // field, and must be a ListView there.
    target.contributionsList = Utils.findRequiredViewAsType(source, R.id.contributions_content, "field 'contributionsList'", ListView.class);
    target.contributionsFrame = Utils.findRequiredViewAsType(source, R.id.contributions_frame, "field 'contributionsFrame'", LinearLayout.class);
    target.ratingTitle = Utils.findRequiredViewAsType(source, R.id.rating_title, "field 'ratingTitle'", ViceTextView.class);
    target.ratingContent = Utils.findRequiredViewAsType(source, R.id.rating_content, "field 'ratingContent'", ViceTextView.class);
    target.playlistBlock = Utils.findRequiredViewAsType(source, R.id.playlist_block, "field 'playlistBlock'", PlaylistBlock.class);
    target.hideContentLayout = Utils.findRequiredViewAsType(source, R.id.hide_content_layout, "field 'hideContentLayout'", LinearLayout.class);
    target.hideContentButton = Utils.findRequiredViewAsType(source, R.id.hide_content_button, "field 'hideContentButton'", ViceTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second call reaches the null check and throws.
    PhoneHero target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the hero's references to these views once the binding is
    // released.
    target.layoutFrame = null;
    target.condensedFrame = null;
    target.showTitle = null;
    target.title = null;
    target.showImage = null;
    target.condensedMetaLayout = null;
    target.expandableMetadata = null;
    target.descriptionContent = null;
    target.descriptionContentExpand = null;
    target.runtimeContent = null;
    target.runtimeTitle = null;
    target.channel_layout = null;
    target.channelContent = null;
    target.channelTitle = null;
    target.contributionsTitle = null;
    target.contributionsList = null;
    target.contributionsFrame = null;
    target.ratingTitle = null;
    target.ratingContent = null;
    target.playlistBlock = null;
    target.hideContentLayout = null;
    target.hideContentButton = null;
  }
}

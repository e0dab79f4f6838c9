/*
 * Binds the child views of a VideoHero to its fields and clears them again. The constructor finds
 * each view by id under a source view and assigns it to the matching field on the hero. unbind
 * reverses this. Each quoted description names the field in the library's error if a required view
 * is absent or has the wrong type.
 */
package com.torderex.sharedcode.ui.video.heroview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class VideoHero_ViewBinding implements Unbinder {
  private VideoHero target;

  /**
   * Uses the hero itself as the search root, so every bound id must sit inside the hero's own view
   * hierarchy.
   */
  public VideoHero_ViewBinding(VideoHero target) {
    this(target, target);
  }

  public VideoHero_ViewBinding(VideoHero target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", LinearLayout.class);
    target.condensedFrame = Utils.findRequiredViewAsType(source, R.id.condensed_frame, "field 'condensedFrame'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hero_title_text_view, "field 'title'", ViceTextView.class);
    target.condensedMetaLayout = Utils.findRequiredViewAsType(source, R.id.condensed_meta_layout, "field 'condensedMetaLayout'", LinearLayout.class);
    target.descriptionContent = Utils.findRequiredViewAsType(source, R.id.description_content, "field 'descriptionContent'", ViceTextView.class);
    target.contributor = Utils.findRequiredViewAsType(source, R.id.contributor_tv, "field 'contributor'", ViceTextView.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'section'", ViceTextView.class);
    target.sectionContainer = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'sectionContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the member before clearing, so a second unbind hits the null
    // check and throws instead of silently succeeding.
    VideoHero target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the hero no longer holds views after unbinding.
    target.layoutFrame = null;
    target.condensedFrame = null;
    target.title = null;
    target.condensedMetaLayout = null;
    target.descriptionContent = null;
    target.contributor = null;
    target.section = null;
    target.sectionContainer = null;
  }
}

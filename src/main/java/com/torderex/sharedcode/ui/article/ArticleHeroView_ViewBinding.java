/*
 * Looks up each child view of an article hero layout by resource id and stores it in the matching
 * field of an ArticleHeroView, then clears those same seventeen fields on unbind. The constructor
 * does every lookup up front through Utils.findRequiredViewAsType, which fails when an id is
 * absent or the view has another type, and the quoted field name is only used in that error
 * message. The binding keeps its target so that unbind can reach the fields, and unbind may run
 * only once per binding.
 */
package com.torderex.sharedcode.ui.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public class ArticleHeroView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the binding as already cleared.
   */
  private ArticleHeroView target;

  @UiThread
  public ArticleHeroView_ViewBinding(ArticleHeroView target) {
    // Uses the hero view itself as the root to search, for the case where its children were
    // inflated into it.
    this(target, target);
  }

  @UiThread
  public ArticleHeroView_ViewBinding(ArticleHeroView target, View source) {
    this.target = target;

    // Lookups search source, not target, so a caller may bind fields from a different root view
    // than the object receiving them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", ViceTextView.class);
    target.metaLayoutPortrait = Utils.findRequiredViewAsType(source, R.id.meta_layout_portrait, "field 'metaLayoutPortrait'", LinearLayout.class);
    target.dek = Utils.findRequiredViewAsType(source, R.id.dek_tv, "field 'dek'", ViceTextView.class);
    target.contributorContainer = Utils.findRequiredViewAsType(source, R.id.contributor_layout, "field 'contributorContainer'", LinearLayout.class);
    target.contributor = Utils.findRequiredViewAsType(source, R.id.contributor_tv, "field 'contributor'", ViceTextView.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'section'", ViceTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date'", ViceTextView.class);
    target.heroIvContainer = Utils.findRequiredViewAsType(source, R.id.hero_iv_container, "field 'heroIvContainer'", FrameLayout.class);
    target.hero = Utils.findRequiredViewAsType(source, R.id.hero_iv, "field 'hero'", PercentageCropImageView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit_tv, "field 'credit'", ViceTextView.class);
    target.videoFrameContainer = Utils.findRequiredViewAsType(source, R.id.video_frame_container, "field 'videoFrameContainer'", FrameLayout.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", FrameLayout.class);
    target.videoThumbnailContainer = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_container, "field 'videoThumbnailContainer'", FrameLayout.class);
    target.videoWebPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_webplayer_container, "field 'videoWebPlayerContainer'", LinearLayout.class);
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", AppCompatImageView.class);
    target.videoThumbnailPlay = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_play, "field 'videoThumbnailPlay'", AppCompatImageView.class);
    // The webView field is paired with the video_player_webview id, so a renamed id must be
    // changed here too.
    target.webView = Utils.findRequiredViewAsType(source, R.id.video_player_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before clearing, so a second call finds
    // null and throws instead of clearing again; subclasses that override must call this method
    // because of @CallSuper.
    ArticleHeroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the view references held in the target's fields, so after unbind they must not
    // be used.
    target.title = null;
    target.metaLayoutPortrait = null;
    target.dek = null;
    target.contributorContainer = null;
    target.contributor = null;
    target.section = null;
    target.date = null;
    target.heroIvContainer = null;
    target.hero = null;
    target.credit = null;
    target.videoFrameContainer = null;
    target.videoFrame = null;
    target.videoThumbnailContainer = null;
    target.videoWebPlayerContainer = null;
    target.videoThumbnail = null;
    target.videoThumbnailPlay = null;
    target.webView = null;
  }
}

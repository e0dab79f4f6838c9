/*
 * Binds six view fields of an ArticleDetailFragment to views found under a caller-supplied root
 * and nulls them again on unbind. With no window-based constructor, the caller must pass the
 * fragment's inflated view. As in the activity binding, each lookup throws on a missing id or a
 * wrong class, and a second unbind throws.
 */
package com.torderex.sharedcode.ui.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.utils.IndicatorStateView;

public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how the guard detects a repeated call.
   */
  private ArticleDetailFragment target;

  public ArticleDetailFragment_ViewBinding(ArticleDetailFragment target, View source) {
    this.target = target;

    // Lookups run in order, so a failure here leaves the later fields unset.
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    target.bodyContainerList = Utils.findRequiredViewAsType(source, R.id.body_rv, "field 'bodyContainerList'", RecyclerView.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.article_detail_content_webview, "field 'webView'", WebView.class);
    target.componentsContainer = Utils.findRequiredViewAsType(source, R.id.components_container, "field 'componentsContainer'", FrameLayout.class);
    // This id comes from com.torderex.viceforandroid.R, not this package's R. The inflated layout must
    // still contain that view, or the lookup throws.
    target.indicatorStateView = Utils.findRequiredViewAsType(source, com.torderex.viceforandroid.R.id.indicator_state, "field 'indicatorStateView'", IndicatorStateView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields bound above, so the fragment holds no views after unbind.
    target.articleContentLayout = null;
    target.bodyContainerList = null;
    target.webContainer = null;
    target.webView = null;
    target.componentsContainer = null;
    target.indicatorStateView = null;
  }
}

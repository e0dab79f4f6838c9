/*
 * Implements the lede item binding: it maps the twelve view slots of the layout, keeps a dirty bit
 * mask, and on each executeBindings pass copies the item's credit into creditTv and its image
 * fields into heroIv. Bit 0x1 means the content item was replaced and bit 0x2 means a full
 * invalidate. setContentItem and invalidateAll raise these bits and then request a rebind, and
 * executeBindings clears both under the same lock before it reads mContentItem. A null item pushes
 * null text, a null URL and drawable, false and 0 to the views.
 */
package com.torderex.sharedcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;

public class ArticleLedeItemBindingImpl extends ArticleLedeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 to 2 (the root, heroIv and
    // creditTv) are not listed here, and they are the only views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hero_container, 3);
    sViewsWithIds.put(R.id.hero_iv_container, 4);
    sViewsWithIds.put(R.id.video_frame_container, 5);
    sViewsWithIds.put(R.id.video_frame, 6);
    sViewsWithIds.put(R.id.video_webplayer_container, 7);
    sViewsWithIds.put(R.id.video_player_webview, 8);
    sViewsWithIds.put(R.id.video_thumbnail_container, 9);
    sViewsWithIds.put(R.id.video_thumbnail, 10);
    sViewsWithIds.put(R.id.video_thumbnail_play, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ArticleLedeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover indices 0 through 11, and 11 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ArticleLedeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable object is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.torderex.sharedcode.ui.widgets.views.ViceTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.torderex.sharedcode.ui.widgets.views.PercentageCropImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.webkit.WebView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.creditTv.setTag(null);
    this.heroIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id this class also passes to notifyPropertyChanged for contentItem; any other id
    // returns false and leaves the state untouched.
    if (1 == variableId) {
      setContentItem((com.torderex.sharedcode.ui.article.adapter.binders.ArticleLedeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentItem(@Nullable com.torderex.sharedcode.ui.article.adapter.binders.ArticleLedeItem ContentItem) {
    // The field is written before the flag and the rebind request, so the pass that follows sees
    // the new item.
    this.mContentItem = ContentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock: a setContentItem that arrives mid-pass sets 0x1 again
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentItemImageUrl = null;
    android.graphics.drawable.Drawable contentItemImageDrawable = null;
    boolean contentItemCrossFade = false;
    com.torderex.sharedcode.ui.article.adapter.binders.ArticleLedeItem contentItem = mContentItem;
    int contentItemPicProcType = 0;
    android.text.SpannableString contentItemCredit = null;

    // True if either bit is set; after only setContentItem the flags are 0x1, and 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



        if (contentItem != null) {
          // read contentItem.imageDrawable
          contentItemImageDrawable = contentItem.imageDrawable;
          // read contentItem.imageUrl
          contentItemImageUrl = contentItem.imageUrl;
          // read contentItem.picProcType
          contentItemPicProcType = contentItem.picProcType;
          // read contentItem.crossFade
          contentItemCrossFade = contentItem.crossFade;
          // read contentItem.credit
          contentItemCredit = contentItem.credit;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTv, contentItemCredit);
        com.torderex.sharedcode.utils.ViceBindingAdapter.loadImage(this.heroIv, contentItemImageUrl, contentItemImageDrawable, contentItemCrossFade, contentItemPicProcType);
    }
  }
}

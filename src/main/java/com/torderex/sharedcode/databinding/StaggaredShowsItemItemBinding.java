/*
 * Gives typed access to the views of staggared_shows_item_layout and holds the StaggaredShowsItem
 * that feeds them. Callers get an instance in one of two ways: by inflating the layout through a
 * static inflate overload, or by wrapping a view that is already inflated with bind. Both paths go
 * through ViewDataBinding with the layout id, which supplies the looked-up views to the protected
 * constructor. The item goes in through the abstract setContentItem, whose implementation stores
 * it in mContentItem and schedules a refresh of the images. getContentItem reads the same field
 * back.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.StaggaredShowsItem;

public abstract class StaggaredShowsItemItemBinding extends ViewDataBinding {
  /**
   * Six FrameLayout slots, numbered 1 to 6 to match the image views and cards below. Each is
   * assigned once in the constructor and never reassigned, so a reference taken from a binding
   * stays valid for as long as the binding exists.
   */
  @NonNull
  public final FrameLayout containerShowsImage1;

  @NonNull
  public final FrameLayout containerShowsImage2;

  @NonNull
  public final FrameLayout containerShowsImage3;

  @NonNull
  public final FrameLayout containerShowsImage4;

  @NonNull
  public final FrameLayout containerShowsImage5;

  @NonNull
  public final FrameLayout containerShowsImage6;

  /**
   * Image views for the six thumbnails; the implementing class loads slot n from the item's
   * thumbnailUrl n and thumbnailDrawable n.
   */
  @NonNull
  public final AppCompatImageView imageviewShowsImage1;

  @NonNull
  public final AppCompatImageView imageviewShowsImage2;

  @NonNull
  public final AppCompatImageView imageviewShowsImage3;

  @NonNull
  public final AppCompatImageView imageviewShowsImage4;

  @NonNull
  public final AppCompatImageView imageviewShowsImage5;

  @NonNull
  public final AppCompatImageView imageviewShowsImage6;

  /**
   * The binding itself never writes to these cards; they are exposed so callers can work with them
   * directly.
   */
  @NonNull
  public final CardView show1;

  @NonNull
  public final CardView show2;

  @NonNull
  public final CardView show3;

  @NonNull
  public final CardView show4;

  @NonNull
  public final CardView show5;

  @NonNull
  public final CardView show6;

  @Bindable
  protected StaggaredShowsItem mContentItem;

  /**
   * Receives views that are already looked up. The six views of each kind share a parameter type,
   * so a misordered call would still compile but wire the wrong view to a field.
   */
  protected StaggaredShowsItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerShowsImage1, FrameLayout containerShowsImage2,
      FrameLayout containerShowsImage3, FrameLayout containerShowsImage4,
      FrameLayout containerShowsImage5, FrameLayout containerShowsImage6,
      AppCompatImageView imageviewShowsImage1, AppCompatImageView imageviewShowsImage2,
      AppCompatImageView imageviewShowsImage3, AppCompatImageView imageviewShowsImage4,
      AppCompatImageView imageviewShowsImage5, AppCompatImageView imageviewShowsImage6,
      CardView show1, CardView show2, CardView show3, CardView show4, CardView show5,
      CardView show6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerShowsImage1 = containerShowsImage1;
    this.containerShowsImage2 = containerShowsImage2;
    this.containerShowsImage3 = containerShowsImage3;
    this.containerShowsImage4 = containerShowsImage4;
    this.containerShowsImage5 = containerShowsImage5;
    this.containerShowsImage6 = containerShowsImage6;
    this.imageviewShowsImage1 = imageviewShowsImage1;
    this.imageviewShowsImage2 = imageviewShowsImage2;
    this.imageviewShowsImage3 = imageviewShowsImage3;
    this.imageviewShowsImage4 = imageviewShowsImage4;
    this.imageviewShowsImage5 = imageviewShowsImage5;
    this.imageviewShowsImage6 = imageviewShowsImage6;
    this.show1 = show1;
    this.show2 = show2;
    this.show3 = show3;
    this.show4 = show4;
    this.show5 = show5;
    this.show6 = show6;
  }

  /**
   * Implementations must store the item and mark it dirty, so that the next binding pass refreshes
   * the images; null is accepted.
   */
  public abstract void setContentItem(@Nullable StaggaredShowsItem ContentItem);

  @Nullable
  public StaggaredShowsItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static StaggaredShowsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this route behaves
    // exactly like calling that overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaggaredShowsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the inflater can apply the root's layout parameters to
    // the new view without adding it to the root.
    return ViewDataBinding.<StaggaredShowsItemItemBinding>inflateInternal(inflater, R.layout.staggared_shows_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StaggaredShowsItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaggaredShowsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the inflated layout gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<StaggaredShowsItemItemBinding>inflateInternal(inflater, R.layout.staggared_shows_item_layout, null, false, component);
  }

  public static StaggaredShowsItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaggaredShowsItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result of the lookup is cast to this
    // type.
    return (StaggaredShowsItemItemBinding)bind(component, view, R.layout.staggared_shows_item_layout);
  }
}

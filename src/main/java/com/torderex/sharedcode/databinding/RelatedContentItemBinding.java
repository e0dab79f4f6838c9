/*
 * Declares the views of the related content item layout (a divider view, the card container, the
 * channel and title texts, the content image and a play duration widget), the contentItem
 * variable, and static factories for that layout. Inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads pass
 * related_content_item_layout to ViewDataBinding, and setContentItem is left to a subclass.
 */
package com.torderex.sharedcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderex.sharedcode.R;
import com.torderex.sharedcode.ui.displaypresentation.feeditemcontentbinders.RelatedContentItem;
import com.torderex.sharedcode.ui.widgets.views.PlayDurationWidgetView;
import com.torderex.sharedcode.ui.widgets.views.ViceTextView;

public abstract class RelatedContentItemBinding extends ViewDataBinding {
  @NonNull
  public final View articleDividerViewChannelColor;

  @NonNull
  public final CardView containerRelatedContent;

  @NonNull
  public final ViceTextView contentChannel;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final ViceTextView contentTitle;

  @NonNull
  public final PlayDurationWidgetView playDurationWidget;

  @Bindable
  protected RelatedContentItem mContentItem;

  /**
   * The subclass passes in views it has already found; _localFieldCount goes to the base class and
   * sets how many observables the binding can watch.
   */
  protected RelatedContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleDividerViewChannelColor, CardView containerRelatedContent,
      ViceTextView contentChannel, AppCompatImageView contentImage, ViceTextView contentTitle,
      PlayDurationWidgetView playDurationWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDividerViewChannelColor = articleDividerViewChannelColor;
    this.containerRelatedContent = containerRelatedContent;
    this.contentChannel = contentChannel;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.playDurationWidget = playDurationWidget;
  }

  public abstract void setContentItem(@Nullable RelatedContentItem contentItem);

  @Nullable
  public RelatedContentItem getContentItem() {
    // Returns null until a value has been stored.
    return mContentItem;
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root supplies only layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedContentItemBinding>inflateInternal(inflater, R.layout.related_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to any container.
    return ViewDataBinding.<RelatedContentItemBinding>inflateInternal(inflater, R.layout.related_content_item_layout, null, false, component);
  }

  public static RelatedContentItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the layout id yields a binding of this type for view.
    return (RelatedContentItemBinding)bind(component, view, R.layout.related_content_item_layout);
  }
}

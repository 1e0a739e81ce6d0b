/*
 * Gives typed access to the views of the activity_use_help_article layout, among them a WebView
 * and a title TextView, and holds one bindable click listener. The static inflate and bind
 * factories pass that layout id to the data binding library, which builds the concrete subclass.
 * ActivityUseHelpArticleBindingImpl, in this document, is that subclass; it implements
 * setOnClickListener and applies the listener to ivMore and ivShare.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class ActivityUseHelpArticleBinding extends ViewDataBinding {
  /**
   * Listener from the last setOnClickListener call; the subclass reads it during a rebind, and
   * getOnClickListener returns it even before that rebind runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final ImageView ivShare;

  public final ImageView ivShowimg;

  public final TextView tvTitle;

  public final WebView wvArticle;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityUseHelpArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, ImageView ivShare, ImageView ivShowimg, TextView tvTitle,
      WebView wvArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivShowimg = ivShowimg;
    this.tvTitle = tvTitle;
    this.wvArticle = wvArticle;
  }

  /**
   * Declared abstract so the subclass can mark it dirty and schedule a rebind; the views change on
   * the next binding pass, not in this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUseHelpArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseHelpArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseHelpArticleBinding>inflateInternal(inflater, R.layout.activity_use_help_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseHelpArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseHelpArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unparented tree; the caller adds getRoot() to its container.
    return ViewDataBinding.<ActivityUseHelpArticleBinding>inflateInternal(inflater, R.layout.activity_use_help_article, null, false, component);
  }

  public static ActivityUseHelpArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseHelpArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id, and the cast narrows its result.
    return (ActivityUseHelpArticleBinding)bind(component, view, R.layout.activity_use_help_article);
  }
}

/*
 * Abstract data-binding base for the dialog_articlecontentmore layout, holding its share view and
 * a bindable click listener. Callers obtain an instance through the static inflate or bind
 * methods, which go through ViewDataBinding with the layout id. A subclass implements
 * setOnClickListener to store the listener and schedule the rebind that applies it.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class DialogArticlecontentmoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShare;

  /**
   * Written by the subclass setter and read back by getOnClickListener. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogArticlecontentmoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
  }

  /**
   * Implementations must store the value in mOnClickListener and request a rebind for the view to
   * pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogArticlecontentmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticlecontentmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal instantiates.
    return ViewDataBinding.<DialogArticlecontentmoreBinding>inflateInternal(inflater, R.layout.dialog_articlecontentmore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArticlecontentmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticlecontentmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArticlecontentmoreBinding>inflateInternal(inflater, R.layout.dialog_articlecontentmore, null, false, component);
  }

  public static DialogArticlecontentmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticlecontentmoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this base type. It fails with ClassCastException if the view's layout
    // does not map to a binding of this type.
    return (DialogArticlecontentmoreBinding)bind(component, view, R.layout.dialog_articlecontentmore);
  }
}

/*
 * Declares the data-binding holder for a list-item layout with four child views and one bindable
 * click-listener variable. The concrete subclass supplies the listener setter and the binding
 * logic. The static inflate and bind methods route through ViewDataBinding with this layout's id
 * and, unless given one, DataBindingUtil's default component, then cast the result to this type.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerImageView;
import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;

public abstract class RvitemTextregitemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundCornerTextView rctvHasreg;

  @NonNull
  public final RoundCornerTextView rctvNeedcrop;

  /**
   * Written by the subclass's setter and read back through getOnClickListener; it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected RvitemTextregitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RoundCornerImageView ivDelete, ImageView ivPic,
                                     RoundCornerTextView rctvHasreg, RoundCornerTextView rctvNeedcrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.rctvHasreg = rctvHasreg;
    this.rctvNeedcrop = rctvNeedcrop;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind instead of
   * touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RvitemTextregitemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes the four-argument overload the single path that actually
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemTextregitemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RvitemTextregitemBinding>inflateInternal(inflater, R.layout.rvitem_textregitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemTextregitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemTextregitemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // No parent and no attachment, so the root keeps no container layout params.
    return ViewDataBinding.<RvitemTextregitemBinding>inflateInternal(inflater, R.layout.rvitem_textregitem, null, false, component);
  }

  public static RvitemTextregitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemTextregitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id; the cast fails if
    // the result is of another type.
    return (RvitemTextregitemBinding)bind(component, view, R.layout.rvitem_textregitem);
  }
}

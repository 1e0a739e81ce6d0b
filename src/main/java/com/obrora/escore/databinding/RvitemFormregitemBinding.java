package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerImageView;
import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;

/**
 * Binding for rvitem_formregitem: one picture waiting for table recognition; delete and the
 * selection overlay share the onClickListener listener.
 */
public abstract class RvitemFormregitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundCornerImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundCornerTextView rctvHasreg;

  @NonNull
  public final RoundCornerTextView rctvNeedcrop;

  @NonNull
  public final View vwSelect;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected RvitemFormregitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck,
      RoundCornerImageView ivDelete,
      ImageView ivPic,
      RoundCornerTextView rctvHasreg,
      RoundCornerTextView rctvNeedcrop,
      View vwSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.rctvHasreg = rctvHasreg;
    this.rctvNeedcrop = rctvNeedcrop;
    this.vwSelect = vwSelect;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RvitemFormregitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemFormregitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemFormregitemBinding>inflateInternal(inflater, R.layout.rvitem_formregitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemFormregitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemFormregitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemFormregitemBinding>inflateInternal(inflater, R.layout.rvitem_formregitem, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_formregitem.
   */
  public static RvitemFormregitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemFormregitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemFormregitemBinding)bind(component, view, R.layout.rvitem_formregitem);
  }
}

package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerFrameLayout;
import com.obrora.escore.widget.RoundCornerTextView;

/**
 * Binding for rvitem_photoremarkitem: one page of a document with its remark text; the remark,
 * number, delete state and check box share the onViewClicker listener.
 */
public abstract class RvitemPhotoremarkitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundCornerFrameLayout flFindselected;

  @NonNull
  public final ImageView ivPicitem;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDragselect;

  @NonNull
  public final TextView tvPhotonum;

  @NonNull
  public final RoundCornerTextView tvRemarkimgcontent;

  @NonNull
  public final TextView tvSearchselect;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected RvitemPhotoremarkitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck,
      RoundCornerFrameLayout flFindselected,
      ImageView ivPicitem,
      TextView tvDeletestate,
      TextView tvDragselect,
      TextView tvPhotonum,
      RoundCornerTextView tvRemarkimgcontent,
      TextView tvSearchselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.flFindselected = flFindselected;
    this.ivPicitem = ivPicitem;
    this.tvDeletestate = tvDeletestate;
    this.tvDragselect = tvDragselect;
    this.tvPhotonum = tvPhotonum;
    this.tvRemarkimgcontent = tvRemarkimgcontent;
    this.tvSearchselect = tvSearchselect;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static RvitemPhotoremarkitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemPhotoremarkitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemPhotoremarkitemBinding>inflateInternal(inflater, R.layout.rvitem_photoremarkitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemPhotoremarkitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemPhotoremarkitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemPhotoremarkitemBinding>inflateInternal(inflater, R.layout.rvitem_photoremarkitem, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_photoremarkitem.
   */
  public static RvitemPhotoremarkitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemPhotoremarkitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemPhotoremarkitemBinding)bind(component, view, R.layout.rvitem_photoremarkitem);
  }
}

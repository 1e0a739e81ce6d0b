package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for activity_idphoto_edit: background colour and beauty settings of one ID photo;
 * every button and check box goes to the onViewClick listener.
 */
public abstract class ActivityIdphotoEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBeautyface;

  @NonNull
  public final CheckBox cbBgblue;

  @NonNull
  public final CheckBox cbBgred;

  @NonNull
  public final CheckBox cbBgwhite;

  @NonNull
  public final ConstraintLayout clBgreplace;

  @NonNull
  public final ImageView ivPhotoview;

  @NonNull
  public final LinearLayout llBeautyface;

  @NonNull
  public final SeekBar sbBflevel;

  @NonNull
  public final SeekBar sbWflevel;

  @NonNull
  public final TextView tvBgfinetuning;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvFgfinetuning;

  @NonNull
  public final TextView tvPadblue;

  @NonNull
  public final TextView tvPadred;

  @NonNull
  public final TextView tvPadwhite;

  @NonNull
  public final CheckBox tvReplacebg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnViewClick;

  protected ActivityIdphotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBeautyface,
      CheckBox cbBgblue,
      CheckBox cbBgred,
      CheckBox cbBgwhite,
      ConstraintLayout clBgreplace,
      ImageView ivPhotoview,
      LinearLayout llBeautyface,
      SeekBar sbBflevel,
      SeekBar sbWflevel,
      TextView tvBgfinetuning,
      TextView tvCompare,
      TextView tvComposition,
      TextView tvFgfinetuning,
      TextView tvPadblue,
      TextView tvPadred,
      TextView tvPadwhite,
      CheckBox tvReplacebg,
      TextView tvSave,
      TextView tvSavetoablum,
      TextView tvShared,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBeautyface = cbBeautyface;
    this.cbBgblue = cbBgblue;
    this.cbBgred = cbBgred;
    this.cbBgwhite = cbBgwhite;
    this.clBgreplace = clBgreplace;
    this.ivPhotoview = ivPhotoview;
    this.llBeautyface = llBeautyface;
    this.sbBflevel = sbBflevel;
    this.sbWflevel = sbWflevel;
    this.tvBgfinetuning = tvBgfinetuning;
    this.tvCompare = tvCompare;
    this.tvComposition = tvComposition;
    this.tvFgfinetuning = tvFgfinetuning;
    this.tvPadblue = tvPadblue;
    this.tvPadred = tvPadred;
    this.tvPadwhite = tvPadwhite;
    this.tvReplacebg = tvReplacebg;
    this.tvSave = tvSave;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShared = tvShared;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityIdphotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIdphotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdphotoEditBinding>inflateInternal(inflater, R.layout.activity_idphoto_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdphotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdphotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdphotoEditBinding>inflateInternal(inflater, R.layout.activity_idphoto_edit, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_idphoto_edit.
   */
  public static ActivityIdphotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdphotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdphotoEditBinding)bind(component, view, R.layout.activity_idphoto_edit);
  }
}

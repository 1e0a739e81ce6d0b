package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

/**
 * Binding for activity_img_item_de_watermark: paint over a watermark of one picture; OK, undo
 * and reset share the onViewClick listener.
 */
public abstract class ActivityImgItemDeWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final ImgEditorView ievEdit;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final SeekBar sbPaintsize;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @Bindable
  protected View.OnClickListener mOnViewClick;

  protected ActivityImgItemDeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgEditorView ievEdit,
      ImageView ivUndo,
      SeekBar sbPaintsize,
      TextView tvOk,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ievEdit = ievEdit;
    this.ivUndo = ivUndo;
    this.sbPaintsize = sbPaintsize;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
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
  public static ActivityImgItemDeWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityImgItemDeWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgItemDeWatermarkBinding>inflateInternal(inflater, R.layout.activity_img_item_de_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgItemDeWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgItemDeWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgItemDeWatermarkBinding>inflateInternal(inflater, R.layout.activity_img_item_de_watermark, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_img_item_de_watermark.
   */
  public static ActivityImgItemDeWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgItemDeWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgItemDeWatermarkBinding)bind(component, view, R.layout.activity_img_item_de_watermark);
  }
}

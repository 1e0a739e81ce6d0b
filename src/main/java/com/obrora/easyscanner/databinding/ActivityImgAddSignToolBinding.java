package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

/**
 * Binding for activity_img_add_sign_tool: puts hand-written signatures on a picture; close,
 * edit, share and save share the onViewClicker listener, the signature panel is driven by
 * HandWriteSignatureViewHelper through the ids.
 */
public abstract class ActivityImgAddSignToolBinding extends ViewDataBinding {
  @NonNull
  public final ColorHorListView clvColor;

  @NonNull
  public final ImgEditorView ievEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llSignature;

  @NonNull
  public final LinearLayout llSignsetting;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSignatureclose;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityImgAddSignToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorHorListView clvColor,
      ImgEditorView ievEdit,
      ImageView ivClose,
      RelativeLayout llSignature,
      LinearLayout llSignsetting,
      RecyclerView rvSignature,
      TextView tvAddsignature,
      TextView tvEdit,
      TextView tvSavetoablum,
      TextView tvShare,
      TextView tvSignatureclose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvColor = clvColor;
    this.ievEdit = ievEdit;
    this.ivClose = ivClose;
    this.llSignature = llSignature;
    this.llSignsetting = llSignsetting;
    this.rvSignature = rvSignature;
    this.tvAddsignature = tvAddsignature;
    this.tvEdit = tvEdit;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShare = tvShare;
    this.tvSignatureclose = tvSignatureclose;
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
  public static ActivityImgAddSignToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityImgAddSignToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgAddSignToolBinding>inflateInternal(inflater, R.layout.activity_img_add_sign_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgAddSignToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgAddSignToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgAddSignToolBinding>inflateInternal(inflater, R.layout.activity_img_add_sign_tool, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_img_add_sign_tool.
   */
  public static ActivityImgAddSignToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgAddSignToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgAddSignToolBinding)bind(component, view, R.layout.activity_img_add_sign_tool);
  }
}

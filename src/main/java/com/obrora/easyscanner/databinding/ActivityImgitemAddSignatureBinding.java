/*
 * Declares the typed view fields and static factories for a data-binding layout holding an image
 * editor, a color list, a signature list and close and confirm controls, plus one bindable click
 * listener. The class is abstract: a concrete subclass supplies setOnViewClick and the binding
 * logic, and the factories here produce it. Overloads without a component pass DataBindingUtil's
 * default component, and every path ends in ViewDataBinding's inflateInternal or bind for this
 * same layout resource.
 */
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

public abstract class ActivityImgitemAddSignatureBinding extends ViewDataBinding {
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

  /**
   * Click listener the subclass applies to its views; it stays null until setOnViewClick runs, and
   * getOnViewClick returns it unchanged.
   */
  @Nullable
  @Bindable
  protected View.OnClickListener mOnViewClick;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvOk;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then keeps
   * the child views the subclass resolved from the inflated tree.
   */
  protected ActivityImgitemAddSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorHorListView clvColor, ImgEditorView ievEdit, ImageView ivClose,
      RelativeLayout llSignature, LinearLayout llSignsetting, LinearLayout rlMain,
      RecyclerView rvSignature, TextView tvAddsignature, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvColor = clvColor;
    this.ievEdit = ievEdit;
    this.ivClose = ivClose;
    this.llSignature = llSignature;
    this.llSignsetting = llSignsetting;
    this.rlMain = rlMain;
    this.rvSignature = rvSignature;
    this.tvAddsignature = tvAddsignature;
    this.tvOk = tvOk;
  }

  /**
   * The shown implementation stores the listener in mOnViewClick, marks it dirty and requests a
   * rebind so the views pick it up on the next pass.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityImgitemAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgitemAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete binding for this layout; attachToRoot true adds the inflated tree to
    // root, as LayoutInflater does.
    return ViewDataBinding.<ActivityImgitemAddSignatureBinding>inflateInternal(inflater, R.layout.activity_imgitem_add_signature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImgitemAddSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgitemAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityImgitemAddSignatureBinding>inflateInternal(inflater, R.layout.activity_imgitem_add_signature, null, false, bindingComponent);
  }

  public static ActivityImgitemAddSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgitemAddSignatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result to
    // this type.
    return (ActivityImgitemAddSignatureBinding)bind(bindingComponent, view, R.layout.activity_imgitem_add_signature);
  }
}

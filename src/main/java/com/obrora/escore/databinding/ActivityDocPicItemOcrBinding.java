/*
 * Declares typed fields for the views of the activity_doc_pic_item_ocr layout on top of the data
 * binding base class; the concrete subclass fills them when it maps the inflated tree. The static
 * inflate and bind overloads differ only in whether a parent, an attach flag and a binding
 * component are given. Each form without a component fetches the default one from DataBindingUtil
 * and forwards to the deprecated form that names the layout id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.TextAreaImageView;

/**
 * Abstract so that the rebinding logic can sit in the subclass, while callers work with the fields
 * declared here.
 */
public abstract class ActivityDocPicItemOcrBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbCheckmode;

  @NonNull
  public final EditText etRegcontent;

  /**
   * Typed as the app's TextAreaImageView, so the view at fdiv_img must be that widget or the cast
   * fails when the binding is built; tvStartrecog likewise needs a RoundCornerTextView.
   */
  @NonNull
  public final TextAreaImageView fdivImg;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flChecktext;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flRecogmode;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosecheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llResultmode;

  @NonNull
  public final RoundCornerTextView tvStartrecog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observable fields this binding watches.
   */
  protected ActivityDocPicItemOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckmode, EditText etRegcontent, TextAreaImageView fdivImg, FrameLayout flCheck,
      FrameLayout flChecktext, FrameLayout flCopy, FrameLayout flRecogmode, FrameLayout flSave,
      FrameLayout flShare, ImageView ivBack, ImageView ivClosecheck, ImageView ivPic,
      RelativeLayout llHeader, LinearLayout llResultmode, RoundCornerTextView tvStartrecog,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckmode = cbCheckmode;
    this.etRegcontent = etRegcontent;
    this.fdivImg = fdivImg;
    this.flCheck = flCheck;
    this.flChecktext = flChecktext;
    this.flCopy = flCopy;
    this.flRecogmode = flRecogmode;
    this.flSave = flSave;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivClosecheck = ivClosecheck;
    this.ivPic = ivPic;
    this.llHeader = llHeader;
    this.llResultmode = llResultmode;
    this.tvStartrecog = tvStartrecog;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDocPicItemOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPicItemOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; when attachToRoot is true
    // the inflated views are added to root.
    return ViewDataBinding.<ActivityDocPicItemOcrBinding>inflateInternal(inflater, R.layout.activity_doc_pic_item_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocPicItemOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocPicItemOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<ActivityDocPicItemOcrBinding>inflateInternal(inflater, R.layout.activity_doc_pic_item_ocr, null, false, component);
  }

  public static ActivityDocPicItemOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocPicItemOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast narrows the general ViewDataBinding that the
    // base bind returns to this layout's type.
    return (ActivityDocPicItemOcrBinding)bind(component, view, R.layout.activity_doc_pic_item_ocr);
  }
}

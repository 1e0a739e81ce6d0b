/*
 * Declares the data-binding view holder for the activity_pic_ocr_result screen: final references
 * to a CheckBox, an EditText, a TextAreaImageView, several FrameLayouts, two ImageViews, a header
 * and a title, plus a bindable click listener. A subclass receives the views through the
 * constructor and implements setOnViewClicker. The static inflate and bind overloads reach that
 * subclass through ViewDataBinding and the data-binding mapper, and the short forms use the
 * default component.
 */
package com.obrora.easyscanner.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.TextAreaImageView;

public abstract class ActivityPicOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckmode;

  @NonNull
  public final EditText etRegcontent;

  /**
   * Declared as TextAreaImageView from the escore widget package, so the layout must use that
   * class at this id or the subclass cast fails.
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
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosecheck;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llResultmode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener given to setOnViewClicker, and the getter below returns it, possibly null.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Parameter order must match the field order, because several FrameLayout arguments sit next to
   * each other and a swap would compile while wiring the wrong view.
   */
  protected ActivityPicOcrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckmode, EditText etRegcontent,
      TextAreaImageView fdivImg, FrameLayout flCheck, FrameLayout flChecktext,
      FrameLayout flCopy, FrameLayout flSave, FrameLayout flShare, ImageView ivBack,
      ImageView ivClosecheck, RelativeLayout llHeader, LinearLayout llResultmode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckmode = cbCheckmode;
    this.etRegcontent = etRegcontent;
    this.fdivImg = fdivImg;
    this.flCheck = flCheck;
    this.flChecktext = flChecktext;
    this.flCopy = flCopy;
    this.flSave = flSave;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivClosecheck = ivClosecheck;
    this.llHeader = llHeader;
    this.llResultmode = llResultmode;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind when the listener is set.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityPicOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pic_ocr_result and lets the mapper build the concrete binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPicOcrResultBinding>inflateInternal(inflater, R.layout.activity_pic_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityPicOcrResultBinding>inflateInternal(inflater, R.layout.activity_pic_ocr_result, null, false, component);
  }

  public static ActivityPicOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicOcrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast relies on the mapper returning this type
    // for the layout id.
    return (ActivityPicOcrResultBinding)bind(component, view, R.layout.activity_pic_ocr_result);
  }
}

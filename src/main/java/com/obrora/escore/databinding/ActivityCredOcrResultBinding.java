/*
 * Abstract data-binding base for the credential OCR result layout. It holds typed, non-null fields
 * for thirteen of the layout's views and the bindable click-listener variable. Concrete subclasses
 * are reached through the static inflate and bind methods, which delegate to ViewDataBinding with
 * this layout's resource id. A subclass implements setOnViewClicker, and getOnViewClicker returns
 * whatever that subclass stored in mOnViewClicker.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.TextAreaImageView;

public abstract class ActivityCredOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckmode;

  @NonNull
  public final EditText etRegcontent;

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
   * Written by the subclass's setOnViewClicker; it stays null until that setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The subclass passes views it has already resolved, together with the number of observable
   * fields it tracks, to the ViewDataBinding constructor.
   */
  protected ActivityCredOcrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckmode, EditText etRegcontent,
      TextAreaImageView fdivImg, FrameLayout flCheck, FrameLayout flChecktext, FrameLayout flCopy,
      FrameLayout flSave, FrameLayout flShare, ImageView ivBack, ImageView ivClosecheck,
      RelativeLayout llHeader, LinearLayout llResultmode, TextView tvTitle) {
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
   * Implemented by the subclass, which stores the listener and schedules a rebind to apply it to
   * the views.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityCredOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with data binding and returns a binding of the expected
    // type; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<ActivityCredOcrResultBinding>inflateInternal(inflater, R.layout.activity_cred_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCredOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCredOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityCredOcrResultBinding>inflateInternal(inflater, R.layout.activity_cred_ocr_result, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityCredOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCredOcrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view, and the result is
    // cast to this type.
    return (ActivityCredOcrResultBinding)bind(component, view, R.layout.activity_cred_ocr_result);
  }
}

package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;
import com.obrora.escore.widget.TopImgTextView;

/**
 * Binding for fragment_imgpreviewocr: recognised text of the pages, one page at a time; the
 * header and footer buttons share the onViewClicker listener.
 */
public abstract class FragmentImgpreviewocrBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckmode;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TopImgTextView tivSaveedit;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvPagename;

  @NonNull
  public final NoScrollViewPager vpContainer;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected FragmentImgpreviewocrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckmode,
      FrameLayout flCheck,
      FrameLayout flCopy,
      FrameLayout flSave,
      FrameLayout flShare,
      ImageView ivBack,
      LinearLayout llFooter,
      TopImgTextView tivSaveedit,
      TextView tvImg,
      TextView tvPagename,
      NoScrollViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckmode = cbCheckmode;
    this.flCheck = flCheck;
    this.flCopy = flCopy;
    this.flSave = flSave;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.llFooter = llFooter;
    this.tivSaveedit = tivSaveedit;
    this.tvImg = tvImg;
    this.tvPagename = tvPagename;
    this.vpContainer = vpContainer;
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
  public static FragmentImgpreviewocrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentImgpreviewocrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImgpreviewocrBinding>inflateInternal(inflater, R.layout.fragment_imgpreviewocr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImgpreviewocrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgpreviewocrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImgpreviewocrBinding>inflateInternal(inflater, R.layout.fragment_imgpreviewocr, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_imgpreviewocr.
   */
  public static FragmentImgpreviewocrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImgpreviewocrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImgpreviewocrBinding)bind(component, view, R.layout.fragment_imgpreviewocr);
  }
}

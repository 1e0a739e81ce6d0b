package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

/**
 * Binding for fragment_home1, the home tab's entry tiles (scan, ID card, QR code, ID photo, PDF
 * conversion); every tile goes to the onViewClicker listener.
 */
public abstract class FragmentHome1Binding extends ViewDataBinding {
  @NonNull
  public final RoundCornerLinearLayout rcllCredentials;

  @NonNull
  public final RoundCornerLinearLayout rcllIdphoto;

  @NonNull
  public final RoundCornerLinearLayout rcllImg2pdf;

  @NonNull
  public final RoundCornerLinearLayout rcllImgscan;

  @NonNull
  public final RoundCornerLinearLayout rcllPdf2img;

  @NonNull
  public final RoundCornerLinearLayout rcllQrcodescan;

  @NonNull
  public final TextView tvCredentialimport;

  @NonNull
  public final TextView tvIdphotoimport;

  @NonNull
  public final TextView tvMakecode;

  @NonNull
  public final TextView tvQrcodeimport;

  @NonNull
  public final TextView tvScanimport;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerLinearLayout rcllCredentials,
      RoundCornerLinearLayout rcllIdphoto,
      RoundCornerLinearLayout rcllImg2pdf,
      RoundCornerLinearLayout rcllImgscan,
      RoundCornerLinearLayout rcllPdf2img,
      RoundCornerLinearLayout rcllQrcodescan,
      TextView tvCredentialimport,
      TextView tvIdphotoimport,
      TextView tvMakecode,
      TextView tvQrcodeimport,
      TextView tvScanimport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcllCredentials = rcllCredentials;
    this.rcllIdphoto = rcllIdphoto;
    this.rcllImg2pdf = rcllImg2pdf;
    this.rcllImgscan = rcllImgscan;
    this.rcllPdf2img = rcllPdf2img;
    this.rcllQrcodescan = rcllQrcodescan;
    this.tvCredentialimport = tvCredentialimport;
    this.tvIdphotoimport = tvIdphotoimport;
    this.tvMakecode = tvMakecode;
    this.tvQrcodeimport = tvQrcodeimport;
    this.tvScanimport = tvScanimport;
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
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_home1.
   */
  public static FragmentHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHome1Binding)bind(component, view, R.layout.fragment_home1);
  }
}

/*
 * Exposes typed references to the views of the fragment_mainhome layout, mostly
 * RoundCornerLinearLayout containers and TextViews, together with one bindable click listener. The
 * static inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mainhome, and the data-binding library supplies the
 * instance. Views are passed into the constructor once and held in final fields. The listener is
 * stored in mOnViewClicker, and FragmentMainhomeBindingImpl applies it to ten of these views when
 * bindings execute.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

/**
 * This abstract base holds the views and factories, while the subclass owns dirty-flag tracking
 * and the binding pass.
 */
public abstract class FragmentMainhomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImgfunlist;

  @NonNull
  public final RoundCornerLinearLayout llPictrans;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Of the RoundCornerLinearLayout fields, only rcllCredentials, rcllIdphoto, rcllImg2pdf,
   * rcllImgscan, rcllPdf2img and rcllQrcodescan receive the bound listener in the subclass; the
   * rest get no handler from this binding.
   */
  @NonNull
  public final RoundCornerLinearLayout rcllAiart;

  @NonNull
  public final RoundCornerLinearLayout rcllBcardreg;

  @NonNull
  public final RoundCornerLinearLayout rcllCredentials;

  @NonNull
  public final RoundCornerLinearLayout rcllFormreg;

  @NonNull
  public final RoundCornerLinearLayout rcllHuanstyle;

  @NonNull
  public final RoundCornerLinearLayout rcllIdphoto;

  @NonNull
  public final RoundCornerLinearLayout rcllImg2pdf;

  @NonNull
  public final RoundCornerLinearLayout rcllImgscan;

  @NonNull
  public final RoundCornerLinearLayout rcllPdf2img;

  @NonNull
  public final RoundCornerLinearLayout rcllPictoword;

  @NonNull
  public final RoundCornerLinearLayout rcllQrcodescan;

  @NonNull
  public final RoundCornerLinearLayout rcllTextreg;

  /**
   * Among the TextView fields, only tvCredentialimport, tvIdphotoimport, tvMakecode and
   * tvScanimport also receive the bound listener; the others are only referenced.
   */
  @NonNull
  public final TextView tvCreddes;

  @NonNull
  public final TextView tvCredentialimport;

  @NonNull
  public final TextView tvFormregdes;

  @NonNull
  public final TextView tvFormregimport;

  @NonNull
  public final TextView tvIdphotodes;

  @NonNull
  public final TextView tvIdphotoimport;

  @NonNull
  public final TextView tvImg2pdf;

  @NonNull
  public final TextView tvMakecode;

  @NonNull
  public final TextView tvPdf2img;

  @NonNull
  public final TextView tvPtoworddesc;

  @NonNull
  public final TextView tvPtowordimport;

  @NonNull
  public final TextView tvQrcodedes;

  @NonNull
  public final TextView tvScandes;

  @NonNull
  public final TextView tvScanimport;

  @NonNull
  public final TextView tvTextregdes;

  @NonNull
  public final TextView tvTextregimport;

  /**
   * This field is null until setOnViewClicker runs. The binding pass reads it, so a new value
   * takes effect only after the next executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The parameter order must match the subclass's super call, because each argument is assigned by
   * position to the field of the same name; _localFieldCount arrives as 0.
   */
  protected FragmentMainhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImgfunlist, RoundCornerLinearLayout llPictrans, LinearLayout llTitle,
      RoundCornerLinearLayout rcllAiart, RoundCornerLinearLayout rcllBcardreg,
      RoundCornerLinearLayout rcllCredentials, RoundCornerLinearLayout rcllFormreg,
      RoundCornerLinearLayout rcllHuanstyle, RoundCornerLinearLayout rcllIdphoto,
      RoundCornerLinearLayout rcllImg2pdf, RoundCornerLinearLayout rcllImgscan,
      RoundCornerLinearLayout rcllPdf2img, RoundCornerLinearLayout rcllPictoword,
      RoundCornerLinearLayout rcllQrcodescan, RoundCornerLinearLayout rcllTextreg, TextView tvCreddes,
      TextView tvCredentialimport, TextView tvFormregdes, TextView tvFormregimport,
      TextView tvIdphotodes, TextView tvIdphotoimport, TextView tvImg2pdf, TextView tvMakecode,
      TextView tvPdf2img, TextView tvPtoworddesc, TextView tvPtowordimport, TextView tvQrcodedes,
      TextView tvScandes, TextView tvScanimport, TextView tvTextregdes,
      TextView tvTextregimport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImgfunlist = llImgfunlist;
    this.llPictrans = llPictrans;
    this.llTitle = llTitle;
    this.rcllAiart = rcllAiart;
    this.rcllBcardreg = rcllBcardreg;
    this.rcllCredentials = rcllCredentials;
    this.rcllFormreg = rcllFormreg;
    this.rcllHuanstyle = rcllHuanstyle;
    this.rcllIdphoto = rcllIdphoto;
    this.rcllImg2pdf = rcllImg2pdf;
    this.rcllImgscan = rcllImgscan;
    this.rcllPdf2img = rcllPdf2img;
    this.rcllPictoword = rcllPictoword;
    this.rcllQrcodescan = rcllQrcodescan;
    this.rcllTextreg = rcllTextreg;
    this.tvCreddes = tvCreddes;
    this.tvCredentialimport = tvCredentialimport;
    this.tvFormregdes = tvFormregdes;
    this.tvFormregimport = tvFormregimport;
    this.tvIdphotodes = tvIdphotodes;
    this.tvIdphotoimport = tvIdphotoimport;
    this.tvImg2pdf = tvImg2pdf;
    this.tvMakecode = tvMakecode;
    this.tvPdf2img = tvPdf2img;
    this.tvPtoworddesc = tvPtoworddesc;
    this.tvPtowordimport = tvPtowordimport;
    this.tvQrcodedes = tvQrcodedes;
    this.tvScandes = tvScandes;
    this.tvScanimport = tvScanimport;
    this.tvTextregdes = tvTextregdes;
    this.tvTextregimport = tvTextregimport;
  }

  /**
   * The subclass stores the listener, sets dirty flag 0 and requests a rebind rather than touching
   * the views directly.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  /**
   * Returns the stored listener, not one read back from any view.
   */
  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainhomeBinding>inflateInternal(inflater, R.layout.fragment_mainhome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the root is returned detached.
   */
  @NonNull
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainhomeBinding>inflateInternal(inflater, R.layout.fragment_mainhome, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_mainhome view using the default component.
   */
  public static FragmentMainhomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static FragmentMainhomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainhomeBinding)bind(component, view, R.layout.fragment_mainhome);
  }
}

/*
 * Data-binding base for the code edit screen: it holds twenty views of activity_code_edit plus one
 * bindable click-listener variable. Being abstract, it is never constructed directly; the
 * library's inflateInternal and bind look up the binding class for the layout id and return it.
 * The non-deprecated overloads fill in DataBindingUtil's default component, and the deprecated
 * ones take it explicitly.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flask.colorpicker.slider.AlphaSlider;
import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;

public abstract class ActivityCodeEditBinding extends ViewDataBinding {
  @NonNull
  public final AlphaSlider asAlpha;

  @NonNull
  public final ColorHorListView chlvColorlist;

  @NonNull
  public final FrameLayout flFun;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCodeimg;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPickcolor;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbOrigin;

  @NonNull
  public final RadioButton rbRoundcorner;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TabLayout tlEditfun;

  @NonNull
  public final TextView tvAlphatip;

  @NonNull
  public final TextView tvQrtype;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView tvShare;

  /**
   * Listener variable of the layout; getOnViewClicker only reads this field, which is null until
   * something assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Views arrive already resolved; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its tracking of observable fields.
   */
  protected ActivityCodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaSlider asAlpha, ColorHorListView chlvColorlist, FrameLayout flFun, ImageView ivCamera,
      ImageView ivClear, ImageView ivCodeimg, ImageView ivHistory, ImageView ivImage,
      ImageView ivPickcolor, LinearLayout llLogo, RadioButton rbCircle, RadioButton rbOrigin,
      RadioButton rbRoundcorner, RelativeLayout rlColor, RelativeLayout rlHead, TabLayout tlEditfun,
      TextView tvAlphatip, TextView tvQrtype, ImageView tvSave, ImageView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asAlpha = asAlpha;
    this.chlvColorlist = chlvColorlist;
    this.flFun = flFun;
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivCodeimg = ivCodeimg;
    this.ivHistory = ivHistory;
    this.ivImage = ivImage;
    this.ivPickcolor = ivPickcolor;
    this.llLogo = llLogo;
    this.rbCircle = rbCircle;
    this.rbOrigin = rbOrigin;
    this.rbRoundcorner = rbRoundcorner;
    this.rlColor = rlColor;
    this.rlHead = rlHead;
    this.tlEditfun = tlEditfun;
    this.tvAlphatip = tvAlphatip;
    this.tvQrtype = tvQrtype;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  /**
   * Abstract, so the implementing subclass decides how the listener is stored and passed to the
   * views.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom binding component can leave out that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step through the library; when attachToRoot is true, the binding
    // still refers to the inflated layout, not to root.
    return ViewDataBinding.<ActivityCodeEditBinding>inflateInternal(inflater, R.layout.activity_code_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached; the default component is filled in as in the
    // other overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeEditBinding>inflateInternal(inflater, R.layout.activity_code_edit, null, false, component);
  }

  public static ActivityCodeEditBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_code_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id from the view; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityCodeEditBinding)bind(component, view, R.layout.activity_code_edit);
  }
}

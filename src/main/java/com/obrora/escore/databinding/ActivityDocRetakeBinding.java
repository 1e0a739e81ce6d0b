/*
 * Exposes thirteen typed views of the activity_doc_retake layout plus one bindable variable, the
 * click listener onViewClicker. The subclass supplies the views and implements setOnViewClicker,
 * and the getter here reads the protected field that setter writes. The inflate and bind overloads
 * without a component fetch the default one from DataBindingUtil and forward to the deprecated
 * ones, which name the layout id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.R;
import com.obrora.escore.widget.AutoFindDocTipView;
import com.obrora.escore.widget.LevelView;

public abstract class ActivityDocRetakeBinding extends ViewDataBinding {

  @NonNull
  public final AutoFindDocTipView afdvView;

  @NonNull
  public final TextView btnTakephoto;

  /**
   * The layout must declare the camera library's CameraView at id camera, or the cast fails when
   * the binding is built.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final FrameLayout flSetting;

  /**
   * Typed as RelativeLayout despite the fl prefix; tvDefinition is likewise an ImageView, and the
   * layout must match both types.
   */
  @NonNull
  public final RelativeLayout flToolbar;

  @NonNull
  public final LinearLayout llFindtips;

  @NonNull
  public final LevelView lvView;

  @NonNull
  public final RelativeLayout rlExtendview;

  @NonNull
  public final ImageView tvDefinition;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvTexttips;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  protected ActivityDocRetakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFindDocTipView afdvView, TextView btnTakephoto, CameraView camera,
      ConstraintLayout clCamera, FrameLayout flSetting, RelativeLayout flToolbar,
      LinearLayout llFindtips, LevelView lvView, RelativeLayout rlExtendview,
      ImageView tvDefinition, TextView tvDoc, TextView tvFlash, TextView tvTexttips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afdvView = afdvView;
    this.btnTakephoto = btnTakephoto;
    this.camera = camera;
    this.clCamera = clCamera;
    this.flSetting = flSetting;
    this.flToolbar = flToolbar;
    this.llFindtips = llFindtips;
    this.lvView = lvView;
    this.rlExtendview = rlExtendview;
    this.tvDefinition = tvDefinition;
    this.tvDoc = tvDoc;
    this.tvFlash = tvFlash;
    this.tvTexttips = tvTexttips;
  }

  /**
   * Left abstract so the subclass can pair storing the listener with marking its dirty bit and
   * asking for a rebind.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    // Returns the last listener set, or null before any; the button receives it only after
    // bindings have executed.
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityDocRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the one set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<ActivityDocRetakeBinding>inflateInternal(inflater, R.layout.activity_doc_retake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocRetakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the views detached.
    return ViewDataBinding.<ActivityDocRetakeBinding>inflateInternal(inflater, R.layout.activity_doc_retake, null, false, component);
  }

  public static ActivityDocRetakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocRetakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding type.
    return (ActivityDocRetakeBinding)bind(component, view, R.layout.activity_doc_retake);
  }
}

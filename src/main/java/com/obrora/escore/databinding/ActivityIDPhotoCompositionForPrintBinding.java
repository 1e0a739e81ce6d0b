package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.idphoto.IDPhotoTemplateComposeView;

/**
 * Binding for activity_i_d_photo_composition_for_print: one ID photo repeated in a template
 * grid for printing; export and the template row share the listener.
 */
public abstract class ActivityIDPhotoCompositionForPrintBinding extends ViewDataBinding {
  @NonNull
  public final IDPhotoTemplateComposeView idptcvView;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final TextView tvTemplate;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityIDPhotoCompositionForPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDPhotoTemplateComposeView idptcvView,
      ImageView ivExport,
      LinearLayout llTemplate,
      TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idptcvView = idptcvView;
    this.ivExport = ivExport;
    this.llTemplate = llTemplate;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityIDPhotoCompositionForPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIDPhotoCompositionForPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIDPhotoCompositionForPrintBinding>inflateInternal(inflater, R.layout.activity_i_d_photo_composition_for_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIDPhotoCompositionForPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDPhotoCompositionForPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIDPhotoCompositionForPrintBinding>inflateInternal(inflater, R.layout.activity_i_d_photo_composition_for_print, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_i_d_photo_composition_for_print.
   */
  public static ActivityIDPhotoCompositionForPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIDPhotoCompositionForPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIDPhotoCompositionForPrintBinding)bind(component, view, R.layout.activity_i_d_photo_composition_for_print);
  }
}

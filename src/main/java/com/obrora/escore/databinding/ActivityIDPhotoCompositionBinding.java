package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.idphoto.IDPhotoCompositionView;
import com.obrora.escore.widget.idphoto.IDPhotoTemplateComposeView;
import com.obrora.escore.widget.idphoto.IDPotoComposeScrollView;

/**
 * Binding for activity_i_d_photo_composition: lays several ID photos out on one sheet, either
 * freely (mixed) or as a template grid; export, type and template rows share the listener.
 */
public abstract class ActivityIDPhotoCompositionBinding extends ViewDataBinding {
  @NonNull
  public final IDPotoComposeScrollView idpcsvView;

  @NonNull
  public final IDPhotoCompositionView idpcvView;

  @NonNull
  public final IDPhotoTemplateComposeView idptcvView;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final LinearLayout llComtype;

  @NonNull
  public final LinearLayout llPagesize;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView svEmplate;

  @NonNull
  public final TextView tvCompositiontype;

  @NonNull
  public final TextView tvPagesize;

  @NonNull
  public final TextView tvTemplate;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityIDPhotoCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDPotoComposeScrollView idpcsvView,
      IDPhotoCompositionView idpcvView,
      IDPhotoTemplateComposeView idptcvView,
      ImageView ivExport,
      LinearLayout llComtype,
      LinearLayout llPagesize,
      LinearLayout llTemplate,
      RecyclerView rvList,
      ScrollView svEmplate,
      TextView tvCompositiontype,
      TextView tvPagesize,
      TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idpcsvView = idpcsvView;
    this.idpcvView = idpcvView;
    this.idptcvView = idptcvView;
    this.ivExport = ivExport;
    this.llComtype = llComtype;
    this.llPagesize = llPagesize;
    this.llTemplate = llTemplate;
    this.rvList = rvList;
    this.svEmplate = svEmplate;
    this.tvCompositiontype = tvCompositiontype;
    this.tvPagesize = tvPagesize;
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
  public static ActivityIDPhotoCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIDPhotoCompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIDPhotoCompositionBinding>inflateInternal(inflater, R.layout.activity_i_d_photo_composition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIDPhotoCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIDPhotoCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIDPhotoCompositionBinding>inflateInternal(inflater, R.layout.activity_i_d_photo_composition, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_i_d_photo_composition.
   */
  public static ActivityIDPhotoCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIDPhotoCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIDPhotoCompositionBinding)bind(component, view, R.layout.activity_i_d_photo_composition);
  }
}

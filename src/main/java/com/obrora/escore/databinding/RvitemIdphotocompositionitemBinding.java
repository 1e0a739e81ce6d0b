package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;

/**
 * Binding for rvitem_idphotocompositionitem: one ID photo offered for the composition sheet,
 * with its type label; the layout declares no variables.
 */
public abstract class RvitemIdphotocompositionitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundCornerTextView tvType;

  protected RvitemIdphotocompositionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      RoundCornerTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvType = tvType;
  }

  @NonNull
  public static RvitemIdphotocompositionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static RvitemIdphotocompositionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvitemIdphotocompositionitemBinding>inflateInternal(inflater, R.layout.rvitem_idphotocompositionitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemIdphotocompositionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemIdphotocompositionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemIdphotocompositionitemBinding>inflateInternal(inflater, R.layout.rvitem_idphotocompositionitem, null, false, component);
  }

  /**
   * The view must be the root inflated from rvitem_idphotocompositionitem.
   */
  public static RvitemIdphotocompositionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemIdphotocompositionitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvitemIdphotocompositionitemBinding)bind(component, view, R.layout.rvitem_idphotocompositionitem);
  }
}

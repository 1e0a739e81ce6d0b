/*
 * Declares the data-binding holder for a list-item layout with an ImageView, a LinearLayout and
 * four TextView children. It declares no bindable variables, and a concrete subclass does the
 * binding. The static inflate and bind methods go through ViewDataBinding with this layout's id,
 * use DataBindingUtil's default component unless one is passed, and cast the result to this type.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class RvitemUserhelparticleitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewcount;

  protected RvitemUserhelparticleitemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView ivPrimary, LinearLayout llBottom, TextView tvContent,
                                             TextView tvTime, TextView tvTitle, TextView tvViewcount) {
    // The views are assigned once here and never change; _localFieldCount is handed to the parent
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrimary = ivPrimary;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewcount = tvViewcount;
  }

  @NonNull
  public static RvitemUserhelparticleitemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload is the one that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemUserhelparticleitemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under the given component and returns its binding,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RvitemUserhelparticleitemBinding>inflateInternal(inflater, R.layout.rvitem_userhelparticleitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemUserhelparticleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemUserhelparticleitemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RvitemUserhelparticleitemBinding>inflateInternal(inflater, R.layout.rvitem_userhelparticleitem, null, false, component);
  }

  public static RvitemUserhelparticleitemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemUserhelparticleitemBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for the view is not of this
    // type.
    return (RvitemUserhelparticleitemBinding)bind(component, view, R.layout.rvitem_userhelparticleitem);
  }
}

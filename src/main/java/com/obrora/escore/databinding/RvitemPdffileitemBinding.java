/*
 * Defines the data-binding holder for the rvitem_pdffileitem layout, which exposes a single
 * TextView and no bindable variables. The static inflate overloads fill in the default binding
 * component and delegate to ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap an already inflated view and cast the result.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class RvitemPdffileitemBinding extends ViewDataBinding {
  /**
   * The only view exposed, which is passed in by the concrete subclass.
   */
  @NonNull
  public final TextView tvPdffilename;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected RvitemPdffileitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPdffilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPdffilename = tvPdffilename;
  }

  @NonNull
  public static RvitemPdffileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemPdffileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rvitem_pdffileitem, optionally attaches it to root, and
    // returns the binding created for that layout.
    return ViewDataBinding.<RvitemPdffileitemBinding>inflateInternal(inflater, R.layout.rvitem_pdffileitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemPdffileitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemPdffileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached by this call.
    return ViewDataBinding.<RvitemPdffileitemBinding>inflateInternal(inflater, R.layout.rvitem_pdffileitem, null, false, component);
  }

  public static RvitemPdffileitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemPdffileitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from rvitem_pdffileitem.
    return (RvitemPdffileitemBinding)bind(component, view, R.layout.rvitem_pdffileitem);
  }
}

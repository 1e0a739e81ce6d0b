/*
 * Declares the data-binding base for the normal scan layout, exposing six child views as final
 * fields for subclasses to fill. The static inflate and bind methods route through
 * ViewDataBinding, which chooses the concrete binding for R.layout.fragment_scan_normal. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.AutoFindDocTipView;
import com.obrora.escore.widget.DocPicEditDisplayView;
import com.obrora.escore.widget.LevelView;

public abstract class FragmentScanNormalBinding extends ViewDataBinding {
  @NonNull
  public final AutoFindDocTipView afdvView;

  @NonNull
  public final DocPicEditDisplayView dpevPhoto;

  @NonNull
  public final LinearLayout llFindtips;

  @NonNull
  public final LevelView lvView;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvTexttips;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored after super returns, in the order the subclass passes them.
   */
  protected FragmentScanNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFindDocTipView afdvView, DocPicEditDisplayView dpevPhoto, LinearLayout llFindtips,
      LevelView lvView, TextView tvDoc, TextView tvTexttips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afdvView = afdvView;
    this.dpevPhoto = dpevPhoto;
    this.llFindtips = llFindtips;
    this.lvView = lvView;
    this.tvDoc = tvDoc;
    this.tvTexttips = tvTexttips;
  }

  @NonNull
  public static FragmentScanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, so the result is already bound to
    // the new views.
    return ViewDataBinding.<FragmentScanNormalBinding>inflateInternal(inflater, R.layout.fragment_scan_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attaching off, so the layout gets no parent layout params.
    return ViewDataBinding.<FragmentScanNormalBinding>inflateInternal(inflater, R.layout.fragment_scan_normal, null, false, component);
  }

  public static FragmentScanNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only when the view came from
    // fragment_scan_normal.
    return (FragmentScanNormalBinding)bind(component, view, R.layout.fragment_scan_normal);
  }
}

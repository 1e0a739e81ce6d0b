/*
 * Declares the data-binding contract for the fragment_localdatabr layout. It exposes backup and
 * restore RoundCornerTextViews, a RecyclerView list and a TopImgTextView tip, plus one bindable
 * click listener. The concrete subclass fills in the views and implements the listener setter, and
 * the getter reads the shared protected field. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.TopImgTextView;

public abstract class FragmentLocaldatabrBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerTextView rtvBackup;

  @NonNull
  public final RoundCornerTextView rtvRestore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopImgTextView titvNoviewtip;

  /**
   * Written only by the subclass setter and read by getOnViewClicker and by the subclass when
   * bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The view arguments come from the subclass after it maps the layout, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentLocaldatabrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerTextView rtvBackup, RoundCornerTextView rtvRestore, RecyclerView rvList,
      TopImgTextView titvNoviewtip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvBackup = rtvBackup;
    this.rtvRestore = rtvRestore;
    this.rvList = rvList;
    this.titvNoviewtip = titvNoviewtip;
  }

  /**
   * In FragmentLocaldatabrBindingImpl this stores the listener, marks it dirty and requests a
   * rebind; null is allowed and clears the listeners on rebind.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static FragmentLocaldatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocaldatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocaldatabrBinding>inflateInternal(inflater, R.layout.fragment_localdatabr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocaldatabrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocaldatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentLocaldatabrBinding>inflateInternal(inflater, R.layout.fragment_localdatabr, null, false, component);
  }

  public static FragmentLocaldatabrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocaldatabrBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, hence the cast to
    // this type.
    return (FragmentLocaldatabrBinding)bind(component, view, R.layout.fragment_localdatabr);
  }
}

/*
 * Gives typed access to the views of the fragment_main_qrcode layout and holds one bindable click
 * listener. Instances come from inflate, which builds the tree from that layout, or from bind,
 * which wraps a tree already inflated from it. Both fall back to DataBindingUtil's default
 * component, and the subclass's setter decides when the listener reaches the views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

public abstract class FragmentMainQrcodeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once, from the positional constructor arguments.
   */
  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlNoview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvQrcodecls;

  @NonNull
  public final TextView tvAddimgtip;

  @NonNull
  public final TextView tvFromablum;

  @NonNull
  public final TextView tvMakecode;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvShared;

  /**
   * Null until setOnViewClicker runs; the getter returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Arguments are matched by position against the subclass's super call, which takes each view
   * from its bindings array by index.
   */
  protected FragmentMainQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllselect, LinearLayout llToolbar, RelativeLayout rlNoview, RecyclerView rvList,
      RecyclerView rvQrcodecls, TextView tvAddimgtip, TextView tvFromablum, TextView tvMakecode,
      TextView tvMultidelete, TextView tvShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllselect = cbAllselect;
    this.llToolbar = llToolbar;
    this.rlNoview = rlNoview;
    this.rvList = rvList;
    this.rvQrcodecls = rvQrcodecls;
    this.tvAddimgtip = tvAddimgtip;
    this.tvFromablum = tvFromablum;
    this.tvMakecode = tvMakecode;
    this.tvMultidelete = tvMultidelete;
    this.tvShared = tvShared;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static FragmentMainQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is also
   * added to it.
   */
  @NonNull
  public static FragmentMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal with this layout id, so every overload produces the
    // same view tree.
    return ViewDataBinding.<FragmentMainQrcodeBinding>inflateInternal(inflater, R.layout.fragment_main_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainQrcodeBinding>inflateInternal(inflater, R.layout.fragment_main_qrcode, null, false, component);
  }

  /**
   * Nothing is inflated; the view must already come from fragment_main_qrcode.
   */
  public static FragmentMainQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainQrcodeBinding)bind(component, view, R.layout.fragment_main_qrcode);
  }
}

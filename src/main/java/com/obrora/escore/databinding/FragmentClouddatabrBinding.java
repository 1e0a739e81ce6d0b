/*
 * Declares the data-binding contract for the fragment_clouddatabr layout: a public final field for
 * each view the binding keeps, and one bindable variable holding a click listener. Every static
 * inflate and bind overload reaches ViewDataBinding with the layout id and uses the default
 * DataBindingComponent when none is passed. The data-binding library then builds the generated
 * subclass, FragmentClouddatabrBindingImpl, which applies the listener to its views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;
import com.obrora.escore.widget.MySwipeRefreshLayout;
import com.obrora.escore.widget.TopImgTextView;

public abstract class FragmentClouddatabrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCloudbackup;

  /**
   * rctvDelete and rctvRestore use the commonbase RoundCornerTextView, while rtvBackup and
   * rtvRestore below use the escore.widget class of the same simple name. These types must match
   * what the layout declares.
   */
  @NonNull
  public final RoundCornerTextView rctvDelete;

  @NonNull
  public final RoundCornerTextView rctvRestore;

  @NonNull
  public final com.obrora.escore.widget.RoundCornerTextView rtvBackup;

  @NonNull
  public final com.obrora.escore.widget.RoundCornerTextView rtvRestore;

  @NonNull
  public final MySwipeRefreshLayout srlRefresh;

  @NonNull
  public final TopImgTextView titvNoviewtip;

  @NonNull
  public final TextView tvBackuptime;

  /**
   * Written only through setOnViewClicker in the subclass, which also marks the binding dirty so
   * the listener reaches the views on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the subclass passes
   * 0.
   */
  protected FragmentClouddatabrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCloudbackup, RoundCornerTextView rctvDelete,
      RoundCornerTextView rctvRestore, com.obrora.escore.widget.RoundCornerTextView rtvBackup,
      com.obrora.escore.widget.RoundCornerTextView rtvRestore, MySwipeRefreshLayout srlRefresh, TopImgTextView titvNoviewtip,
      TextView tvBackuptime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCloudbackup = llCloudbackup;
    this.rctvDelete = rctvDelete;
    this.rctvRestore = rctvRestore;
    this.rtvBackup = rtvBackup;
    this.rtvRestore = rtvRestore;
    this.srlRefresh = srlRefresh;
    this.titvNoviewtip = titvNoviewtip;
    this.tvBackuptime = tvBackuptime;
  }

  /**
   * Implementations store the listener and schedule a rebind. A null listener removes click
   * handling from the bound views on that pass.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static FragmentClouddatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the inflated layout's binding gets no custom
    // adapters unless one was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClouddatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentClouddatabrBinding>inflateInternal(inflater, R.layout.fragment_clouddatabr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClouddatabrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClouddatabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentClouddatabrBinding>inflateInternal(inflater, R.layout.fragment_clouddatabr, null, false, component);
  }

  public static FragmentClouddatabrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClouddatabrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentClouddatabrBinding)bind(component, view, R.layout.fragment_clouddatabr);
  }
}

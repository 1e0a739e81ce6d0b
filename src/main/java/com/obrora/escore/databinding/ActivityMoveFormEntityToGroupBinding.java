/*
 * Exposes typed references to the thirteen id-bearing views of the
 * activity_move_form_entity_to_group layout, one bindable click listener, and static factories
 * that create or wrap a binding for that layout. Every factory delegates to the data binding
 * library, which returns a concrete subclass; ActivityMoveFormEntityToGroupBindingImpl in this
 * document is one. That subclass implements setOnViewClicker and applies the listener during its
 * bind pass. Callers get an instance from inflate or bind first, then set the listener, and
 * getOnViewClicker returns whatever was last stored.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityMoveFormEntityToGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as an ImageView despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewfolder;

  @NonNull
  public final TextView tvSearchcancel;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to the
   * super constructor with the component and root. Each view reference is then stored once, and
   * the fields are final, so they cannot be reassigned.
   */
  protected ActivityMoveFormEntityToGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, LinearLayout llGroup,
      RelativeLayout llHeader, RelativeLayout rlSearch, RecyclerView rvGrouphier,
      RecyclerView rvMainlist, TextView tvCancel, ImageView tvClear, TextView tvGroupname,
      TextView tvMove, TextView tvNewfolder, TextView tvSearchcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvGroupname = tvGroupname;
    this.tvMove = tvMove;
    this.tvNewfolder = tvNewfolder;
    this.tvSearchcancel = tvSearchcancel;
  }

  /**
   * Implementations must store the listener and schedule a rebind; in the shown implementation,
   * null reaches the views as a null click listener on the next bind.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityMoveFormEntityToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which may be null, and forwards to the four-argument
    // overload, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveFormEntityToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views into a new binding; root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityMoveFormEntityToGroupBinding>inflateInternal(inflater, R.layout.activity_move_form_entity_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveFormEntityToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveFormEntityToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveFormEntityToGroupBinding>inflateInternal(inflater, R.layout.activity_move_form_entity_to_group, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view passed must be the root inflated from
   * this layout.
   */
  public static ActivityMoveFormEntityToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveFormEntityToGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, and the cast here narrows it to
    // this type.
    return (ActivityMoveFormEntityToGroupBinding)bind(component, view, R.layout.activity_move_form_entity_to_group);
  }
}

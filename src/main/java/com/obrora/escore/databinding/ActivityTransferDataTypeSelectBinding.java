/*
 * Gives typed access to the views of the activity_transfer_data_type_select layout and holds one
 * bindable click listener, built on the data binding library's ViewDataBinding. Every inflate and
 * bind factory ends in the library's inflateInternal or bind call with that layout id, and the
 * library maps the id to a concrete subclass. ActivityTransferDataTypeSelectBindingImpl, in this
 * document, is that subclass and implements setOnViewClick. The view fields are final and set once
 * in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;

public abstract class ActivityTransferDataTypeSelectBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnViewClick;

  public final CheckBox cbCreds;

  public final CheckBox cbDoc;

  public final CheckBox cbForms;

  public final CheckBox cbIdphoto;

  public final CheckBox cbQrcode;

  public final ImageView ivBack;

  public final LinearLayout llCheck;

  public final RelativeLayout llHeader;

  public final RoundCornerTextView rctvNextstep;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected ActivityTransferDataTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCreds, CheckBox cbDoc, CheckBox cbForms, CheckBox cbIdphoto,
      CheckBox cbQrcode, ImageView ivBack, LinearLayout llCheck, RelativeLayout llHeader,
      RoundCornerTextView rctvNextstep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreds = cbCreds;
    this.cbDoc = cbDoc;
    this.cbForms = cbForms;
    this.cbIdphoto = cbIdphoto;
    this.cbQrcode = cbQrcode;
    this.ivBack = ivBack;
    this.llCheck = llCheck;
    this.llHeader = llHeader;
    this.rctvNextstep = rctvNextstep;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so the button picks
   * it up on the next binding pass, not during this call.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener onViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityTransferDataTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferDataTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferDataTypeSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_data_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferDataTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferDataTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the inflated tree is unparented, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityTransferDataTypeSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_data_type_select, null, false, component);
  }

  public static ActivityTransferDataTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferDataTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferDataTypeSelectBinding)bind(component, view, R.layout.activity_transfer_data_type_select);
  }
}

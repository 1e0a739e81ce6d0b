/*
 * Declares the data-binding view holder for the settings screen: one final reference per
 * identified view in activity_msetting, plus a bindable click listener. Only a subclass can
 * construct it; ViewDataBinding reaches that subclass through inflateInternal or bind, and the
 * views are passed in the fixed parameter order of the constructor. The listener is stored here,
 * but setting it is left abstract so the subclass can mark its state dirty and push the listener
 * onto the views in its next binding pass. The short inflate and bind overloads forward to the
 * deprecated overloads with the default binding component.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public abstract class ActivityMsettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAnnosaveiscover;

  @NonNull
  public final LinearLayout llAppupdate;

  @NonNull
  public final LinearLayout llBatchautocut;

  @NonNull
  public final LinearLayout llBuyresource;

  @NonNull
  public final LinearLayout llClearcache;

  @NonNull
  public final LinearLayout llDatatransfer;

  @NonNull
  public final LinearLayout llDeepclearcache;

  @NonNull
  public final LinearLayout llDefaultimportpos;

  @NonNull
  public final LinearLayout llDefaultopeaftercopymovepicitem;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFloatballinitpos;

  @NonNull
  public final LinearLayout llFloathidewhenscroll;

  @NonNull
  public final LinearLayout llGotodetails;

  @NonNull
  public final LinearLayout llGotoscore;

  /**
   * Typed as RelativeLayout even though it shares the ll prefix with the LinearLayout rows, and
   * the cast in the subclass has to match this type.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llLanchwithcamera;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMailtomyself;

  @NonNull
  public final LinearLayout llMyorderanduseage;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShareapp;

  @NonNull
  public final LinearLayout llShowtipafterconfirm;

  @NonNull
  public final LinearLayout llShwotipinnerdocimport;

  @NonNull
  public final LinearLayout llSoftcustom;

  @NonNull
  public final LinearLayout llUserpolicy;

  /**
   * The sh switches are held only as references, and no binding code in this class writes their
   * checked state.
   */
  @NonNull
  public final Switch shAnnosaveiscover;

  @NonNull
  public final Switch shBatchautocut;

  @NonNull
  public final Switch shFloathidewhenscroll;

  @NonNull
  public final Switch shGotodetails;

  @NonNull
  public final Switch shLanuchcamera;

  @NonNull
  public final Switch shShowtipafterconfirm;

  @NonNull
  public final Switch shShwotipinnerdocimport;

  @NonNull
  public final TextView tvBuyresource;

  @NonNull
  public final TextView tvCachesize;

  @NonNull
  public final TextView tvDefaultimportpos;

  @NonNull
  public final TextView tvDefaultopeaftercopymovepicitem;

  @NonNull
  public final TextView tvFiltertypename;

  @NonNull
  public final TextView tvInitposname;

  @NonNull
  public final TextView tvMailaddress;

  @NonNull
  public final TextView tvMyorderanduseage;

  @NonNull
  public final TextView tvRemaintimes;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Receives every view already resolved and cast by the caller. Argument order must match the
   * field order, because many arguments share a type and a swap would compile but wire the wrong
   * view.
   */
  protected ActivityMsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvater, ImageView ivBack, LinearLayout llAnnosaveiscover,
      LinearLayout llAppupdate, LinearLayout llBatchautocut, LinearLayout llBuyresource,
      LinearLayout llClearcache, LinearLayout llDatatransfer, LinearLayout llDeepclearcache,
      LinearLayout llDefaultimportpos, LinearLayout llDefaultopeaftercopymovepicitem,
      LinearLayout llFeedback, LinearLayout llFloatballinitpos, LinearLayout llFloathidewhenscroll,
      LinearLayout llGotodetails, LinearLayout llGotoscore, RelativeLayout llHeader,
      LinearLayout llLanchwithcamera, LinearLayout llLogin, LinearLayout llLogout,
      LinearLayout llMailtomyself, LinearLayout llMyorderanduseage, LinearLayout llPrivacy,
      LinearLayout llShareapp, LinearLayout llShowtipafterconfirm,
      LinearLayout llShwotipinnerdocimport, LinearLayout llSoftcustom, LinearLayout llUserpolicy,
      Switch shAnnosaveiscover, Switch shBatchautocut, Switch shFloathidewhenscroll,
      Switch shGotodetails, Switch shLanuchcamera, Switch shShowtipafterconfirm,
      Switch shShwotipinnerdocimport, TextView tvBuyresource, TextView tvCachesize,
      TextView tvDefaultimportpos, TextView tvDefaultopeaftercopymovepicitem,
      TextView tvFiltertypename, TextView tvInitposname, TextView tvMailaddress,
      TextView tvMyorderanduseage, TextView tvRemaintimes, TextView tvUsername,
      TextView tvVersion) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the settings
    // implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.ivBack = ivBack;
    this.llAnnosaveiscover = llAnnosaveiscover;
    this.llAppupdate = llAppupdate;
    this.llBatchautocut = llBatchautocut;
    this.llBuyresource = llBuyresource;
    this.llClearcache = llClearcache;
    this.llDatatransfer = llDatatransfer;
    this.llDeepclearcache = llDeepclearcache;
    this.llDefaultimportpos = llDefaultimportpos;
    this.llDefaultopeaftercopymovepicitem = llDefaultopeaftercopymovepicitem;
    this.llFeedback = llFeedback;
    this.llFloatballinitpos = llFloatballinitpos;
    this.llFloathidewhenscroll = llFloathidewhenscroll;
    this.llGotodetails = llGotodetails;
    this.llGotoscore = llGotoscore;
    this.llHeader = llHeader;
    this.llLanchwithcamera = llLanchwithcamera;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llMailtomyself = llMailtomyself;
    this.llMyorderanduseage = llMyorderanduseage;
    this.llPrivacy = llPrivacy;
    this.llShareapp = llShareapp;
    this.llShowtipafterconfirm = llShowtipafterconfirm;
    this.llShwotipinnerdocimport = llShwotipinnerdocimport;
    this.llSoftcustom = llSoftcustom;
    this.llUserpolicy = llUserpolicy;
    this.shAnnosaveiscover = shAnnosaveiscover;
    this.shBatchautocut = shBatchautocut;
    this.shFloathidewhenscroll = shFloathidewhenscroll;
    this.shGotodetails = shGotodetails;
    this.shLanuchcamera = shLanuchcamera;
    this.shShowtipafterconfirm = shShowtipafterconfirm;
    this.shShwotipinnerdocimport = shShwotipinnerdocimport;
    this.tvBuyresource = tvBuyresource;
    this.tvCachesize = tvCachesize;
    this.tvDefaultimportpos = tvDefaultimportpos;
    this.tvDefaultopeaftercopymovepicitem = tvDefaultopeaftercopymovepicitem;
    this.tvFiltertypename = tvFiltertypename;
    this.tvInitposname = tvInitposname;
    this.tvMailaddress = tvMailaddress;
    this.tvMyorderanduseage = tvMyorderanduseage;
    this.tvRemaintimes = tvRemaintimes;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags and request a rebind,
   * rather than only storing the field.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  /**
   * Returns the last listener stored, which is null before any set call; the views receive it only
   * after a binding pass.
   */
  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityMsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_msetting and hands the root to the data-binding
    // mapper, which builds the concrete binding; attachToRoot decides whether the inflated view
    // joins root.
    return ViewDataBinding.<ActivityMsettingBinding>inflateInternal(inflater, R.layout.activity_msetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above, but with no parent and no attachment, so no container layout
    // params are applied to the root.
    return ViewDataBinding.<ActivityMsettingBinding>inflateInternal(inflater, R.layout.activity_msetting, null, false, component);
  }

  public static ActivityMsettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one; the view must come from
    // activity_msetting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper builds the matching binding, and the cast relies on the
    // mapper returning this type for that id.
    return (ActivityMsettingBinding)bind(component, view, R.layout.activity_msetting);
  }
}

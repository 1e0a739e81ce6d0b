/*
 * Holds typed references to the views of the fragment_imgapp layout and one bindable click
 * listener, and offers static factories that inflate or bind that layout through the data-binding
 * library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_imgapp. The view fields are filled once in the
 * constructor and never reassigned. The listener is kept in mOnViewClicker, and
 * FragmentImgappBindingImpl pushes it onto the four floating action buttons on the next binding
 * pass.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.flexbox.FlexboxLayout;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.ui.widget.ImgSetMultiSelectToolbarView;

/**
 * The class is abstract so that the view fields and factories live here, while dirty-flag tracking
 * and executeBindings live in the concrete subclass.
 */
public abstract class FragmentImgappBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAlbumimport;

  @NonNull
  public final FloatingActionButton fabPdfimport;

  @NonNull
  public final FloatingActionButton fabScandocimport;

  @NonNull
  public final FloatingActionButton fabTakeimg;

  @NonNull
  public final FlexboxLayout flFun;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ImgSetMultiSelectToolbarView mstvToolbar;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RelativeLayout rlNoview;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvAddimgtip;

  /**
   * Backing field for the bindable onViewClicker variable. It stays null until setOnViewClicker
   * runs, and the subclass reads it during executeBindings rather than when it is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Receives views already located by the subclass and assigns each to its final field by
   * position. _localFieldCount is the number of observable fields the binding watches, and the
   * subclass passes 0.
   */
  protected FragmentImgappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAlbumimport, FloatingActionButton fabPdfimport,
      FloatingActionButton fabScandocimport, FloatingActionButton fabTakeimg,
      FlexboxLayout flFun, LinearLayout llGroup, ImgSetMultiSelectToolbarView mstvToolbar,
      FloatingActionsMenu multipleActions, NestedScrollView nsvRoot, RelativeLayout rlNoview,
      RecyclerView rvGrouphier, RecyclerView rvMainlist, TextView tvAddimgtip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAlbumimport = fabAlbumimport;
    this.fabPdfimport = fabPdfimport;
    this.fabScandocimport = fabScandocimport;
    this.fabTakeimg = fabTakeimg;
    this.flFun = flFun;
    this.llGroup = llGroup;
    this.mstvToolbar = mstvToolbar;
    this.multipleActions = multipleActions;
    this.nsvRoot = nsvRoot;
    this.rlNoview = rlNoview;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvAddimgtip = tvAddimgtip;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a rebind;
   * passing null later removes the click handlers on the next pass.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app installed
   * one.
   */
  @NonNull
  public static FragmentImgappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentImgappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImgappBinding>inflateInternal(inflater, R.layout.fragment_imgapp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static FragmentImgappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentImgappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImgappBinding>inflateInternal(inflater, R.layout.fragment_imgapp, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_imgapp, using the default component.
   */
  public static FragmentImgappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static FragmentImgappBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImgappBinding)bind(component, view, R.layout.fragment_imgapp);
  }
}

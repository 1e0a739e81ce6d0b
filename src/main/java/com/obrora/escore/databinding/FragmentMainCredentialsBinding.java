/*
 * Declares the data-binding contract for the fragment_main_credentials layout. It holds 24 typed
 * view references and four bindable listeners: an other-view click, a float-menu click, a hot-item
 * click and a hot-item long click. FragmentMainCredentialsBindingImpl supplies the views through
 * the constructor, in its parameter order. It also implements the four abstract setters, which
 * write the protected fields that the getters return. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.obrora.escore.R;
import com.obrora.escore.widget.MultiSelectToolbarView;

public abstract class FragmentMainCredentialsBinding extends ViewDataBinding {
  /**
   * The eight hipvItem TextViews share both the hot-item click listener and the hot-item
   * long-click listener in the Impl.
   */
  @NonNull
  public final TextView hipvItem1;

  @NonNull
  public final TextView hipvItem2;

  @NonNull
  public final TextView hipvItem3;

  @NonNull
  public final TextView hipvItem4;

  @NonNull
  public final TextView hipvItem5;

  @NonNull
  public final TextView hipvItem6;

  @NonNull
  public final TextView hipvItem7;

  @NonNull
  public final TextView hipvItem8;

  /**
   * ivAdd, ivImportalbum and ivTakephoto all receive the float-menu click listener.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * The binding never sets a listener on ivFavorite; the Impl locates it by id only.
   */
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImportalbum;

  @NonNull
  public final ImageView ivTakephoto;

  /**
   * The container and group layouts are only located by id; the binding attaches nothing to them.
   */
  @NonNull
  public final LinearLayout llFuncontainer;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llImportalbum;

  @NonNull
  public final LinearLayout llMainfloatbtn;

  @NonNull
  public final LinearLayout llTakephoto;

  @NonNull
  public final MultiSelectToolbarView mstvToolbar;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RelativeLayout rlNoview;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  /**
   * Typed as ImageView; the Impl finds it by id and sets no listener on it.
   */
  @NonNull
  public final ImageView tvAddimgtip;

  /**
   * The only view that receives the other-view click listener.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * Each of these four listener fields is written only by its subclass setter and read by its
   * getter and by the Impl's executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnOtherViewClick;

  @Bindable
  protected View.OnClickListener mOnFloatMenuClick;

  /**
   * A long-click listener, unlike the three click listeners, goes through setOnLongClickListener
   * on the hot items.
   */
  @Bindable
  protected View.OnLongClickListener mOnHotItemLongClick;

  @Bindable
  protected View.OnClickListener mOnHotItemViewClick;

  /**
   * The parameter order must match the order of the Impl's slot casts, because a mismatch would
   * assign or cast the wrong view.
   */
  protected FragmentMainCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hipvItem1, TextView hipvItem2, TextView hipvItem3,
      TextView hipvItem4, TextView hipvItem5, TextView hipvItem6, TextView hipvItem7,
      TextView hipvItem8, ImageView ivAdd, ImageView ivFavorite, ImageView ivImportalbum,
      ImageView ivTakephoto, LinearLayout llFuncontainer, LinearLayout llGroup,
      LinearLayout llImportalbum, LinearLayout llMainfloatbtn, LinearLayout llTakephoto,
      MultiSelectToolbarView mstvToolbar, NestedScrollView nsvRoot, RelativeLayout rlNoview,
      RecyclerView rvGrouphier, RecyclerView rvMainlist, ImageView tvAddimgtip, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hipvItem1 = hipvItem1;
    this.hipvItem2 = hipvItem2;
    this.hipvItem3 = hipvItem3;
    this.hipvItem4 = hipvItem4;
    this.hipvItem5 = hipvItem5;
    this.hipvItem6 = hipvItem6;
    this.hipvItem7 = hipvItem7;
    this.hipvItem8 = hipvItem8;
    this.ivAdd = ivAdd;
    this.ivFavorite = ivFavorite;
    this.ivImportalbum = ivImportalbum;
    this.ivTakephoto = ivTakephoto;
    this.llFuncontainer = llFuncontainer;
    this.llGroup = llGroup;
    this.llImportalbum = llImportalbum;
    this.llMainfloatbtn = llMainfloatbtn;
    this.llTakephoto = llTakephoto;
    this.mstvToolbar = mstvToolbar;
    this.nsvRoot = nsvRoot;
    this.rlNoview = rlNoview;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvAddimgtip = tvAddimgtip;
    this.tvMore = tvMore;
  }

  /**
   * Implemented in the Impl, where it sets dirty bit 0x1 and requests a rebind; null is accepted.
   */
  public abstract void setOnOtherViewClick(@Nullable View.OnClickListener onOtherViewClick);

  @Nullable
  public View.OnClickListener getOnOtherViewClick() {
    return mOnOtherViewClick;
  }

  /**
   * Implemented in the Impl with dirty bit 0x2; the listener ends up on the add, import-album and
   * take-photo images.
   */
  public abstract void setOnFloatMenuClick(@Nullable View.OnClickListener onFloatMenuClick);

  @Nullable
  public View.OnClickListener getOnFloatMenuClick() {
    return mOnFloatMenuClick;
  }

  /**
   * Implemented in the Impl with dirty bit 0x4; the listener ends up on all eight hipvItem views.
   */
  public abstract void setOnHotItemLongClick(@Nullable View.OnLongClickListener onHotItemLongClick);

  @Nullable
  public View.OnLongClickListener getOnHotItemLongClick() {
    return mOnHotItemLongClick;
  }

  /**
   * Implemented in the Impl with dirty bit 0x8; the listener is independent of the long-click
   * listener on the same views.
   */
  public abstract void setOnHotItemViewClick(@Nullable View.OnClickListener onHotItemViewClick);

  @Nullable
  public View.OnClickListener getOnHotItemViewClick() {
    return mOnHotItemViewClick;
  }

  @NonNull
  public static FragmentMainCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCredentialsBinding>inflateInternal(inflater, R.layout.fragment_main_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMainCredentialsBinding>inflateInternal(inflater, R.layout.fragment_main_credentials, null, false, component);
  }

  public static FragmentMainCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (FragmentMainCredentialsBinding)bind(component, view, R.layout.fragment_main_credentials);
  }
}

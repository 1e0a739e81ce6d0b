/*
 * Holds the 32 view references of the image set list layout, covering its header, multi-select
 * toolbar, floating action menu, photo list and footer, along with a bindable click listener named
 * mOnViewClicker. The static inflate and bind methods pass the activity_img_set_item_list resource
 * to the data binding library and return the binding it creates. setOnViewClicker is abstract, so
 * keeping the wired views in step with the listener is left to the subclass. Every view field is
 * final, set once in the constructor and never null.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.obrora.easyscanner.R;
import com.obrora.escore.widget.DisEnableTextView;
import com.obrora.escore.widget.fastscroll.FastScrollRecyclerView;

public abstract class ActivityImgSetItemListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final FloatingActionButton fabAlbumimport;

  @NonNull
  public final FloatingActionButton fabScandocimport;

  @NonNull
  public final FloatingActionButton fabTakeimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout llFootbar;

  /**
   * Despite the ll prefix, this is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llMultitoolbar;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final RelativeLayout rlDragmode;

  @NonNull
  public final RelativeLayout rlMultihead;

  @NonNull
  public final FastScrollRecyclerView rvPhotolist;

  /**
   * This uses the DisEnableTextView type, as does tvExportlongimg, rather than a plain TextView.
   */
  @NonNull
  public final DisEnableTextView tvAllexportlongimg;

  @NonNull
  public final TextView tvAllgifgen;

  @NonNull
  public final TextView tvConvertpdf;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final DisEnableTextView tvExportlongimg;

  /**
   * Despite the tv prefix, this is an ImageView, as are tvItemsconvertpdf, tvItemshare and tvMore,
   * so code that casts these fields to TextView would fail.
   */
  @NonNull
  public final ImageView tvItemsavetoalbum;

  @NonNull
  public final ImageView tvItemsconvertpdf;

  @NonNull
  public final ImageView tvItemshare;

  @NonNull
  public final TextView tvManualsort;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvMultimore;

  @NonNull
  public final TextView tvMultiselect;

  @NonNull
  public final TextView tvNormalmore;

  @NonNull
  public final TextView tvResize;

  @NonNull
  public final TextView tvSelectnumtip;

  @NonNull
  public final TextView tvShared;

  /**
   * The subclass supplies the views already cast, in this parameter order. Inserting or reordering
   * a parameter means changing every argument in the subclass call to match.
   */
  protected ActivityImgSetItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllselect, FloatingActionButton fabAlbumimport,
      FloatingActionButton fabScandocimport, FloatingActionButton fabTakeimg, ImageView ivBack,
      ImageView ivRename, LinearLayout llFootbar, RelativeLayout llHeader,
      LinearLayout llMultitoolbar, FloatingActionsMenu multipleActions, RelativeLayout rlDragmode,
      RelativeLayout rlMultihead, FastScrollRecyclerView rvPhotolist,
      DisEnableTextView tvAllexportlongimg, TextView tvAllgifgen, TextView tvConvertpdf,
      TextView tvCopy, TextView tvDocname, DisEnableTextView tvExportlongimg,
      ImageView tvItemsavetoalbum, ImageView tvItemsconvertpdf, ImageView tvItemshare,
      TextView tvManualsort, ImageView tvMore, TextView tvMove, TextView tvMultidelete,
      TextView tvMultimore, TextView tvMultiselect, TextView tvNormalmore, TextView tvResize,
      TextView tvSelectnumtip, TextView tvShared) {
    // The local field count tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllselect = cbAllselect;
    this.fabAlbumimport = fabAlbumimport;
    this.fabScandocimport = fabScandocimport;
    this.fabTakeimg = fabTakeimg;
    this.ivBack = ivBack;
    this.ivRename = ivRename;
    this.llFootbar = llFootbar;
    this.llHeader = llHeader;
    this.llMultitoolbar = llMultitoolbar;
    this.multipleActions = multipleActions;
    this.rlDragmode = rlDragmode;
    this.rlMultihead = rlMultihead;
    this.rvPhotolist = rvPhotolist;
    this.tvAllexportlongimg = tvAllexportlongimg;
    this.tvAllgifgen = tvAllgifgen;
    this.tvConvertpdf = tvConvertpdf;
    this.tvCopy = tvCopy;
    this.tvDocname = tvDocname;
    this.tvExportlongimg = tvExportlongimg;
    this.tvItemsavetoalbum = tvItemsavetoalbum;
    this.tvItemsconvertpdf = tvItemsconvertpdf;
    this.tvItemshare = tvItemshare;
    this.tvManualsort = tvManualsort;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvMultidelete = tvMultidelete;
    this.tvMultimore = tvMultimore;
    this.tvMultiselect = tvMultiselect;
    this.tvNormalmore = tvNormalmore;
    this.tvResize = tvResize;
    this.tvSelectnumtip = tvSelectnumtip;
    this.tvShared = tvShared;
  }

  /**
   * An implementation must mark the binding dirty and request a rebind. Assigning the field alone
   * would leave the views with the old listener.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityImgSetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgSetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component in place of the library default.
    return ViewDataBinding.<ActivityImgSetItemListBinding>inflateInternal(inflater, R.layout.activity_img_set_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgSetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgSetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgSetItemListBinding>inflateInternal(inflater, R.layout.activity_img_set_item_list, null, false, component);
  }

  @NonNull
  public static ActivityImgSetItemListBinding bind(@NonNull View view) {
    // This reuses a tree already inflated from activity_img_set_item_list rather than creating
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgSetItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityImgSetItemListBinding)bind(component, view, R.layout.activity_img_set_item_list);
  }
}

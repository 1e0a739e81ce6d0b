/*
 * Gives typed access to the views of the fragment_mainlist layout and holds two bindable click
 * listeners, onViewClicker and onOtherViewClicker. Each listener has an abstract setter and a
 * plain getter. Instances come from inflate, which builds the tree from that layout, or from bind,
 * which wraps a tree already inflated from it. Overloads without a component use DataBindingUtil's
 * default one. The constructor only stores the views it is given by position; a concrete subclass
 * chooses which view fills which field and which views get which listener.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocMultiSelectToolbarView;

public abstract class FragmentMainlistBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, and its non-null
   * marking lets callers use it without a check once the binding exists.
   */
  @NonNull
  public final CheckBox cbViewtype;

  @NonNull
  public final FrameLayout flFootview;

  @NonNull
  public final FrameLayout flWaitprogress;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImportalbum;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSortalpha;

  @NonNull
  public final ImageView ivSortbycreatime;

  @NonNull
  public final ImageView ivSortmodifytime;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout llFolderselecttoolbar;

  @NonNull
  public final LinearLayout llFuncontainer;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llImportalbum;

  @NonNull
  public final LinearLayout llMainfloatbtn;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTakephoto;

  @NonNull
  public final LinearLayout llViewsetting;

  @NonNull
  public final DocMultiSelectToolbarView mstvToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNoview;

  @NonNull
  public final RelativeLayout rlSnapshotitem;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvAddimgtip;

  @NonNull
  public final TextView tvDoconame;

  @NonNull
  public final TextView tvDocpicnum;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvMultifolderdelete;

  @NonNull
  public final TextView tvMultifoldermove;

  @NonNull
  public final TextView tvSavetime;

  @NonNull
  public final TextView tvSnapshotreadonly;

  /**
   * Null until setOnViewClicker runs. It is independent of mOnOtherViewClicker, so setting one
   * leaves the other unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Marked bindable like mOnViewClicker, so observers can be notified when it changes.
   */
  @Bindable
  protected View.OnClickListener mOnOtherViewClicker;

  /**
   * Arguments are matched purely by position. The subclass's super call must list the views in
   * this same order. Otherwise views of the same type, such as the many TextView and LinearLayout
   * parameters, would land in the wrong fields with no cast failure to reveal it.
   */
  protected FragmentMainlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbViewtype, FrameLayout flFootview, FrameLayout flWaitprogress, ImageView ivAdd,
      ImageView ivFavorite, ImageView ivImportalbum, ImageView ivSelect, ImageView ivSnapshot,
      ImageView ivSortalpha, ImageView ivSortbycreatime, ImageView ivSortmodifytime,
      ImageView ivTakephoto, LinearLayout llFolderselecttoolbar, LinearLayout llFuncontainer,
      LinearLayout llGroup, LinearLayout llHead, LinearLayout llImportalbum,
      LinearLayout llMainfloatbtn, LinearLayout llSort, LinearLayout llTakephoto,
      LinearLayout llViewsetting, DocMultiSelectToolbarView mstvToolbar, ProgressBar progressBar,
      RelativeLayout rlNoview, RelativeLayout rlSnapshotitem, RecyclerView rvGrouphier,
      RecyclerView rvMainlist, TextView tvAddimgtip, TextView tvDoconame, TextView tvDocpicnum,
      ImageView tvMore, TextView tvMultifolderdelete, TextView tvMultifoldermove,
      TextView tvSavetime, TextView tvSnapshotreadonly) {
    // The base class receives the binding component, the root view and the observable local field
    // count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbViewtype = cbViewtype;
    this.flFootview = flFootview;
    this.flWaitprogress = flWaitprogress;
    this.ivAdd = ivAdd;
    this.ivFavorite = ivFavorite;
    this.ivImportalbum = ivImportalbum;
    this.ivSelect = ivSelect;
    this.ivSnapshot = ivSnapshot;
    this.ivSortalpha = ivSortalpha;
    this.ivSortbycreatime = ivSortbycreatime;
    this.ivSortmodifytime = ivSortmodifytime;
    this.ivTakephoto = ivTakephoto;
    this.llFolderselecttoolbar = llFolderselecttoolbar;
    this.llFuncontainer = llFuncontainer;
    this.llGroup = llGroup;
    this.llHead = llHead;
    this.llImportalbum = llImportalbum;
    this.llMainfloatbtn = llMainfloatbtn;
    this.llSort = llSort;
    this.llTakephoto = llTakephoto;
    this.llViewsetting = llViewsetting;
    this.mstvToolbar = mstvToolbar;
    this.progressBar = progressBar;
    this.rlNoview = rlNoview;
    this.rlSnapshotitem = rlSnapshotitem;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvAddimgtip = tvAddimgtip;
    this.tvDoconame = tvDoconame;
    this.tvDocpicnum = tvDocpicnum;
    this.tvMore = tvMore;
    this.tvMultifolderdelete = tvMultifolderdelete;
    this.tvMultifoldermove = tvMultifoldermove;
    this.tvSavetime = tvSavetime;
    this.tvSnapshotreadonly = tvSnapshotreadonly;
  }

  /**
   * Abstract, so the subclass decides how the listener is stored and when it reaches the views.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  /**
   * Returns the last listener passed to setOnViewClicker, or null if none was.
   */
  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Separate from setOnViewClicker; either listener can be set without the other.
   */
  public abstract void setOnOtherViewClicker(@Nullable View.OnClickListener onOtherViewClicker);

  @Nullable
  public View.OnClickListener getOnOtherViewClicker() {
    // Returns the last listener passed to setOnOtherViewClicker, or null if none was.
    return mOnOtherViewClicker;
  }

  /**
   * Builds a detached tree with no parent, through the two-argument overload and the default
   * component.
   */
  @NonNull
  public static FragmentMainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the tree's top view; with
   * true, the tree is also added to root.
   */
  @NonNull
  public static FragmentMainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass this layout id to inflateInternal, which inflates the
   * tree and creates the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainlistBinding>inflateInternal(inflater, R.layout.fragment_mainlist, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainlistBinding>inflateInternal(inflater, R.layout.fragment_mainlist, null, false, component);
  }

  /**
   * Does not inflate; the given view must be the root of a tree built from fragment_mainlist.
   */
  public static FragmentMainlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives this layout's id, and its result is cast to this binding type.
   */
  @Deprecated
  public static FragmentMainlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainlistBinding)bind(component, view, R.layout.fragment_mainlist);
  }
}

/*
 * Gives typed access to the views of the fragment_main_idphoto layout and holds one bindable click
 * listener. Callers get an instance through inflate, which builds the view tree from that layout,
 * or through bind, which wraps a tree already inflated from it. Overloads without a component use
 * DataBindingUtil's default component. The constructor only stores the views it is handed, so
 * FragmentMainIdphotoBindingImpl decides which view goes into which field.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.ClassIdPhotoViewItem;
import com.obrora.escore.widget.HotIdPhotoViewItem;
import com.obrora.escore.widget.MultiSelectToolbarView;

public abstract class FragmentMainIdphotoBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and never reassigned, and its non-null
   * marking lets callers use it without a check.
   */
  @NonNull
  public final ClassIdPhotoViewItem cipvItem1;

  @NonNull
  public final ClassIdPhotoViewItem cipvItem2;

  @NonNull
  public final ClassIdPhotoViewItem cipvItem3;

  @NonNull
  public final HotIdPhotoViewItem hipvItem1;

  @NonNull
  public final HotIdPhotoViewItem hipvItem2;

  @NonNull
  public final HotIdPhotoViewItem hipvItem3;

  @NonNull
  public final HotIdPhotoViewItem hipvItem4;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImportalbum;

  @NonNull
  public final ImageView ivTakephoto;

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

  @NonNull
  public final ImageView tvAddimgtip;

  /**
   * Null until setOnViewClicker runs. It is protected so the subclass setter can write it, and
   * bindable so observers can be told when it changes.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Arguments are matched by position against the subclass's super call, which takes each view
   * from its bindings array by index.
   */
  protected FragmentMainIdphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassIdPhotoViewItem cipvItem1, ClassIdPhotoViewItem cipvItem2,
      ClassIdPhotoViewItem cipvItem3, HotIdPhotoViewItem hipvItem1, HotIdPhotoViewItem hipvItem2,
      HotIdPhotoViewItem hipvItem3, HotIdPhotoViewItem hipvItem4, ImageView ivAdd,
      ImageView ivFavorite, ImageView ivImportalbum, ImageView ivTakephoto,
      LinearLayout llFuncontainer, LinearLayout llGroup, LinearLayout llImportalbum,
      LinearLayout llMainfloatbtn, LinearLayout llTakephoto, MultiSelectToolbarView mstvToolbar,
      NestedScrollView nsvRoot, RelativeLayout rlNoview, RecyclerView rvGrouphier,
      RecyclerView rvMainlist, ImageView tvAddimgtip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cipvItem1 = cipvItem1;
    this.cipvItem2 = cipvItem2;
    this.cipvItem3 = cipvItem3;
    this.hipvItem1 = hipvItem1;
    this.hipvItem2 = hipvItem2;
    this.hipvItem3 = hipvItem3;
    this.hipvItem4 = hipvItem4;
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
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so the views receive
   * it later rather than during this call.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  /**
   * Returns whatever was last passed to setOnViewClicker, or null if nothing was.
   */
  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  /**
   * Goes through the two-argument overload with the default component, which inflates with no
   * parent and attaches the tree nowhere.
   */
  @NonNull
  public static FragmentMainIdphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies the
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static FragmentMainIdphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id, which inflates the tree and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMainIdphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainIdphotoBinding>inflateInternal(inflater, R.layout.fragment_main_idphoto, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMainIdphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainIdphotoBinding>inflateInternal(inflater, R.layout.fragment_main_idphoto, null, false, component);
  }

  /**
   * Nothing is inflated here; the view must already come from fragment_main_idphoto.
   */
  public static FragmentMainIdphotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives this layout's id, and its result is cast to this binding type.
   */
  @Deprecated
  public static FragmentMainIdphotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainIdphotoBinding)bind(component, view, R.layout.fragment_main_idphoto);
  }
}

/*
 * Declares the data-binding contract for the fragment_formregmain layout. It exposes nineteen
 * public view fields, among them two RecyclerViews, a CheckBox and a RoundCornerLinearLayout, plus
 * one bindable variable that holds a View.OnClickListener. The inflate and bind overloads all
 * reach ViewDataBinding with this layout id and use the default component when none is given. The
 * generated subclass is what applies the listener to views.
 */
package com.obrora.escore.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public abstract class FragmentFormregmainBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never change, so each keeps pointing
   * at the same inflated view for the binding's lifetime.
   */
  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImportalbum;

  @NonNull
  public final ImageView ivTakephoto;

  /**
   * Typed as the app's RoundCornerLinearLayout rather than a plain LinearLayout, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final RoundCornerLinearLayout llFuncontainer;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llImportalbum;

  @NonNull
  public final LinearLayout llMainfloatbtn;

  @NonNull
  public final LinearLayout llMultitoolbar;

  @NonNull
  public final LinearLayout llTakephoto;

  @NonNull
  public final RelativeLayout rlNoview;

  /**
   * The two RecyclerViews get no adapter or layout manager from this class; callers must set both
   * before either list shows items.
   */
  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  /**
   * Declared as an ImageView despite its prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvAddimgtip;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvMultimove;

  @NonNull
  public final TextView tvPkg;

  /**
   * A binding variable, not a view property: it is written through the abstract setOnClickListener
   * below and read back by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass the mapped views in exactly this parameter order; _localFieldCount is the
   * number of observable objects they track.
   */
  protected FragmentFormregmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllselect, ImageView ivAdd, ImageView ivFavorite, ImageView ivImportalbum,
      ImageView ivTakephoto, RoundCornerLinearLayout llFuncontainer, LinearLayout llGroup,
      LinearLayout llImportalbum, LinearLayout llMainfloatbtn, LinearLayout llMultitoolbar,
      LinearLayout llTakephoto, RelativeLayout rlNoview, RecyclerView rvGrouphier,
      RecyclerView rvMainlist, ImageView tvAddimgtip, TextView tvMerge, TextView tvMultidelete,
      TextView tvMultimove, TextView tvPkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllselect = cbAllselect;
    this.ivAdd = ivAdd;
    this.ivFavorite = ivFavorite;
    this.ivImportalbum = ivImportalbum;
    this.ivTakephoto = ivTakephoto;
    this.llFuncontainer = llFuncontainer;
    this.llGroup = llGroup;
    this.llImportalbum = llImportalbum;
    this.llMainfloatbtn = llMainfloatbtn;
    this.llMultitoolbar = llMultitoolbar;
    this.llTakephoto = llTakephoto;
    this.rlNoview = rlNoview;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvAddimgtip = tvAddimgtip;
    this.tvMerge = tvMerge;
    this.tvMultidelete = tvMultidelete;
    this.tvMultimove = tvMultimove;
    this.tvPkg = tvPkg;
  }

  /**
   * This binding is not a View, so this setter stores the listener as the onClickListener
   * variable; it registers nothing on the root view itself.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentFormregmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only globally registered binding adapters take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormregmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFormregmainBinding>inflateInternal(inflater, R.layout.fragment_formregmain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormregmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormregmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentFormregmainBinding>inflateInternal(inflater, R.layout.fragment_formregmain, null, false, component);
  }

  public static FragmentFormregmainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormregmainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the library builds for the view, and the
    // result is cast to this type.
    return (FragmentFormregmainBinding)bind(component, view, R.layout.fragment_formregmain);
  }
}

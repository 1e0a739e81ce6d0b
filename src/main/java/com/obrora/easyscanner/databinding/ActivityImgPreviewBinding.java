/*
 * Holds the 16 view references of the image preview layout and the bindable click listener, and
 * offers the static inflate and bind entry points. Each entry point passes the layout resource to
 * the data binding library and returns the binding it creates. setOnViewClick is left abstract, so
 * storing a listener and rebinding the views happen in the subclass. The view fields are final,
 * are set once in the constructor, and are never null.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.TopImgTextView;
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;

public abstract class ActivityImgPreviewBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnViewClick;

  @NonNull
  public final FrameLayout flOcr;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llFootcontainer;

  @NonNull
  public final RelativeLayout rlGotopage;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SeekBar sbGoto;

  @NonNull
  public final TopImgTextView titvOcr;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDewatermark;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvImgedit;

  @NonNull
  public final TextView tvImginfo;

  @NonNull
  public final TextView tvPagenums;

  @NonNull
  public final PreviewViewPager vpPhotoview;

  /**
   * The subclass passes the views already looked up and cast, in this exact parameter order.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOcr, ImageView ivShared, LinearLayout llFoot, LinearLayout llFootcontainer,
      RelativeLayout rlGotopage, RelativeLayout rlHead, SeekBar sbGoto, TopImgTextView titvOcr,
      TextView tvAddsignature, TextView tvDelete, TextView tvDewatermark, TextView tvGoto,
      TextView tvImgedit, TextView tvImginfo, TextView tvPagenums, PreviewViewPager vpPhotoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOcr = flOcr;
    this.ivShared = ivShared;
    this.llFoot = llFoot;
    this.llFootcontainer = llFootcontainer;
    this.rlGotopage = rlGotopage;
    this.rlHead = rlHead;
    this.sbGoto = sbGoto;
    this.titvOcr = titvOcr;
    this.tvAddsignature = tvAddsignature;
    this.tvDelete = tvDelete;
    this.tvDewatermark = tvDewatermark;
    this.tvGoto = tvGoto;
    this.tvImgedit = tvImgedit;
    this.tvImginfo = tvImginfo;
    this.tvPagenums = tvPagenums;
    this.vpPhotoview = vpPhotoview;
  }

  /**
   * A subclass must do more than store the listener: it must also mark the binding dirty so the
   * views pick the listener up on the next rebind.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener OnViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBinding>inflateInternal(inflater, R.layout.activity_img_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBinding>inflateInternal(inflater, R.layout.activity_img_preview, null, false, component);
  }

  @NonNull
  public static ActivityImgPreviewBinding bind(@NonNull View view) {
    // This wraps a view tree already inflated from activity_img_preview instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from this layout.
    return (ActivityImgPreviewBinding)bind(component, view, R.layout.activity_img_preview);
  }
}

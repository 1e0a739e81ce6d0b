/*
 * Defines the data-binding holder for the rvitem_ocrviewitem layout: a CheckBox, an image, a
 * rounded frame, a rounded text view and four plain TextViews, plus one bindable click listener,
 * mOnViewClicker. A concrete subclass supplies the views from its bindings array and applies the
 * listener in its rebind. The static inflate and bind overloads substitute the default binding
 * component when none is given, and route to ViewDataBinding, which creates the subclass
 * registered for rvitem_ocrviewitem.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerFrameLayout;
import com.obrora.escore.widget.RoundCornerTextView;

public abstract class RvitemOcrviewitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundCornerFrameLayout flFindselected;

  @NonNull
  public final ImageView ivPicitem;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDragselect;

  @NonNull
  public final RoundCornerTextView tvOcrcontent;

  @NonNull
  public final TextView tvPhotonum;

  @NonNull
  public final TextView tvSearchselect;

  /**
   * The subclass setter writes this field and its executeBindings reads it. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Views arrive already cast from the subclass's bindings array. _localFieldCount is the number
   * of observed fields, and the subclass passes zero.
   */
  protected RvitemOcrviewitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, RoundCornerFrameLayout flFindselected, ImageView ivPicitem,
      TextView tvDeletestate, TextView tvDragselect, RoundCornerTextView tvOcrcontent,
      TextView tvPhotonum, TextView tvSearchselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.flFindselected = flFindselected;
    this.ivPicitem = ivPicitem;
    this.tvDeletestate = tvDeletestate;
    this.tvDragselect = tvDragselect;
    this.tvOcrcontent = tvOcrcontent;
    this.tvPhotonum = tvPhotonum;
    this.tvSearchselect = tvSearchselect;
  }

  /**
   * An implementation must store the listener, flag it dirty and request a rebind for it to reach
   * the views.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static RvitemOcrviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which may be null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemOcrviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rvitem_ocrviewitem and returns the binding created for
    // that layout.
    return ViewDataBinding.<RvitemOcrviewitemBinding>inflateInternal(inflater, R.layout.rvitem_ocrviewitem, root, attachToRoot, component);
  }

  @NonNull
  public static RvitemOcrviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvitemOcrviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvitemOcrviewitemBinding>inflateInternal(inflater, R.layout.rvitem_ocrviewitem, null, false, component);
  }

  public static RvitemOcrviewitemBinding bind(@NonNull View view) {
    // Binds to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvitemOcrviewitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from rvitem_ocrviewitem.
    return (RvitemOcrviewitemBinding)bind(component, view, R.layout.rvitem_ocrviewitem);
  }
}

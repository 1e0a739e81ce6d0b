/*
 * Declares the data-binding contract for the fragment_docimgocr layout: six public view fields,
 * including a TextAreaImageView, and one bindable click-listener variable. The inflate and bind
 * overloads all reach ViewDataBinding with this layout id and fall back to DataBindingUtil's
 * default component. The library resolves the layout to the generated
 * FragmentDocimgocrBindingImpl, which applies the listener.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.TextAreaImageView;

public abstract class FragmentDocimgocrBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegcontent;

  /**
   * Typed as the app's TextAreaImageView, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final TextAreaImageView fdivImg;

  @NonNull
  public final FrameLayout flChecktext;

  @NonNull
  public final ImageView ivClosecheck;

  @NonNull
  public final RelativeLayout rlNoocr;

  @NonNull
  public final TextView tvTextreg;

  /**
   * Set only through setOnViewClicker in the subclass, which also flags the binding for a rebind.
   * Assigning the field directly would skip that.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Subclasses pass the views in this order after mapping them; _localFieldCount is the number of
   * observables tracked, 0 in the shown subclass.
   */
  protected FragmentDocimgocrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRegcontent, TextAreaImageView fdivImg, FrameLayout flChecktext,
      ImageView ivClosecheck, RelativeLayout rlNoocr, TextView tvTextreg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegcontent = etRegcontent;
    this.fdivImg = fdivImg;
    this.flChecktext = flChecktext;
    this.ivClosecheck = ivClosecheck;
    this.rlNoocr = rlNoocr;
    this.tvTextreg = tvTextreg;
  }

  /**
   * Implementations record the listener and request a rebind. Passing null detaches click handling
   * on the next pass.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static FragmentDocimgocrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocimgocrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDocimgocrBinding>inflateInternal(inflater, R.layout.fragment_docimgocr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocimgocrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocimgocrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentDocimgocrBinding>inflateInternal(inflater, R.layout.fragment_docimgocr, null, false, component);
  }

  public static FragmentDocimgocrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocimgocrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentDocimgocrBinding)bind(component, view, R.layout.fragment_docimgocr);
  }
}

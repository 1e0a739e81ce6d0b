/*
 * Declares the data-binding contract for the PDF utilities screen: seven typed view fields plus a
 * bindable click-listener variable. The static inflate and bind overloads delegate to
 * ViewDataBinding with the activity_pdf_utils layout ID, and the data-binding runtime supplies the
 * concrete subclass that fills the fields and applies the listener. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

public abstract class ActivityPdfUtilsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataexport;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPdffilename;

  @NonNull
  public final TextView tvSelectpdffile;

  /**
   * Holds the listener variable, which may be null; the subclass setter writes it and
   * getOnClickListener reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdfUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView ivBack, ImageView ivDataexport, TextView tvClear, TextView tvCopy,
      TextView tvPdffilename, TextView tvSelectpdffile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivDataexport = ivDataexport;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvPdffilename = tvPdffilename;
    this.tvSelectpdffile = tvSelectpdffile;
  }

  /**
   * Callers should set the listener through this method rather than writing the field directly;
   * ActivityPdfUtilsBindingImpl records the change here and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPdfUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; attachToRoot
    // has the same meaning as in LayoutInflater.
    return ViewDataBinding.<ActivityPdfUtilsBinding>inflateInternal(inflater, R.layout.activity_pdf_utils, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfUtilsBinding>inflateInternal(inflater, R.layout.activity_pdf_utils, null, false, component);
  }

  public static ActivityPdfUtilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfUtilsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds or creates the binding for this layout on the given
    // view, and the cast assumes the view was inflated from activity_pdf_utils.
    return (ActivityPdfUtilsBinding)bind(component, view, R.layout.activity_pdf_utils);
  }
}

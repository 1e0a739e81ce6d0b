/*
 * Declares the abstract binding for the form recognition result layout. It holds references to the
 * file name EditText, the back and original-picture images, the header, a tips TextView and five
 * RoundCornerTextView actions (check, open, save, share and view picture), plus one bindable click
 * listener set through an abstract setter. The static inflate and bind overloads either inflate
 * activity_form_reg_result or bind an existing view of it through the data binding library, using
 * the default component unless one is passed.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;

public abstract class ActivityFormRegResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFilename;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOripic;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RoundCornerTextView tvCheck;

  @NonNull
  public final TextView tvFormnumtips;

  @NonNull
  public final RoundCornerTextView tvOpen;

  @NonNull
  public final RoundCornerTextView tvSave;

  @NonNull
  public final RoundCornerTextView tvShare;

  @NonNull
  public final RoundCornerTextView tvViewpic;

  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * Views arrive by position from a subclass, so the parameter order is part of the contract and
   * must not be reordered on one side alone.
   */
  protected ActivityFormRegResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFilename, ImageView ivBack, ImageView ivOripic,
      RelativeLayout llHeader, RoundCornerTextView tvCheck, TextView tvFormnumtips,
      RoundCornerTextView tvOpen, RoundCornerTextView tvSave,
      RoundCornerTextView tvShare, RoundCornerTextView tvViewpic) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilename = etFilename;
    this.ivBack = ivBack;
    this.ivOripic = ivOripic;
    this.llHeader = llHeader;
    this.tvCheck = tvCheck;
    this.tvFormnumtips = tvFormnumtips;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvViewpic = tvViewpic;
  }

  public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityFormRegResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityFormRegResultBinding>inflateInternal(inflater, R.layout.activity_form_reg_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormRegResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormRegResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityFormRegResultBinding>inflateInternal(inflater, R.layout.activity_form_reg_result, null, false, component);
  }

  public static ActivityFormRegResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormRegResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFormRegResultBinding)bind(component, view, R.layout.activity_form_reg_result);
  }
}

/*
 * Exposes eight views of the activity_img_import_with_name layout, among them the
 * crvAddfilenametoremark checkbox, together with one bindable click listener. Instances are built
 * by inflating the layout or by binding a view already inflated from it. Factory overloads that
 * omit the component fall back to DataBindingUtil.getDefaultComponent(), then call the
 * ViewDataBinding inflateInternal or bind helpers with this layout's id.
 * ActivityImgImportWithNameBindingImpl passes the views to the protected constructor and
 * implements setOnViewClicker, which applies the listener to tvOk and tvSelectfilter.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityImgImportWithNameBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox crvAddfilenametoremark;

  @NonNull
  public final CheckBox crvAutocut;

  @NonNull
  public final LinearLayout flPreprocess;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectfilter;

  /**
   * Set only through the subclass's setOnViewClicker; getOnViewClicker returns null before that.
   */
  @Bindable
  protected View.OnClickListener mOnViewClicker;

  /**
   * The view arguments are stored as public final fields, so they cannot be replaced after
   * construction.
   */
  protected ActivityImgImportWithNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox crvAddfilenametoremark, CheckBox crvAutocut,
      LinearLayout flPreprocess, RelativeLayout llHeader, RecyclerView rvList, TextView tvDocname,
      TextView tvOk, TextView tvSelectfilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvAddfilenametoremark = crvAddfilenametoremark;
    this.crvAutocut = crvAutocut;
    this.flPreprocess = flPreprocess;
    this.llHeader = llHeader;
    this.rvList = rvList;
    this.tvDocname = tvDocname;
    this.tvOk = tvOk;
    this.tvSelectfilter = tvSelectfilter;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setOnViewClicker(@Nullable View.OnClickListener onViewClicker);

  @Nullable
  public View.OnClickListener getOnViewClicker() {
    return mOnViewClicker;
  }

  @NonNull
  public static ActivityImgImportWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityImgImportWithNameBinding>inflateInternal(inflater, R.layout.activity_img_import_with_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgImportWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgImportWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ActivityImgImportWithNameBinding>inflateInternal(inflater, R.layout.activity_img_import_with_name, null, false, component);
  }

  public static ActivityImgImportWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgImportWithNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_img_import_with_name.
    return (ActivityImgImportWithNameBinding)bind(component, view, R.layout.activity_img_import_with_name);
  }
}

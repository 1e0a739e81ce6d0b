/*
 * Holds typed references to the four id-bearing views of the backup/restore layout (back icon,
 * header row, tab bar and ViewPager2 page host) plus one bindable click-listener variable. The
 * static inflate and bind methods name R.layout.activity_data_backup_restore and hand off to
 * ViewDataBinding, which creates ActivityDataBackupRestoreBindingImpl and passes the views it
 * found into this constructor. The listener setter is abstract, so the concrete class decides how
 * a new value is stored.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;

public abstract class ActivityDataBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TabLayout tlBrtype;

  @NonNull
  public final ViewPager2 vp2View;

  /**
   * Set only through setOnClickListener in the concrete class. It stays null until a listener is
   * supplied, and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDataBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlHead, TabLayout tlBrtype, ViewPager2 vp2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tlBrtype = tlBrtype;
    this.vp2View = vp2View;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDataBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own, and
    // keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_data_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<ActivityDataBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_data_backup_restore, null, false, component);
  }

  public static ActivityDataBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataBackupRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on ViewDataBinding returning a
    // binding created for this layout id.
    return (ActivityDataBackupRestoreBinding)bind(component, view, R.layout.activity_data_backup_restore);
  }
}

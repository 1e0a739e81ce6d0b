/*
 * Binds the fragment's head-area label, its container and the type spinner from the inflated
 * layout; findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class IDPhotoScanFragment_ViewBinding implements Unbinder {
  private IDPhotoScanFragment target;

  @UiThread
  public IDPhotoScanFragment_ViewBinding(IDPhotoScanFragment target, View source) {
    this.target = target;

    target.tvHeadarea = Utils.findRequiredViewAsType(source, R.id.tv_headarea, "field 'tvHeadarea'", TextView.class);
    target.clHeadArea = Utils.findRequiredViewAsType(source, R.id.cl_headarea, "field 'clHeadArea'", ConstraintLayout.class);
    target.spIDTypes = Utils.findRequiredViewAsType(source, R.id.sp_idtypes, "field 'spIDTypes'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDPhotoScanFragment target = this.target;
    // Fields are nulled once; a second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadarea = null;
    target.clHeadArea = null;
    target.spIDTypes = null;
  }
}

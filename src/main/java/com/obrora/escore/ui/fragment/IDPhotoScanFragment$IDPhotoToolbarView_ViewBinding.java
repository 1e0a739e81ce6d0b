/*
 * Binds the toolbar's views from an inflated layout onto an IDPhotoToolbarView and sends their
 * clicks to its onViewClick, then undoes both in unbind. The constructor runs on the UI thread and
 * must finish before the toolbar reads its view fields. unbind may be called once; after it, the
 * target's view fields are null and the five click listeners are removed.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class IDPhotoScanFragment$IDPhotoToolbarView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private IDPhotoScanFragment.IDPhotoToolbarView target;

  /**
   * Kept only so unbind can remove the listener; btnTakePhotoView is the one such view with no
   * matching field on the target.
   */
  private View tvTypeNameView;

  private View ivSwitchView;

  private View cbTakePhotoModeView;

  private View tvOkView;

  private View btnTakePhotoView;

  @UiThread
  public IDPhotoScanFragment$IDPhotoToolbarView_ViewBinding(
      final IDPhotoScanFragment.IDPhotoToolbarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing one of these views fails here rather than later.
    target.tvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    View view;
    // Each clickable view is looked up once, stored in a field where one exists, and wired to the
    // same onViewClick, which tells them apart by view id; the debouncing listener filters rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_typename, "field 'tvTypeName' and method 'onViewClick'");
    target.tvTypeName = Utils.castView(view, R.id.tv_typename, "field 'tvTypeName'", TextView.class);
    tvTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_takephotomode, "field 'cbTakePhotoMode' and method 'onViewClick'");
    target.cbTakePhotoMode = Utils.castView(view, R.id.cb_takephotomode, "field 'cbTakePhotoMode'", CheckBox.class);
    cbTakePhotoModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvPhotoNums = Utils.findRequiredViewAsType(source, R.id.tv_photonums, "field 'tvPhotoNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivPhotos = Utils.findRequiredViewAsType(source, R.id.iv_photos, "field 'ivPhotos'", ImageView.class);
    // The shutter button has no field on the target, so only its listener is bound and the view is
    // kept here to be unhooked later.
    view = Utils.findRequiredView(source, R.id.btn_takephoto, "method 'onViewClick'");
    btnTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDPhotoScanFragment.IDPhotoToolbarView target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlash = null;
    target.tvTypeName = null;
    target.ivSwitch = null;
    target.cbTakePhotoMode = null;
    target.tvPhotoNums = null;
    target.tvOk = null;
    target.ivPhotos = null;

    // Clearing the listeners drops the anonymous listeners' references to target; it also clears
    // any listener set on these views after binding, such as the one the fragment installs on the
    // type label.
    tvTypeNameView.setOnClickListener(null);
    tvTypeNameView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    cbTakePhotoModeView.setOnClickListener(null);
    cbTakePhotoModeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
  }
}

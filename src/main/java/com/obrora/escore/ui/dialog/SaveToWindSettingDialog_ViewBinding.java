/*
 * Binds the settings dialog's views to its fields, routes clicks on five views to its onViewClick
 * method, and undoes both in unbind. The constructor looks up each view by id in the given root
 * and fails if one is missing. The one-argument form uses the dialog window's decor view, so the
 * layout must already be in the window. unbind clears the field references and detaches the
 * listeners, and may be called only once.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.MatEditText;

public class SaveToWindSettingDialog_ViewBinding implements Unbinder {
  private SaveToWindSettingDialog target;

  /**
   * Views that hold click listeners are kept here so unbind can detach them.
   */
  private View viewSaveExit;

  private View viewSpinner;

  private View viewConnectTest;

  private View viewStartSave;

  private View viewClose;

  public SaveToWindSettingDialog_ViewBinding(SaveToWindSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveToWindSettingDialog_ViewBinding(final SaveToWindSettingDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException that names the field when
    // the id is not found in the root.
    target.llSetting = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting'");
    target.llPcSaving = Utils.findRequiredView(source, R.id.ll_pcsaving, "field 'llPcSaving'");
    target.llProcessing = Utils.findRequiredView(source, R.id.ll_processing, "field 'llProcessing'");
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_loginname, "field 'etLoginName'", MatEditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_loginpwd, "field 'etLoginPwd'", MatEditText.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", MatEditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", MatEditText.class);
    target.etShareDirName = Utils.findRequiredViewAsType(source, R.id.et_sharedirname, "field 'etShareDirName'", MatEditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_errortip, "field 'tvErrorTip'", TextView.class);
    // The exit button and the spinner icon are both fields and click targets. The found view is
    // cast to its type for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_saveexit, "field 'tvSaveExit' and method 'onViewClick'");
    target.tvSaveExit = Utils.castView(view, R.id.tv_saveexit, "field 'tvSaveExit'", TextView.class);
    viewSaveExit = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous click has
    // been handled, then passes the click on to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSaveTips = Utils.findRequiredViewAsType(source, R.id.tv_savetips, "field 'tvSaveTips'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.ivIconComplete = Utils.findRequiredViewAsType(source, R.id.iv_iconcomplete, "field 'ivIconComplete'", ImageView.class);
    target.ivTaskError = Utils.findRequiredViewAsType(source, R.id.iv_taskerror, "field 'ivTaskError'", ImageView.class);
    target.tvSuccessHelpTips = Utils.findRequiredViewAsType(source, R.id.tv_successhelptips, "field 'tvSuccessHelpTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_spinner, "field 'ivSpinner' and method 'onViewClick'");
    target.ivSpinner = Utils.castView(view, R.id.iv_spinner, "field 'ivSpinner'", ImageView.class);
    viewSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The connect, start-save and close views are only click targets and are not stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.tv_connecttest, "method 'onViewClick'");
    viewConnectTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_satrtsave, "method 'onViewClick'");
    viewStartSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveToWindSettingDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSetting = null;
    target.llPcSaving = null;
    target.llProcessing = null;
    target.etLoginName = null;
    target.etLoginPwd = null;
    target.etIp = null;
    target.etPort = null;
    target.etShareDirName = null;
    target.tvErrorTip = null;
    target.tvSaveExit = null;
    target.tvSaveTips = null;
    target.pbProgress = null;
    target.ivIconComplete = null;
    target.ivTaskError = null;
    target.tvSuccessHelpTips = null;
    target.ivSpinner = null;

    // Removing the listeners stops clicks from reaching the dialog after unbind.
    viewSaveExit.setOnClickListener(null);
    viewSaveExit = null;
    viewSpinner.setOnClickListener(null);
    viewSpinner = null;
    viewConnectTest.setOnClickListener(null);
    viewConnectTest = null;
    viewStartSave.setOnClickListener(null);
    viewStartSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}

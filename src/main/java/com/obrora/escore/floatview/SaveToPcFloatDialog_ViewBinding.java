/*
 * Connects a SaveToPcFloatDialog to its inflated layout. The constructor looks up sixteen views by
 * id and stores them in the dialog's package-visible fields. It also wires five clickable views to
 * the dialog's single onViewClick handler. Two of those clickable views are also stored as dialog
 * fields, while the other three are kept only here so their listeners can be removed later. unbind
 * reverses all of this and may run once; after it, the dialog's view fields are null and must not
 * be used.
 */
package com.obrora.escore.floatview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.MatEditText;

public class SaveToPcFloatDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. It becomes null after unbind, and that null is how a second
   * unbind is detected.
   */
  private SaveToPcFloatDialog target;

  /**
   * Clickable views are kept so unbind can detach their listeners. Each is assigned once, in the
   * constructor.
   */
  private View viewTvSaveExit;

  private View viewIvSpinner;

  /**
   * tv_connecttest, tv_satrtsave and iv_close have no dialog field, so these references are the
   * only handle for removing their listeners.
   */
  private View viewTvConnectTest;

  private View viewTvStartSave;

  private View viewIvClose;

  public SaveToPcFloatDialog_ViewBinding(SaveToPcFloatDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id. A layout edit
    // that drops one of these ids therefore breaks the dialog when it is created, not later.
    target.llSetting = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting'");
    target.llPcSaving = Utils.findRequiredView(source, R.id.ll_pcsaving, "field 'llPcSaving'");
    target.llProcessing = Utils.findRequiredView(source, R.id.ll_processing, "field 'llProcessing'");
    // The AsType lookup also checks the view's class, so these ids must stay MatEditText views in
    // the layout.
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_loginname, "field 'etLoginName'", MatEditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_loginpwd, "field 'etLoginPwd'", MatEditText.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", MatEditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", MatEditText.class);
    target.etShareDirName = Utils.findRequiredViewAsType(source, R.id.et_sharedirname, "field 'etShareDirName'", MatEditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_errortip, "field 'tvErrorTip'", TextView.class);
    // The view is looked up once as a plain View so the same reference serves the cast field, the
    // stored handle and the listener.
    view = Utils.findRequiredView(source, R.id.tv_saveexit, "field 'tvSaveExit' and method 'onViewClick'");
    target.tvSaveExit = Utils.castView(view, R.id.tv_saveexit, "field 'tvSaveExit'", TextView.class);
    viewTvSaveExit = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a double tap
    // does not run onViewClick twice. All five clickable views share this handler, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSaveTips = Utils.findRequiredViewAsType(source, R.id.tv_savetips, "field 'tvSaveTips'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.ivIconComplete = Utils.findRequiredViewAsType(source, R.id.iv_iconcomplete, "field 'ivIconComplete'", ImageView.class);
    target.ivTaskError = Utils.findRequiredViewAsType(source, R.id.iv_taskerror, "field 'ivTaskError'", ImageView.class);
    target.tvSuccessHelpTips = Utils.findRequiredViewAsType(source, R.id.tv_successhelptips, "field 'tvSuccessHelpTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_spinner, "field 'ivSpinner' and method 'onViewClick'");
    target.ivSpinner = Utils.castView(view, R.id.iv_spinner, "field 'ivSpinner'", ImageView.class);
    viewIvSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These three buttons only need a click handler, so the dialog has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_connecttest, "method 'onViewClick'");
    viewTvConnectTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_satrtsave, "method 'onViewClick'");
    viewTvStartSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the binding field be cleared first while the old dialog's fields are
    // still nulled below.
    SaveToPcFloatDialog target = this.target;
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

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable.
    viewTvSaveExit.setOnClickListener(null);
    viewTvSaveExit = null;
    viewIvSpinner.setOnClickListener(null);
    viewIvSpinner = null;
    viewTvConnectTest.setOnClickListener(null);
    viewTvConnectTest = null;
    viewTvStartSave.setOnClickListener(null);
    viewTvStartSave = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

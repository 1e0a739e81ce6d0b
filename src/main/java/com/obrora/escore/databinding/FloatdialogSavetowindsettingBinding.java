/*
 * Binds the floatdialog_savetowindsetting layout, a RelativeLayout root with 19 required children.
 * These are five MatEditText fields, four image views, three container views, a progress bar and
 * six text views. Either inflate overload produces the tree and calls bind. bind resolves all 19
 * ids in declaration order and constructs the binding only if every one is found. Callers then
 * show, hide or read these views through the public final fields, which are set once and never
 * reassigned.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.MatEditText;

public final class FloatdialogSavetowindsettingBinding implements ViewBinding {
  /**
   * The dialog's top-level view, returned by getRoot. bind casts the supplied tree's root to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MatEditText is found through findViewById like the others, so it is a View subclass. Its own
   * behaviour is defined in the widget package.
   */
  @NonNull
  public final MatEditText etIp;

  @NonNull
  public final MatEditText etLoginname;

  @NonNull
  public final MatEditText etLoginpwd;

  @NonNull
  public final MatEditText etPort;

  @NonNull
  public final MatEditText etSharedirname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconcomplete;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final ImageView ivTaskerror;

  @NonNull
  public final LinearLayout llPcsaving;

  /**
   * Despite its ll prefix, this view is typed FrameLayout. The layout must declare ll_processing
   * as a FrameLayout or subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FrameLayout llProcessing;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvConnecttest;

  @NonNull
  public final TextView tvErrortip;

  @NonNull
  public final TextView tvSatrtsave;

  @NonNull
  public final TextView tvSaveexit;

  @NonNull
  public final TextView tvSavetips;

  @NonNull
  public final TextView tvSuccesshelptips;

  /**
   * Nineteen views arrive in the same order that bind looks them up. Only bind calls this
   * constructor, and only after all lookups succeeded.
   */
  private FloatdialogSavetowindsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MatEditText etIp, @NonNull MatEditText etLoginname,
      @NonNull MatEditText etLoginpwd, @NonNull MatEditText etPort,
      @NonNull MatEditText etSharedirname, @NonNull ImageView ivClose,
      @NonNull ImageView ivIconcomplete, @NonNull ImageView ivSpinner,
      @NonNull ImageView ivTaskerror, @NonNull LinearLayout llPcsaving,
      @NonNull FrameLayout llProcessing, @NonNull LinearLayout llSetting,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvConnecttest,
      @NonNull TextView tvErrortip, @NonNull TextView tvSatrtsave,
      @NonNull TextView tvSaveexit, @NonNull TextView tvSavetips,
      @NonNull TextView tvSuccesshelptips) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etLoginname = etLoginname;
    this.etLoginpwd = etLoginpwd;
    this.etPort = etPort;
    this.etSharedirname = etSharedirname;
    this.ivClose = ivClose;
    this.ivIconcomplete = ivIconcomplete;
    this.ivSpinner = ivSpinner;
    this.ivTaskerror = ivTaskerror;
    this.llPcsaving = llPcsaving;
    this.llProcessing = llProcessing;
    this.llSetting = llSetting;
    this.pbProgress = pbProgress;
    this.tvConnecttest = tvConnecttest;
    this.tvErrortip = tvErrortip;
    this.tvSatrtsave = tvSatrtsave;
    this.tvSaveexit = tvSaveexit;
    this.tvSavetips = tvSavetips;
    this.tvSuccesshelptips = tvSuccesshelptips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatdialogSavetowindsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatdialogSavetowindsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for the RelativeLayout
    // cast. A true attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.floatdialog_savetowindsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatdialogSavetowindsettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then breaks out on a null result. The throw after the block
    // therefore always reports the earliest missing view in this sequence. For example, if both
    // et_port and tv_savetips are absent, only et_port is named.
    missingId: {
      id = R.id.et_ip;
      MatEditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_loginname;
      MatEditText etLoginname = rootView.findViewById(id);
      if (etLoginname == null) {
        break missingId;
      }

      id = R.id.et_loginpwd;
      MatEditText etLoginpwd = rootView.findViewById(id);
      if (etLoginpwd == null) {
        break missingId;
      }

      id = R.id.et_port;
      MatEditText etPort = rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_sharedirname;
      MatEditText etSharedirname = rootView.findViewById(id);
      if (etSharedirname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_iconcomplete;
      ImageView ivIconcomplete = rootView.findViewById(id);
      if (ivIconcomplete == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      ImageView ivSpinner = rootView.findViewById(id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.iv_taskerror;
      ImageView ivTaskerror = rootView.findViewById(id);
      if (ivTaskerror == null) {
        break missingId;
      }

      id = R.id.ll_pcsaving;
      LinearLayout llPcsaving = rootView.findViewById(id);
      if (llPcsaving == null) {
        break missingId;
      }

      // The result is cast to FrameLayout on assignment. A LinearLayout with this id would throw
      // ClassCastException here instead of reaching the missing-id message.
      id = R.id.ll_processing;
      FrameLayout llProcessing = rootView.findViewById(id);
      if (llProcessing == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_connecttest;
      TextView tvConnecttest = rootView.findViewById(id);
      if (tvConnecttest == null) {
        break missingId;
      }

      id = R.id.tv_errortip;
      TextView tvErrortip = rootView.findViewById(id);
      if (tvErrortip == null) {
        break missingId;
      }

      id = R.id.tv_satrtsave;
      TextView tvSatrtsave = rootView.findViewById(id);
      if (tvSatrtsave == null) {
        break missingId;
      }

      id = R.id.tv_saveexit;
      TextView tvSaveexit = rootView.findViewById(id);
      if (tvSaveexit == null) {
        break missingId;
      }

      id = R.id.tv_savetips;
      TextView tvSavetips = rootView.findViewById(id);
      if (tvSavetips == null) {
        break missingId;
      }

      id = R.id.tv_successhelptips;
      TextView tvSuccesshelptips = rootView.findViewById(id);
      if (tvSuccesshelptips == null) {
        break missingId;
      }

      // All 19 views were found. This cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FloatdialogSavetowindsettingBinding((RelativeLayout) rootView, etIp, etLoginname,
          etLoginpwd, etPort, etSharedirname, ivClose, ivIconcomplete, ivSpinner, ivTaskerror,
          llPcsaving, llProcessing, llSetting, pbProgress, tvConnecttest, tvErrortip,
          tvSatrtsave, tvSaveexit, tvSavetips, tvSuccesshelptips);
    }
    // getResourceName converts the stored id into package:type/entry form, giving a message such
    // as one ending in ":id/et_ip" when the first field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

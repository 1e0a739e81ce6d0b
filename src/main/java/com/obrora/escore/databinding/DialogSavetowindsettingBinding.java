/*
 * Binds the dialog_savetowindsetting layout, whose RelativeLayout root holds five MatEditText
 * inputs, four ImageViews, three containers, a ProgressBar and six TextViews. inflate creates the
 * view tree and delegates to bind, which resolves all nineteen children by id in a fixed order. It
 * constructs the binding only when every one of them is present. Callers then read the public
 * final fields, none of which is null on a returned instance, and reach the root only through
 * getRoot.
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

public final class DialogSavetowindsettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MatEditText, so in bind the lookup of et_ip fails with ClassCastException if the
   * layout puts a view that is not a MatEditText under that id.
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
   * Unlike the two LinearLayout containers, this one is a FrameLayout. bind casts the
   * ll_processing view to that type, so changing the view class in the layout means changing this
   * field too.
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
   * Receives every view already resolved by bind and stores the references without checks, relying
   * on the null tests in bind.
   */
  private DialogSavetowindsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MatEditText etIp, @NonNull MatEditText etLoginname, @NonNull MatEditText etLoginpwd,
      @NonNull MatEditText etPort, @NonNull MatEditText etSharedirname, @NonNull ImageView ivClose,
      @NonNull ImageView ivIconcomplete, @NonNull ImageView ivSpinner,
      @NonNull ImageView ivTaskerror, @NonNull LinearLayout llPcsaving,
      @NonNull FrameLayout llProcessing, @NonNull LinearLayout llSetting,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvConnecttest,
      @NonNull TextView tvErrortip, @NonNull TextView tvSatrtsave, @NonNull TextView tvSaveexit,
      @NonNull TextView tvSavetips, @NonNull TextView tvSuccesshelptips) {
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

  /**
   * Returns the RelativeLayout type rather than View, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavetowindsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavetowindsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. When parent is given, it only
    // supplies LayoutParams for the root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_savetowindsetting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavetowindsettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block, so later ids are not searched
    // and only one missing view is reported per failure.
    missingId: {
      id = R.id.et_ip;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // MatEditText on assignment.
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

      // Reached only after all nineteen checks pass; the root cast throws ClassCastException if
      // the top view of the inflated layout is not a RelativeLayout.
      return new DialogSavetowindsettingBinding((RelativeLayout) rootView, etIp, etLoginname,
          etLoginpwd, etPort, etSharedirname, ivClose, ivIconcomplete, ivSpinner, ivTaskerror,
          llPcsaving, llProcessing, llSetting, pbProgress, tvConnecttest, tvErrortip, tvSatrtsave,
          tvSaveexit, tvSavetips, tvSuccesshelptips);
    }
    // getResourceName turns the integer id into package:type/entry form; for example, a missing
    // et_port yields <package>:id/et_port in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal here, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

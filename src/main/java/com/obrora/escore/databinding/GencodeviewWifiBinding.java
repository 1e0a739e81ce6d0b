/*
 * Binds the gencodeview_wifi layout: two EditTexts, etSsid and etPassword, and three RadioButtons,
 * rbNopass, rbWep and rbWpa, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind checks ids in the order password, ssid, nopass, wep, wpa and stops at the first one
 * not found. Only a complete set of five views yields an instance.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GencodeviewWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final RadioButton rbNopass;

  @NonNull
  public final RadioButton rbWep;

  @NonNull
  public final RadioButton rbWpa;

  private GencodeviewWifiBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etSsid, @NonNull RadioButton rbNopass, @NonNull RadioButton rbWep,
      @NonNull RadioButton rbWpa) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.rbNopass = rbNopass;
    this.rbWep = rbWep;
    this.rbWpa = rbWpa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GencodeviewWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GencodeviewWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gencodeview_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GencodeviewWifiBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks to the shared throw with id still set; if rb_wep and rb_wpa are
    // both absent, rb_wep is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      EditText etSsid = (EditText) rootView.findViewById(id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.rb_nopass;
      // The cast requires a RadioButton; a plain widget reusing rb_nopass would throw
      // ClassCastException here, not the missing-view error.
      RadioButton rbNopass = (RadioButton) rootView.findViewById(id);
      if (rbNopass == null) {
        break missingId;
      }

      id = R.id.rb_wep;
      RadioButton rbWep = (RadioButton) rootView.findViewById(id);
      if (rbWep == null) {
        break missingId;
      }

      id = R.id.rb_wpa;
      RadioButton rbWpa = (RadioButton) rootView.findViewById(id);
      if (rbWpa == null) {
        break missingId;
      }

      // All five references are non-null at this point, matching the @NonNull fields the
      // constructor fills.
      return new GencodeviewWifiBinding((LinearLayout) rootView, etPassword, etSsid, rbNopass,
          rbWep, rbWpa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

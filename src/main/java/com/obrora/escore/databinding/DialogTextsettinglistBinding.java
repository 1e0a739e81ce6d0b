/*
 * Binds the dialog_textsettinglist layout: a LinearLayout root holding an ImageView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which finds both children and
 * returns the binding or throws on the first missing id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogTextsettinglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager, so that setup
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvSettinglist;

  private DialogTextsettinglistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSettinglist) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSettinglist = rvSettinglist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextsettinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextsettinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_textsettinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogTextsettinglistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_settinglist;
      // The RecyclerView lookup comes second; a ClassCastException arises here if rv_settinglist
      // is some other view class.
      RecyclerView rvSettinglist = rootView.findViewById(id);
      if (rvSettinglist == null) {
        break missingId;
      }

      return new DialogTextsettinglistBinding((LinearLayout) rootView, ivClose, rvSettinglist);
    }
    // Converts the numeric id to its resource name, for example <package>:id/iv_close, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

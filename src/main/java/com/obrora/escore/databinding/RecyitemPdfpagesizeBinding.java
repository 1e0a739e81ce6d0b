/*
 * Binds the recyitem_pdfpagesize layout, a LinearLayout root with a CheckBox and a TextView.
 * inflate inflates the layout and delegates to bind, which resolves cbPagename and then tvName,
 * throwing on the first miss. A binding that is returned therefore holds both views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RecyitemPdfpagesizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPagename;

  @NonNull
  public final TextView tvName;

  private RecyitemPdfpagesizeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPagename,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbPagename = cbPagename;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyitemPdfpagesizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyitemPdfpagesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root instead of the parent, and bind relies
    // on that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyitem_pdfpagesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyitemPdfpagesizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_pagename;
      // If the view with this id exists but is not a CheckBox, the typed assignment throws
      // ClassCastException.
      CheckBox cbPagename = rootView.findViewById(id);
      if (cbPagename == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new RecyitemPdfpagesizeBinding((LinearLayout) rootView, cbPagename, tvName);
    }
    // id names the lookup that failed, so a missing tv_name gives a message with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

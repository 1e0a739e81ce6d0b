/*
 * Wraps an inflated dialog_pagegoto layout in a typed holder: a LinearLayout root with an EditText
 * and three TextViews. Both inflate overloads create the tree without attaching it, add it to a
 * parent when asked, and call bind. bind resolves the four children by id in a fixed order and
 * throws on the first one missing, so a returned binding always has all four views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * Reached only through bind, so each view field refers to a child that was found in rootView.
 */
public final class DialogPagegotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPagenum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPagerange;

  private DialogPagegotoBinding(@NonNull LinearLayout rootView, @NonNull EditText etPagenum,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPagerange) {
    this.rootView = rootView;
    this.etPagenum = etPagenum;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPagerange = tvPagerange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagegotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagegotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs; parent
    // supplies layout params only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pagegoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagegotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run et_pagenum, tv_cancel, tv_ok, tv_pagerange; if only tv_pagerange is absent, the
    // first three are found and dropped, and the exception names tv_pagerange.
    missingId: {
      id = R.id.et_pagenum;
      EditText etPagenum = rootView.findViewById(id);
      if (etPagenum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pagerange;
      TextView tvPagerange = rootView.findViewById(id);
      if (tvPagerange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogPagegotoBinding((LinearLayout) rootView, etPagenum, tvCancel, tvOk,
          tvPagerange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_selecttextalpha layout, whose LinearLayout root doubles as llAlphasetting and
 * holds the seek bar sbAlphasetting. bind does one lookup by id and throws if the seek bar is
 * absent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogSelecttextalphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlphasetting;

  @NonNull
  public final SeekBar sbAlphasetting;

  private DialogSelecttextalphaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlphasetting, @NonNull SeekBar sbAlphasetting) {
    this.rootView = rootView;
    this.llAlphasetting = llAlphasetting;
    this.sbAlphasetting = sbAlphasetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecttextalphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecttextalphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selecttextalpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecttextalphaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this view itself, not a looked-up child, so the cast runs first and a
      // non-LinearLayout root fails with ClassCastException before the seek bar check.
      LinearLayout llAlphasetting = (LinearLayout) rootView;
      id = R.id.sb_alphasetting;
      SeekBar sbAlphasetting = rootView.findViewById(id);
      if (sbAlphasetting == null) {
        break missingId;
      }

      // rootView and llAlphasetting receive the same object, so getRoot() and llAlphasetting are
      // interchangeable.
      return new DialogSelecttextalphaBinding(llAlphasetting, llAlphasetting, sbAlphasetting);
    }
    // Only sb_alphasetting can be reported here, since it is the only id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

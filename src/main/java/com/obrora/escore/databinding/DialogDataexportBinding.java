/*
 * Binds the dialog_dataexport layout, whose two required children are both LinearLayouts, to typed
 * fields. The inflate overloads inflate the layout and forward the root to bind, which looks up
 * ll_savetoalbum then ll_share and throws a NullPointerException naming the first one missing.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDataexportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSavetoalbum;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Every argument has been null-checked by bind, the only caller, before this runs.
   */
  private DialogDataexportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSavetoalbum, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llSavetoalbum = llSavetoalbum;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataexportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataexportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dataexport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataexportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_savetoalbum;
      LinearLayout llSavetoalbum = rootView.findViewById(id);
      if (llSavetoalbum == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the LinearLayout cast applies to the root
      // itself, separate from the two child LinearLayouts.
      return new DialogDataexportBinding((LinearLayout) rootView, llSavetoalbum, llShare);
    }
    // If ll_savetoalbum is absent, ll_share is never looked up, so a layout missing both reports
    // only ll_savetoalbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two TextViews of a dialog layout with a LinearLayout root, filled in by bind after
 * either inflate overload creates the view tree. A holder exists only when both children are
 * found; otherwise bind throws before construction.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDocpicTrFormattypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llTxtformat;

  @NonNull
  public final TextView llWordformat;

  private DialogDocpicTrFormattypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llTxtformat, @NonNull TextView llWordformat) {
    this.rootView = rootView;
    this.llTxtformat = llTxtformat;
    this.llWordformat = llWordformat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static DialogDocpicTrFormattypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocpicTrFormattypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true it needs a non-null
    // parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.dialog_docpic_tr_formattype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the cast at construction throws ClassCastException
   * otherwise. findViewById also checks the root itself and all its descendants, not just direct
   * children.
   */
  @NonNull
  public static DialogDocpicTrFormattypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_txtformat;
      TextView llTxtformat = rootView.findViewById(id);
      if (llTxtformat == null) {
        break missingId;
      }

      id = R.id.ll_wordformat;
      TextView llWordformat = rootView.findViewById(id);
      if (llWordformat == null) {
        break missingId;
      }

      return new DialogDocpicTrFormattypeBinding((LinearLayout) rootView, llTxtformat,
          llWordformat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_gonggepicsizesetting layout to typed fields: a RoundCornerLinearLayout root,
 * the EditTexts etHeight and etWidth, and the TextViews tvCancel and tvOk. inflate creates the
 * tree and passes it to bind. bind resolves the four children by id in a fixed order and throws on
 * the first one missing. getRoot returns the custom RoundCornerLinearLayout type, not a plain
 * View.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogGonggepicsizesettingBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so construction happens only after bind has confirmed all four children.
   */
  private DialogGonggepicsizesettingBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull EditText etHeight, @NonNull EditText etWidth, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGonggepicsizesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGonggepicsizesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in a separate step
    // that callers control with attachToParent.
    View root = inflater.inflate(R.layout.dialog_gonggepicsizesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGonggepicsizesettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in the order et_height, et_width, tv_cancel, tv_ok; the first null decides
      // which id is reported.
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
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

      // Requires the layout root to be a RoundCornerLinearLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogGonggepicsizesettingBinding((RoundCornerLinearLayout) rootView, etHeight,
          etWidth, tvCancel, tvOk);
    }
    // Only a break from the block reaches this line, so id is the lookup that failed. The
    // exception names it by resource name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_pdfmergeresult layout, whose root is a RoundCornerLinearLayout holding an
 * ImageView and three TextViews. Both inflate overloads end in bind, which finds ivClose,
 * tvPdfname, tvSavetoablum and tvShare in that order. The binding is constructed only when all
 * four are present. getRoot is declared with the RoundCornerLinearLayout type, so callers get the
 * root without casting.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogPdfmergeresultBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPdfname;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShare;

  private DialogPdfmergeresultBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvPdfname, @NonNull TextView tvSavetoablum,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPdfname = tvPdfname;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfmergeresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfmergeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdfmergeresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfmergeresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block, skipping the remaining lookups and
    // the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_pdfname;
      TextView tvPdfname = rootView.findViewById(id);
      if (tvPdfname == null) {
        break missingId;
      }

      id = R.id.tv_savetoablum;
      TextView tvSavetoablum = rootView.findViewById(id);
      if (tvSavetoablum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView must be a RoundCornerLinearLayout; a plain LinearLayout root would fail this cast
      // with ClassCastException.
      return new DialogPdfmergeresultBinding((RoundCornerLinearLayout) rootView, ivClose,
          tvPdfname, tvSavetoablum, tvShare);
    }
    // id holds the ID that failed, such as R.id.tv_share if only the share view is absent, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three TextViews of the dialog_doclongimgsavetype layout. Inflating
 * through either inflate overload produces the view tree and passes its root to bind, which looks
 * up tv_addtodoc, tv_addtodocwithdelete and tv_savetoablum in order and throws a
 * NullPointerException naming the first id missing.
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

public final class DialogDoclongimgsavetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddtodoc;

  @NonNull
  public final TextView tvAddtodocwithdelete;

  @NonNull
  public final TextView tvSavetoablum;

  /**
   * Assumes its arguments are non-null, which bind guarantees by checking each lookup before
   * calling it.
   */
  private DialogDoclongimgsavetypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddtodoc, @NonNull TextView tvAddtodocwithdelete,
      @NonNull TextView tvSavetoablum) {
    this.rootView = rootView;
    this.tvAddtodoc = tvAddtodoc;
    this.tvAddtodocwithdelete = tvAddtodocwithdelete;
    this.tvSavetoablum = tvSavetoablum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoclongimgsavetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoclongimgsavetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflation rather than through the inflater, so the value returned from
    // inflate is the layout root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_doclongimgsavetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoclongimgsavetypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_addtodoc;
      TextView tvAddtodoc = rootView.findViewById(id);
      if (tvAddtodoc == null) {
        break missingId;
      }

      id = R.id.tv_addtodocwithdelete;
      TextView tvAddtodocwithdelete = rootView.findViewById(id);
      if (tvAddtodocwithdelete == null) {
        break missingId;
      }

      // tv_savetoablum is also used by DialogDocitemmoreBinding; findViewById searches only this
      // root and its descendants, so the lookup stays scoped to this layout's tree.
      id = R.id.tv_savetoablum;
      TextView tvSavetoablum = rootView.findViewById(id);
      if (tvSavetoablum == null) {
        break missingId;
      }

      return new DialogDoclongimgsavetypeBinding((LinearLayout) rootView, tvAddtodoc,
          tvAddtodocwithdelete, tvSavetoablum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

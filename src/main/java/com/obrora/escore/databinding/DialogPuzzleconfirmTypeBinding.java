/*
 * Binds the dialog_puzzleconfirm_type layout: bind resolves three TextViews under a LinearLayout
 * root, in the order tv_line, tv_onlypuzzle, tv_saveall, and wraps them in a new instance. inflate
 * builds the tree and then calls bind. A missing id ends the lookup and throws.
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

public final class DialogPuzzleconfirmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOnlypuzzle;

  @NonNull
  public final TextView tvSaveall;

  private DialogPuzzleconfirmTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
      @NonNull TextView tvOnlypuzzle, @NonNull TextView tvSaveall) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvOnlypuzzle = tvOnlypuzzle;
    this.tvSaveall = tvSaveall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPuzzleconfirmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPuzzleconfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_puzzleconfirm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPuzzleconfirmTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only when tv_line exists; id is overwritten before each lookup, so the error
      // reports the current one.
      id = R.id.tv_onlypuzzle;
      TextView tvOnlypuzzle = rootView.findViewById(id);
      if (tvOnlypuzzle == null) {
        break missingId;
      }

      id = R.id.tv_saveall;
      TextView tvSaveall = rootView.findViewById(id);
      if (tvSaveall == null) {
        break missingId;
      }

      return new DialogPuzzleconfirmTypeBinding((LinearLayout) rootView, tvLine, tvOnlypuzzle,
          tvSaveall);
    }
    // For example, if only tv_saveall is missing, id is R.id.tv_saveall and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

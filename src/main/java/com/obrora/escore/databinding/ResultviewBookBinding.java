/*
 * Binds the resultview_book layout: a LinearLayout root with three required TextViews, tvContent,
 * tvCopyall and tvShared. inflate creates the tree and bind finds the three views in that order
 * before the private constructor keeps them. The first missing id stops binding with an exception
 * naming it, and getRoot returns the LinearLayout for the caller to show.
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

public final class ResultviewBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyall;

  @NonNull
  public final TextView tvShared;

  private ResultviewBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCopyall, @NonNull TextView tvShared) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopyall = tvCopyall;
    this.tvShared = tvShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultviewBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultviewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind casts; addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.resultview_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultviewBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break from any step carries the id that was
      // not found.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copyall;
      TextView tvCopyall = rootView.findViewById(id);
      if (tvCopyall == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ResultviewBookBinding((LinearLayout) rootView, tvContent, tvCopyall, tvShared);
    }
    // For example, with tv_content present and tv_copyall missing, id is R.id.tv_copyall here, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

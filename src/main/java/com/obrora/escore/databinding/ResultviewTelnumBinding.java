/*
 * Binds the resultview_telnum layout, a LinearLayout root with three required TextViews: tvCall,
 * tvContent and tvShared. inflate produces the tree and bind resolves the ids in that order, then
 * stores the views through the private constructor. The first lookup that returns null makes bind
 * throw with that view's resource name, and getRoot hands the root to whoever displays it.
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

public final class ResultviewTelnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShared;

  private ResultviewTelnumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull TextView tvContent, @NonNull TextView tvShared) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvShared = tvShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultviewTelnumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultviewTelnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root instead of the parent. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.resultview_telnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultviewTelnumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is written before each search, so any break leaves the id of the view that was not
      // found.
      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ResultviewTelnumBinding((LinearLayout) rootView, tvCall, tvContent, tvShared);
    }
    // For example, with tv_call present and tv_content absent, the message names tv_content and
    // tv_shared is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

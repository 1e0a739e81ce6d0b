/*
 * Binds the guideview_common_singlepage layout to a holder exposing its root ConstraintLayout and
 * its tv_tips TextView. The inflate overloads create the view tree and delegate to bind, which is
 * also the entry point for views inflated elsewhere.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GuideviewCommonSinglepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTips;

  private GuideviewCommonSinglepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideviewCommonSinglepageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller supplies
    // layout params when it adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideviewCommonSinglepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guideview_common_singlepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideviewCommonSinglepageBinding bind(@NonNull View rootView) {
    int id;
    // If tv_tips is missing, control leaves this block with id set to R.id.tv_tips. The thrown
    // message then reads Missing required view with ID: followed by its package:id/tv_tips name.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new GuideviewCommonSinglepageBinding((ConstraintLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

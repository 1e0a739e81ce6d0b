/*
 * Binds the floatview_snapshot_preview layout, whose root is a RelativeLayout, to typed fields.
 * inflate produces the tree and passes the root to bind. bind requires the four views under
 * iv_img, ll_toolbar, tv_delete and tv_next to be present before it builds the binding. If any is
 * absent, it throws a NullPointerException naming the first missing id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class FloatviewSnapshotPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNext;

  private FloatviewSnapshotPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llToolbar, @NonNull TextView tvDelete,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llToolbar = llToolbar;
    this.tvDelete = tvDelete;
    this.tvNext = tvNext;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers can use RelativeLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatviewSnapshotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because it receives addView directly.
   */
  @NonNull
  public static FloatviewSnapshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floatview_snapshot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatviewSnapshotPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id set to that view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // four views were found.
      return new FloatviewSnapshotPreviewBinding((RelativeLayout) rootView, ivImg, llToolbar,
          tvDelete, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

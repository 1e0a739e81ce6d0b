/*
 * Wraps an inflated dialog_mergetype layout in a typed holder with a LinearLayout root and two
 * TextViews. The inflate overloads create the tree, attach it to a parent only when asked, and
 * pass it to bind, which looks up both children by id and throws if either is missing.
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

/**
 * Only bind creates instances, so both TextView fields are guaranteed to have been found in
 * rootView.
 */
public final class DialogMergetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMergeNodelete;

  @NonNull
  public final TextView tvMergeWithdelete;

  private DialogMergetypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMergeNodelete, @NonNull TextView tvMergeWithdelete) {
    this.rootView = rootView;
    this.tvMergeNodelete = tvMergeNodelete;
    this.tvMergeWithdelete = tvMergeWithdelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mergetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergetypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_merge_nodelete is absent, the break happens before tv_merge_withdelete is looked up,
    // and the exception names tv_merge_nodelete because id was set just before that lookup.
    missingId: {
      id = R.id.tv_merge_nodelete;
      TextView tvMergeNodelete = rootView.findViewById(id);
      if (tvMergeNodelete == null) {
        break missingId;
      }

      id = R.id.tv_merge_withdelete;
      TextView tvMergeWithdelete = rootView.findViewById(id);
      if (tvMergeWithdelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogMergetypeBinding((LinearLayout) rootView, tvMergeNodelete,
          tvMergeWithdelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the multi-select toolbar layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind; bind can also be called alone on a view that is already
 * inflated. bind looks up one check box, one frame layout and five text views by id and wraps them
 * with the root in an immutable holder. If any of the seven children is missing, no holder is
 * built and a NullPointerException naming the missing id is thrown instead.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * Each field is final and set once in the private constructor, so a holder refers to the same
 * views for its whole lifetime, and only bind creates one.
 */
public final class ViewDocMultiselectToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvMulticopy;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvMultimove;

  @NonNull
  public final TextView tvMultisavealbum;

  private ViewDocMultiselectToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllselect, @NonNull FrameLayout flMore, @NonNull TextView tvMerge,
      @NonNull TextView tvMulticopy, @NonNull TextView tvMultidelete, @NonNull TextView tvMultimove,
      @NonNull TextView tvMultisavealbum) {
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.flMore = flMore;
    this.tvMerge = tvMerge;
    this.tvMulticopy = tvMulticopy;
    this.tvMultidelete = tvMultidelete;
    this.tvMultimove = tvMultimove;
    this.tvMultisavealbum = tvMultisavealbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocMultiselectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root still gets layout params built from parent, then
   * adds it to parent only when asked; with attachToParent true, parent must be non-null or the
   * addView call fails.
   */
  @NonNull
  public static ViewDocMultiselectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_doc_multiselect_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocMultiselectToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first one in this order is reported.
    missingId: {
      id = R.id.cb_allselect;
      CheckBox cbAllselect = rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = rootView.findViewById(id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tv_multicopy;
      TextView tvMulticopy = rootView.findViewById(id);
      if (tvMulticopy == null) {
        break missingId;
      }

      id = R.id.tv_multidelete;
      TextView tvMultidelete = rootView.findViewById(id);
      if (tvMultidelete == null) {
        break missingId;
      }

      id = R.id.tv_multimove;
      TextView tvMultimove = rootView.findViewById(id);
      if (tvMultimove == null) {
        break missingId;
      }

      id = R.id.tv_multisavealbum;
      TextView tvMultisavealbum = rootView.findViewById(id);
      if (tvMultisavealbum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ViewDocMultiselectToolbarBinding((LinearLayout) rootView, cbAllselect, flMore,
          tvMerge, tvMulticopy, tvMultidelete, tvMultimove, tvMultisavealbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the docpictips_recycle_item layout, a LinearLayout root with two required LinearLayout
 * children. inflate creates the tree and passes it to bind. bind finds both children, returns a
 * binding holding them and the root, or throws a NullPointerException naming whichever child was
 * not found first.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DocpictipsRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContitueaddtips;

  @NonNull
  public final LinearLayout llPuzzletips;

  private DocpictipsRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContitueaddtips, @NonNull LinearLayout llPuzzletips) {
    this.rootView = rootView;
    this.llContitueaddtips = llContitueaddtips;
    this.llPuzzletips = llPuzzletips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocpictipsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocpictipsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.docpictips_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocpictipsRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_contitueaddtips is checked first, so if both children are absent, the error names that
    // one.
    missingId: {
      id = R.id.ll_contitueaddtips;
      LinearLayout llContitueaddtips = rootView.findViewById(id);
      if (llContitueaddtips == null) {
        break missingId;
      }

      id = R.id.ll_puzzletips;
      LinearLayout llPuzzletips = rootView.findViewById(id);
      if (llPuzzletips == null) {
        break missingId;
      }

      // Both children exist here. The cast requires the root itself to be a LinearLayout.
      return new DocpictipsRecycleItemBinding((LinearLayout) rootView, llContitueaddtips,
          llPuzzletips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recycler_item_idtype layout, a RelativeLayout root with three required TextViews:
 * tvColor, tvName and tvSize. inflate creates the tree and bind resolves the three ids in that
 * order, handing them to the private constructor only if all are found. A failed lookup ends
 * binding with an exception that names the absent view.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RecyclerItemIdtypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private RecyclerItemIdtypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIdtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIdtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and the tree is attached separately. This
    // keeps the returned view the item root, and a null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_idtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIdtypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup sets id before searching, so a break from any step leaves the failing id
      // behind.
      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Runs only when all three TextViews were found. It throws ClassCastException if the root is
      // not a RelativeLayout.
      return new RecyclerItemIdtypeBinding((RelativeLayout) rootView, tvColor, tvName, tvSize);
    }
    // For example, a layout with tv_color and tv_name but no tv_size arrives here with id equal to
    // R.id.tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

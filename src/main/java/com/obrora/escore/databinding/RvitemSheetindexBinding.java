/*
 * Wraps a list-item layout that has a FrameLayout root and one required TextView child, resolved
 * once in bind so callers reach it through a field.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemSheetindexBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSheetindex;

  private RvitemSheetindexBinding(@NonNull FrameLayout rootView,
                                  @NonNull TextView tvSheetindex) {
    this.rootView = rootView;
    this.tvSheetindex = tvSheetindex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemSheetindexBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemSheetindexBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, never by the inflater; a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.rvitem_sheetindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemSheetindexBinding bind(@NonNull View rootView) {
    // Resolve the required child view; if it is missing, fall through with its id.
    int id;
    missingId:
    {
      id = R.id.tv_sheetindex;
      TextView tvSheetindex = rootView.findViewById(id);
      if (tvSheetindex == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new RvitemSheetindexBinding((FrameLayout) rootView, tvSheetindex);
    }
    // A missing tv_sheetindex ends here; its numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

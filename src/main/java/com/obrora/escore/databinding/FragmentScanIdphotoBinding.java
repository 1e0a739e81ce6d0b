/*
 * Binds the ID-photo layout: a LinearLayout root holding a ConstraintLayout header area, a
 * Spinner, and three TextViews. inflate builds the hierarchy detached, attaches it on request, and
 * calls bind. bind resolves the five children one by one and stops at the first missing id, whose
 * resource name goes into the error. Construction succeeds only when all five are found, so no
 * field is ever null.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class FragmentScanIdphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadarea;

  @NonNull
  public final Spinner spIdtypes;

  @NonNull
  public final TextView tvHeadarea;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypename;

  private FragmentScanIdphotoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadarea, @NonNull Spinner spIdtypes,
      @NonNull TextView tvHeadarea, @NonNull TextView tvType, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.clHeadarea = clHeadarea;
    this.spIdtypes = spIdtypes;
    this.tvHeadarea = tvHeadarea;
    this.tvType = tvType;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanIdphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanIdphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_idphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanIdphotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Children are checked in this fixed order, and only the first absent one is named in the
    // exception.
    missingId: {
      id = R.id.cl_headarea;
      ConstraintLayout clHeadarea = rootView.findViewById(id);
      if (clHeadarea == null) {
        break missingId;
      }

      id = R.id.sp_idtypes;
      Spinner spIdtypes = rootView.findViewById(id);
      if (spIdtypes == null) {
        break missingId;
      }

      id = R.id.tv_headarea;
      TextView tvHeadarea = rootView.findViewById(id);
      if (tvHeadarea == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = rootView.findViewById(id);
      if (tvTypename == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentScanIdphotoBinding((LinearLayout) rootView, clHeadarea, spIdtypes,
          tvHeadarea, tvType, tvTypename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

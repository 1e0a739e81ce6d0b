/*
 * Holds typed references to the photo-edit layout's root and two child views. Each inflate variant
 * builds the hierarchy, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each child by id in a fixed order and fails with the resource name of the first one it cannot
 * find.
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
import com.obrora.escore.widget.DocPicEditView;

public final class FragmentPhotoeditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DocPicEditView dpevEditphoto;

  @NonNull
  public final TextView tvPreviewnum;

  private FragmentPhotoeditBinding(@NonNull RelativeLayout rootView,
      @NonNull DocPicEditView dpevEditphoto, @NonNull TextView tvPreviewnum) {
    this.rootView = rootView;
    this.dpevEditphoto = dpevEditphoto;
    this.tvPreviewnum = tvPreviewnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photoedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoeditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.dpev_editphoto;
      DocPicEditView dpevEditphoto = rootView.findViewById(id);
      if (dpevEditphoto == null) {
        break missingId;
      }

      id = R.id.tv_previewnum;
      TextView tvPreviewnum = rootView.findViewById(id);
      if (tvPreviewnum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type fails with
      // a ClassCastException.
      return new FragmentPhotoeditBinding((RelativeLayout) rootView, dpevEditphoto, tvPreviewnum);
    }
    // Converts the numeric id into its resource name, so the error names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

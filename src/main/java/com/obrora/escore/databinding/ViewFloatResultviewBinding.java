/*
 * Binds the floating result layout: a FrameLayout root holding a result container and a ViewStub.
 * inflate creates the tree and calls bind, which checks both ids and either returns the holder or
 * throws a NullPointerException naming the missing one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ViewFloatResultviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flResultcontainer;

  /**
   * vsPlaceholder refers to the stub itself; once the stub is inflated it removes itself from the
   * tree, so after that this field no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub vsPlaceholder;

  private ViewFloatResultviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flResultcontainer, @NonNull ViewStub vsPlaceholder) {
    this.rootView = rootView;
    this.flResultcontainer = flResultcontainer;
    this.vsPlaceholder = vsPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatResultviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatResultviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_resultview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatResultviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      id = R.id.fl_resultcontainer;
      FrameLayout flResultcontainer = rootView.findViewById(id);
      if (flResultcontainer == null) {
        break missingId;
      }

      id = R.id.vs_placeholder;
      // This lookup succeeds only while the stub is still in the tree, so bind must run before
      // anything inflates vs_placeholder.
      ViewStub vsPlaceholder = rootView.findViewById(id);
      if (vsPlaceholder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other class throws ClassCastException here.
      return new ViewFloatResultviewBinding((FrameLayout) rootView, flResultcontainer,
          vsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_base_scan layout, which exposes only its LinearLayout root. inflate hands the
 * inflated view to bind, which null-checks it and casts it.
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

public final class FragmentBaseScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBaseScanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_base_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseScanBinding bind(@NonNull View rootView) {
    // No child lookup runs that would fail first, so this check is what reports a null root,
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Passing a view that is not a LinearLayout throws ClassCastException here.
    return new FragmentBaseScanBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the activity_snap_shot_lanch layout, exposing only its ConstraintLayout root with no child
 * lookups. Every inflate path ends in bind.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivitySnapShotLanchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySnapShotLanchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapShotLanchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapShotLanchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached afterwards, and only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_snap_shot_lanch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapShotLanchBinding bind(@NonNull View rootView) {
    // The cast below would let null through silently, so a null root is rejected here, with the
    // parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ActivitySnapShotLanchBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the recycleitem_cretype layout, a LinearLayout holding one required TextView, tvTypename.
 * inflate creates the tree and bind verifies the view before the private constructor stores it, so
 * bind either returns a complete binding or throws naming the missing id.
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

public final class RecycleitemCretypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypename;

  private RecycleitemCretypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleitemCretypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params come without a parent to resolve them
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleitemCretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent needs false here; manual attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycleitem_cretype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleitemCretypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_typename;
      TextView tvTypename = rootView.findViewById(id);
      if (tvTypename == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here.
      return new RecycleitemCretypeBinding((LinearLayout) rootView, tvTypename);
    }
    // With a single lookup, id can only be R.id.tv_typename at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

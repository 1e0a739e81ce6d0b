/*
 * Holds the listitem_pchistroy layout's FrameLayout root and its tv_hisdesc TextView. inflate
 * produces the view tree and hands the root to bind, which finds tv_hisdesc and keeps it in a
 * final field for direct access.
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

public final class ListitemPchistroyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHisdesc;

  private ListitemPchistroyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHisdesc) {
    this.rootView = rootView;
    this.tvHisdesc = tvHisdesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPchistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied. The caller must
    // give it layout params when adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPchistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_pchistroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPchistroyBinding bind(@NonNull View rootView) {
    int id;
    // When tv_hisdesc is absent, the break lands on the throw with id still R.id.tv_hisdesc, so
    // its resource name appears in the message.
    missingId: {
      id = R.id.tv_hisdesc;
      TextView tvHisdesc = rootView.findViewById(id);
      if (tvHisdesc == null) {
        break missingId;
      }

      return new ListitemPchistroyBinding((FrameLayout) rootView, tvHisdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

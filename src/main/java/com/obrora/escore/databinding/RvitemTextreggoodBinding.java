/*
 * Holds references to an inflated list item with a RelativeLayout root and three required TextView
 * children. The inflate overloads create the layout and call bind. bind resolves the children in
 * order, returns the holder once all are found, and otherwise throws naming the first absent id.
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

public final class RvitemTextreggoodBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvExpiretime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimes;

  private RvitemTextreggoodBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
                                   @NonNull TextView tvExpiretime, @NonNull TextView tvPrice,
                                   @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvExpiretime = tvExpiretime;
    this.tvPrice = tvPrice;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvitemTextreggoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvitemTextreggoodBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; only the flag below adds it, and it needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.rvitem_textreggood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvitemTextreggoodBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one falls through with its id.
    int id;
    missingId:
    {
      // rlRoot is the root itself, so it needs no lookup, cannot be missing and equals getRoot();
      // the cast throws ClassCastException before any child lookup if the root is not a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_expiretime;
      TextView tvExpiretime = rootView.findViewById(id);
      if (tvExpiretime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // rlRoot and the root argument are the same object, passed twice.
      return new RvitemTextreggoodBinding((RelativeLayout) rootView, rlRoot, tvExpiretime, tvPrice,
          tvTimes);
    }
    // Example: with tv_expiretime and tv_price present but tv_times absent, id still holds
    // tv_times here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_purchase layout, whose RoundCornerLinearLayout root holds an ImageView, a
 * LinearLayout and three TextViews found by id. inflate creates the tree and delegates to bind.
 * bind checks the five ids in order and stops at the first absent one, throwing with its name; if
 * none is absent, it builds the instance from the found views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;

public final class DialogPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete type.
   */
  @NonNull
  private final RoundCornerLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain LinearLayout, so a caller can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvFreeusetips;

  @NonNull
  public final TextView tvGivesharetip;

  @NonNull
  public final TextView tvTitle;

  private DialogPurchaseBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llItems, @NonNull TextView tvFreeusetips,
      @NonNull TextView tvGivesharetip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llItems = llItems;
    this.tvFreeusetips = tvFreeusetips;
    this.tvGivesharetip = tvGivesharetip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent only decides whether addView
    // runs afterwards.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_items;
      // This lookup is reached only after iv_close was found; a miss here reports ll_items.
      LinearLayout llItems = rootView.findViewById(id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_freeusetips;
      TextView tvFreeusetips = rootView.findViewById(id);
      if (tvFreeusetips == null) {
        break missingId;
      }

      id = R.id.tv_givesharetip;
      TextView tvGivesharetip = rootView.findViewById(id);
      if (tvGivesharetip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to RoundCornerLinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogPurchaseBinding((RoundCornerLinearLayout) rootView, ivClose, llItems,
          tvFreeusetips, tvGivesharetip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

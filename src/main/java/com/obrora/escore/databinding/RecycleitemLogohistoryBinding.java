/*
 * Binds the recycleitem_logohistory layout, a FrameLayout root holding a checkbox, an image and a
 * TextView. inflate inflates the layout and calls bind, which finds the three children in field
 * order and throws on the first one absent. getRoot gives back the FrameLayout so the item can be
 * placed in a list or container.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RecycleitemLogohistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDeletestate;

  private RecycleitemLogohistoryBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivImg, @NonNull TextView tvDeletestate) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivImg = ivImg;
    this.tvDeletestate = tvDeletestate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleitemLogohistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither uses a parent for layout params nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleitemLogohistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root, not the parent; with attachToParent true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.recycleitem_logohistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleitemLogohistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_check;
      // Besides the null check, a view with this id that is not a CheckBox makes the assignment
      // throw ClassCastException.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      // Order matters only for the error message: if cb_check and iv_img are both missing, only
      // cb_check is named.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_deletestate;
      TextView tvDeletestate = rootView.findViewById(id);
      if (tvDeletestate == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be exactly that type or a subclass.
      return new RecycleitemLogohistoryBinding((FrameLayout) rootView, cbCheck, ivImg,
          tvDeletestate);
    }
    // Builds the message from the id left by the failed lookup, for example the resource name of
    // tv_deletestate when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

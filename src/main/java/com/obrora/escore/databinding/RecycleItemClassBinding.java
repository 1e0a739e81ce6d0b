/*
 * Binds the recycle_item_class layout to one required TextView, tvClsname, under a RelativeLayout
 * root. inflate inflates the layout and passes the result to bind, which checks for the view and
 * throws if it is missing, so an instance never holds a null view.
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

public final class RecycleItemClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClsname;

  private RecycleItemClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClsname) {
    this.rootView = rootView;
    this.tvClsname = tvClsname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below so that the returned view
    // is the item root, not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_clsname;
      TextView tvClsname = rootView.findViewById(id);
      if (tvClsname == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of recycle_item_class is a RelativeLayout.
      return new RecycleItemClassBinding((RelativeLayout) rootView, tvClsname);
    }
    // id still holds R.id.tv_clsname here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

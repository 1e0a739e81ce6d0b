/*
 * Wraps the image-preview footer layout in a holder of typed views. inflate creates the view tree
 * from the layout resource and passes its root to bind, which finds one linear layout and three
 * text views by id. Missing any of them aborts with a NullPointerException carrying the resource
 * name, so callers either get every view or none.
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

public final class ViewDocgvImgpreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvAddwatermark;

  @NonNull
  public final TextView tvOk;

  private ViewDocgvImgpreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFoot,
      @NonNull TextView tvAddsignature, @NonNull TextView tvAddwatermark, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llFoot = llFoot;
    this.tvAddsignature = tvAddsignature;
    this.tvAddwatermark = tvAddwatermark;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocgvImgpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocgvImgpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching happens below through
    // addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_docgv_imgpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocgvImgpreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // Each failed check breaks out of this block and skips the return, so control reaches the
    // throw below only on a failed lookup.
    missingId: {
      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.tv_addsignature;
      TextView tvAddsignature = rootView.findViewById(id);
      if (tvAddsignature == null) {
        break missingId;
      }

      id = R.id.tv_addwatermark;
      TextView tvAddwatermark = rootView.findViewById(id);
      if (tvAddwatermark == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ViewDocgvImgpreviewBinding((LinearLayout) rootView, llFoot, tvAddsignature,
          tvAddwatermark, tvOk);
    }
    // getResourceName gives the full package:type/name form of the id, so a missing tv_ok is
    // reported by its name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

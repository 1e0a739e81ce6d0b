/*
 * Wraps the popupwin_watermark_meun layout so callers get typed views instead of repeated lookups.
 * inflate builds the view tree, then hands it to bind, which finds the two required TextViews by
 * id and stores them with the root in final fields. getRoot returns that root. The constructor is
 * private, so every instance comes from inflate or bind, and each of its views has already been
 * found.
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

public final class PopupwinWatermarkMeunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeletewatermark;

  @NonNull
  public final TextView tvReedit;

  private PopupwinWatermarkMeunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeletewatermark, @NonNull TextView tvReedit) {
    this.rootView = rootView;
    this.tvDeletewatermark = tvDeletewatermark;
    this.tvReedit = tvReedit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinWatermarkMeunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinWatermarkMeunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the call returns the layout's own root rather than the parent, which
    // bind needs. If attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.popupwin_watermark_meun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinWatermarkMeunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_deletewatermark;
      TextView tvDeletewatermark = rootView.findViewById(id);
      if (tvDeletewatermark == null) {
        break missingId;
      }

      id = R.id.tv_reedit;
      TextView tvReedit = rootView.findViewById(id);
      if (tvReedit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new PopupwinWatermarkMeunBinding((LinearLayout) rootView, tvDeletewatermark, tvReedit);
    }
    // This line is reached only after a break, while id still holds the id that was not found. For
    // example, if tv_reedit is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_pdfwatermark_bottom layout: two TextViews under a LinearLayout root. Both
 * inflate overloads end in bind, which finds tv_changewatermark and tv_deletewatermark and returns
 * a binding holding them, or throws, naming the first one not found.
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

public final class DialogPdfwatermarkBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangewatermark;

  @NonNull
  public final TextView tvDeletewatermark;

  private DialogPdfwatermarkBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangewatermark, @NonNull TextView tvDeletewatermark) {
    this.rootView = rootView;
    this.tvChangewatermark = tvChangewatermark;
    this.tvDeletewatermark = tvDeletewatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfwatermarkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfwatermarkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The view is added below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pdfwatermark_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfwatermarkBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_changewatermark is missing, the break skips the second lookup and only that ID is
    // reported.
    missingId: {
      id = R.id.tv_changewatermark;
      TextView tvChangewatermark = rootView.findViewById(id);
      if (tvChangewatermark == null) {
        break missingId;
      }

      id = R.id.tv_deletewatermark;
      TextView tvDeletewatermark = rootView.findViewById(id);
      if (tvDeletewatermark == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogPdfwatermarkBottomBinding((LinearLayout) rootView, tvChangewatermark,
          tvDeletewatermark);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

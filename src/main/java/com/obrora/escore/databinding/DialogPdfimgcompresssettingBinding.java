/*
 * Binds the dialog_pdfimgcompresssetting layout: a SeekBar and three TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each view by ID in order and constructs the binding only when all four exist; otherwise it
 * throws with the missing ID's resource name. The result holds final references, so callers read
 * sbQuality and the text views directly without repeated lookups.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogPdfimgcompresssettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQualitynum;

  private DialogPdfimgcompresssettingBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbQuality, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvQualitynum) {
    this.rootView = rootView;
    this.sbQuality = sbQuality;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvQualitynum = tvQualitynum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfimgcompresssettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfimgcompresssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to parent below only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_pdfimgcompresssetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfimgcompresssettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed findViewById breaks out with id set to the ID being tried, so the code after the
    // block knows which view is missing.
    missingId: {
      id = R.id.sb_quality;
      SeekBar sbQuality = rootView.findViewById(id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_qualitynum;
      TextView tvQualitynum = rootView.findViewById(id);
      if (tvQualitynum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new DialogPdfimgcompresssettingBinding((LinearLayout) rootView, sbQuality, tvCancel,
          tvOk, tvQualitynum);
    }
    // For example, a layout without tv_qualitynum ends here with id equal to R.id.tv_qualitynum
    // and a NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

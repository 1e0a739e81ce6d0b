/*
 * Binds the floatview_textresult layout to typed fields. inflate produces the tree and passes its
 * LinearLayout root to bind. bind requires the views under et_text and tv_copyall and throws a
 * NullPointerException naming the first missing one, so a returned binding holds both.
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

public final class FloatviewTextresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view declared under et_text only has to be a TextView or subclass.
   * Callers get TextView methods only, without a cast.
   */
  @NonNull
  public final TextView etText;

  @NonNull
  public final TextView tvCopyall;

  private FloatviewTextresultBinding(@NonNull LinearLayout rootView, @NonNull TextView etText,
      @NonNull TextView tvCopyall) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvCopyall = tvCopyall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatviewTextresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatviewTextresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root. Attaching afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floatview_textresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatviewTextresultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_text;
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_copyall;
      TextView tvCopyall = rootView.findViewById(id);
      if (tvCopyall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both lookups succeeded.
      return new FloatviewTextresultBinding((LinearLayout) rootView, etText, tvCopyall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

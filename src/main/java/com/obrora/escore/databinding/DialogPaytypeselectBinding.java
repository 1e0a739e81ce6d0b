/*
 * Wraps an inflated dialog_paytypeselect layout in a typed holder: a LinearLayout root, a nested
 * LinearLayout and two TextViews. The inflate overloads build the tree unattached, add it to a
 * parent on request, and pass it to bind. bind looks up the three children by id and throws on the
 * first missing one, so a returned binding never holds a null view.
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

/**
 * Instances exist only via bind, which verifies every child before calling the private
 * constructor.
 */
public final class DialogPaytypeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id inside the layout, separate from rootView, which is the layout root
   * itself.
   */
  @NonNull
  public final LinearLayout llLoginnormal;

  @NonNull
  public final TextView tvPayalipay;

  @NonNull
  public final TextView tvPaywechat;

  private DialogPaytypeselectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginnormal, @NonNull TextView tvPayalipay,
      @NonNull TextView tvPaywechat) {
    this.rootView = rootView;
    this.llLoginnormal = llLoginnormal;
    this.tvPayalipay = tvPayalipay;
    this.tvPaywechat = tvPaywechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaytypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind requires; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paytypeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaytypeselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ll_loginnormal, tv_payalipay, tv_paywechat; a missing tv_payalipay breaks out
    // before tv_paywechat is looked up, leaving id set to tv_payalipay for the message.
    missingId: {
      id = R.id.ll_loginnormal;
      LinearLayout llLoginnormal = rootView.findViewById(id);
      if (llLoginnormal == null) {
        break missingId;
      }

      id = R.id.tv_payalipay;
      TextView tvPayalipay = rootView.findViewById(id);
      if (tvPayalipay == null) {
        break missingId;
      }

      id = R.id.tv_paywechat;
      TextView tvPaywechat = rootView.findViewById(id);
      if (tvPaywechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPaytypeselectBinding((LinearLayout) rootView, llLoginnormal, tvPayalipay,
          tvPaywechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

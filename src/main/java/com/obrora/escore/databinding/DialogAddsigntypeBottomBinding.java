/*
 * Gives typed access to the three option views of the dialog_addsigntype_bottom layout. The
 * inflate overloads create the layout and hand it to bind. bind resolves each view by id, in
 * order, before the constructor runs, so every field is non-null or no binding is returned at all.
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

public final class DialogAddsigntypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumimport;

  @NonNull
  public final TextView tvCameraimport;

  @NonNull
  public final TextView tvHanddrawsign;

  private DialogAddsigntypeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbumimport, @NonNull TextView tvCameraimport,
      @NonNull TextView tvHanddrawsign) {
    this.rootView = rootView;
    this.tvAlbumimport = tvAlbumimport;
    this.tvCameraimport = tvCameraimport;
    this.tvHanddrawsign = tvHanddrawsign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddsigntypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddsigntypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent only when asked. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_addsigntype_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddsigntypeBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in declaration order, so the first absent view is the one named in the exception.
      id = R.id.tv_albumimport;
      TextView tvAlbumimport = rootView.findViewById(id);
      if (tvAlbumimport == null) {
        break missingId;
      }

      id = R.id.tv_cameraimport;
      TextView tvCameraimport = rootView.findViewById(id);
      if (tvCameraimport == null) {
        break missingId;
      }

      id = R.id.tv_handdrawsign;
      TextView tvHanddrawsign = rootView.findViewById(id);
      if (tvHanddrawsign == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogAddsigntypeBottomBinding((LinearLayout) rootView, tvAlbumimport,
          tvCameraimport, tvHanddrawsign);
    }
    // The id still holds the lookup that failed, and it is turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

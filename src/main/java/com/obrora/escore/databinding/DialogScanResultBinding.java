/*
 * Binds the dialog_scan_result layout: a LinearLayout root and six TextViews. Either inflate
 * overload creates the tree and forwards it to bind, which fetches the six children in order. bind
 * then returns a populated binding, or throws naming the first id it could not find. The instance
 * holds only these view references and no other state.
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

public final class DialogScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are TextView, and bind assigns each lookup to that type, so changing one
   * of them to a non-TextView class in the layout fails there.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodetype;

  @NonNull
  public final TextView tvCopytext;

  @NonNull
  public final TextView tvOpenlink;

  @NonNull
  public final TextView tvScanresult;

  @NonNull
  public final TextView tvWebsearch;

  private DialogScanResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCodetype, @NonNull TextView tvCopytext, @NonNull TextView tvOpenlink,
      @NonNull TextView tvScanresult, @NonNull TextView tvWebsearch) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCodetype = tvCodetype;
    this.tvCopytext = tvCopytext;
    this.tvOpenlink = tvOpenlink;
    this.tvScanresult = tvScanresult;
    this.tvWebsearch = tvWebsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not added to any parent, and the root's layout_ attributes have no parent from
    // which to become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is supplied, it shapes the root's LayoutParams even though the inflater is told
    // not to attach.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still holding the failing identifier
    // and skips the constructor.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_codetype;
      TextView tvCodetype = rootView.findViewById(id);
      if (tvCodetype == null) {
        break missingId;
      }

      id = R.id.tv_copytext;
      TextView tvCopytext = rootView.findViewById(id);
      if (tvCopytext == null) {
        break missingId;
      }

      id = R.id.tv_openlink;
      TextView tvOpenlink = rootView.findViewById(id);
      if (tvOpenlink == null) {
        break missingId;
      }

      id = R.id.tv_scanresult;
      TextView tvScanresult = rootView.findViewById(id);
      if (tvScanresult == null) {
        break missingId;
      }

      id = R.id.tv_websearch;
      TextView tvWebsearch = rootView.findViewById(id);
      if (tvWebsearch == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null; the root itself is not looked up
      // by id but cast to LinearLayout.
      return new DialogScanResultBinding((LinearLayout) rootView, tvCancel, tvCodetype, tvCopytext,
          tvOpenlink, tvScanresult, tvWebsearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

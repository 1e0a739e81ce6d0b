/*
 * Holds the views of the logo history list screen (a select-all check box, a header, a
 * RecyclerView and three text views) under a LinearLayout root. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind resolves the
 * six IDs in order and either returns the holder or throws a NullPointerException naming the first
 * missing one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityQrCodeAddLogoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectnumtip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field is a view already found in the tree.
   */
  private ActivityQrCodeAddLogoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllselect, @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvList,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectnumtip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.rlHead = rlHead;
    this.rvList = rvList;
    this.tvDelete = tvDelete;
    this.tvSelectnumtip = tvSelectnumtip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeAddLogoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeAddLogoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout parameters can be generated for the root, even
    // though attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_qr_code_add_logo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeAddLogoHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message after the block can report which ID failed.
    int id;
    missingId: {
      id = R.id.cb_allselect;
      CheckBox cbAllselect = (CheckBox) rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view found under rv_list that is not a RecyclerView makes this cast throw a
      // ClassCastException rather than the missing-view error.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selectnumtip;
      TextView tvSelectnumtip = (TextView) rootView.findViewById(id);
      if (tvSelectnumtip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQrCodeAddLogoHistoryBinding((LinearLayout) rootView, cbAllselect, rlHead,
          rvList, tvDelete, tvSelectnumtip, tvTitle);
    }
    // Reached only through a break; the name is resolved from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

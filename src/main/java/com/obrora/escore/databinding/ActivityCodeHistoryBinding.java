/*
 * View binding for the code-history layout, with typed, non-null fields for the seven views that
 * callers use. Both inflate methods build the view hierarchy and pass its root to bind. bind looks
 * up each view by id and either builds the binding or throws, naming the first id it could not
 * find.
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

public final class ActivityCodeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvQrcodecls;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvShared;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCodeHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllselect,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvQrcodecls, @NonNull TextView tvMultidelete,
      @NonNull TextView tvShared) {
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.llToolbar = llToolbar;
    this.rlHead = rlHead;
    this.rvList = rvList;
    this.rvQrcodecls = rvQrcodecls;
    this.tvMultidelete = tvMultidelete;
    this.tvShared = tvShared;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that inflate returns the layout's own root and
    // not the parent, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_code_history, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this block leaves id set to the
    // view that was missing. The lookups stop at the first failure.
    missingId: {
      id = R.id.cb_allselect;
      CheckBox cbAllselect = rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_qrcodecls;
      RecyclerView rvQrcodecls = rootView.findViewById(id);
      if (rvQrcodecls == null) {
        break missingId;
      }

      id = R.id.tv_multidelete;
      TextView tvMultidelete = rootView.findViewById(id);
      if (tvMultidelete == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityCodeHistoryBinding((LinearLayout) rootView, cbAllselect, llToolbar, rlHead,
          rvList, rvQrcodecls, tvMultidelete, tvShared);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

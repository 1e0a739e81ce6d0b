/*
 * View binding for the entity-copy layout, exposing its root and eight views as non-null fields.
 * inflate creates the hierarchy from the layout resource and passes it to bind. bind resolves
 * every view by id in a fixed order and only builds the binding when all eight are present;
 * otherwise it throws for the first missing id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityCommonEntityCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewfolder;

  /**
   * Only reachable from bind, which guarantees that no argument is null.
   */
  private ActivityCommonEntityCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvGrouphier, @NonNull RecyclerView rvMainlist,
      @NonNull TextView tvCancel, @NonNull TextView tvGroupname, @NonNull TextView tvMove,
      @NonNull TextView tvNewfolder) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvCancel = tvCancel;
    this.tvGroupname = tvGroupname;
    this.tvMove = tvMove;
    this.tvNewfolder = tvNewfolder;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonEntityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonEntityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the returned view is this layout's root;
    // when attaching is wanted, it is added to the parent in a separate step.
    View root = inflater.inflate(R.layout.activity_common_entity_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEntityCopyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields. A failure jumps past the return with id still
    // holding the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_grouphier;
      RecyclerView rvGrouphier = rootView.findViewById(id);
      if (rvGrouphier == null) {
        break missingId;
      }

      id = R.id.rv_mainlist;
      RecyclerView rvMainlist = rootView.findViewById(id);
      if (rvMainlist == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = rootView.findViewById(id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_newfolder;
      TextView tvNewfolder = rootView.findViewById(id);
      if (tvNewfolder == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match getRoot, so a layout with another root type
      // fails with a ClassCastException.
      return new ActivityCommonEntityCopyBinding((LinearLayout) rootView, llGroup, llHeader,
          rvGrouphier, rvMainlist, tvCancel, tvGroupname, tvMove, tvNewfolder);
    }
    // This is reached only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Plain view binding for the activity_move_i_d_photo_to_group layout. It holds the root
 * LinearLayout and fourteen child views looked up by id, with no bindable variables or dirty
 * tracking. inflate builds the view tree and hands it to bind, which resolves every id in a fixed
 * order and constructs the binding only when all of them are found. If a view is absent, the
 * lookup stops at that id and throws a NullPointerException that names its resource. Listener
 * wiring is left to the caller.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityMoveIDPhotoToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  @NonNull
  public final TextView tvCancel;

  /**
   * An ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewfolder;

  @NonNull
  public final TextView tvSearchcancel;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMoveIDPhotoToGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llGroup,
      @NonNull RelativeLayout llHeader, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvGrouphier, @NonNull RecyclerView rvMainlist, @NonNull TextView tvCancel,
      @NonNull ImageView tvClear, @NonNull TextView tvGroupname, @NonNull TextView tvMove,
      @NonNull TextView tvNewfolder, @NonNull TextView tvSearchcancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvGroupname = tvGroupname;
    this.tvMove = tvMove;
    this.tvNewfolder = tvNewfolder;
    this.tvSearchcancel = tvSearchcancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveIDPhotoToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveIDPhotoToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done in the next step.
    View root = inflater.inflate(R.layout.activity_move_i_d_photo_to_group, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the new tree, so a layout that lacks any required id fails here rather than at
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityMoveIDPhotoToGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that was not found; if
      // ivSearch is absent, for example, id equals R.id.iv_search.
      id = R.id.et_search;
      // findViewById checks the root and all of its descendants, so a required view may sit at any
      // depth.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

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

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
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

      id = R.id.tv_clear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      id = R.id.tv_searchcancel;
      TextView tvSearchcancel = rootView.findViewById(id);
      if (tvSearchcancel == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new ActivityMoveIDPhotoToGroupBinding((LinearLayout) rootView, etSearch, ivBack,
          ivSearch, llGroup, llHeader, rlSearch, rvGrouphier, rvMainlist, tvCancel, tvClear,
          tvGroupname, tvMove, tvNewfolder, tvSearchcancel);
    }
    // Reached only through a break, so id names the first absent view, and getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name appended, so a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

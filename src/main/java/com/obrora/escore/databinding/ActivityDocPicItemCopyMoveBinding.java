/*
 * Holds direct references to the views of the activity_doc_pic_item_copy_move layout, so callers
 * need no findViewById calls of their own. Both inflate overloads end in bind. bind looks up
 * fifteen child views by id under a LinearLayout root and passes them to the private constructor,
 * so a binding exists only when every one of them was found. getRoot hands back that root for use
 * as the screen's content.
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

public final class ActivityDocPicItemCopyMoveBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddimgset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvDocitemlist;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as ImageView despite the tv prefix, because bind casts the tv_clear view to ImageView;
   * the layout must use an image widget at that id, and the same holds for tvPrefolder.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNewfolder;

  @NonNull
  public final ImageView tvPrefolder;

  @NonNull
  public final TextView tvSearchcancel;

  /**
   * Only bind calls this, after checking each view for null, which is why every parameter can be
   * marked non-null.
   */
  private ActivityDocPicItemCopyMoveBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAddimgset, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout llGroup, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvDocitemlist, @NonNull RecyclerView rvGrouphier,
      @NonNull TextView tvCancel, @NonNull ImageView tvClear, @NonNull TextView tvFavorite,
      @NonNull TextView tvMove, @NonNull TextView tvNewfolder, @NonNull ImageView tvPrefolder,
      @NonNull TextView tvSearchcancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddimgset = ivAddimgset;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llGroup = llGroup;
    this.rlSearch = rlSearch;
    this.rvDocitemlist = rvDocitemlist;
    this.rvGrouphier = rvGrouphier;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvFavorite = tvFavorite;
    this.tvMove = tvMove;
    this.tvNewfolder = tvNewfolder;
    this.tvPrefolder = tvPrefolder;
    this.tvSearchcancel = tvSearchcancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are resolved with no parent and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActivityDocPicItemCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPicItemCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so root is always the layout's
    // own top view rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_doc_pic_item_copy_move, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPicItemCopyMoveBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the missing view's id; only the final return leaves the method normally.
    missingId: {
      // Lookups run in this fixed order, so if both et_search and tv_move were absent the
      // exception would name et_search.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_addimgset;
      ImageView ivAddimgset = (ImageView) rootView.findViewById(id);
      if (ivAddimgset == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_group;
      RelativeLayout llGroup = (RelativeLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_docitemlist;
      RecyclerView rvDocitemlist = (RecyclerView) rootView.findViewById(id);
      if (rvDocitemlist == null) {
        break missingId;
      }

      id = R.id.rv_grouphier;
      RecyclerView rvGrouphier = (RecyclerView) rootView.findViewById(id);
      if (rvGrouphier == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = (ImageView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = (TextView) rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = (TextView) rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_newfolder;
      TextView tvNewfolder = (TextView) rootView.findViewById(id);
      if (tvNewfolder == null) {
        break missingId;
      }

      id = R.id.tv_prefolder;
      ImageView tvPrefolder = (ImageView) rootView.findViewById(id);
      if (tvPrefolder == null) {
        break missingId;
      }

      id = R.id.tv_searchcancel;
      TextView tvSearchcancel = (TextView) rootView.findViewById(id);
      if (tvSearchcancel == null) {
        break missingId;
      }

      return new ActivityDocPicItemCopyMoveBinding((LinearLayout) rootView, etSearch, ivAddimgset,
          ivBack, ivSearch, llGroup, rlSearch, rvDocitemlist, rvGrouphier, tvCancel, tvClear,
          tvFavorite, tvMove, tvNewfolder, tvPrefolder, tvSearchcancel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example a name ending in id/tv_move.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails once, at bind time, instead of later at
    // the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

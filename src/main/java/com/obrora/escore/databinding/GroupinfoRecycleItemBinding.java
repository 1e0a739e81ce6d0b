/*
 * Binds the groupinfo_recycle_item layout under a RoundCornerRelativeLayout root, exposing a
 * CheckBox, two ImageViews and five TextViews as final fields. inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind finds all eight children by id in a fixed
 * order and throws on the first absent one, so a built instance never holds a null view. getRoot
 * returns the root typed as RoundCornerRelativeLayout rather than a plain View.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerRelativeLayout;

public final class GroupinfoRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RoundCornerRelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * tvFoldericon is a TextView in this layout; GroupinfogridRecycleItemBinding holds the same id
   * as an ImageView, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final TextView tvFoldericon;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvGroupnums;

  /**
   * Despite the tv prefix, tvMore is held and cast as an ImageView, so the layout's tv_more view
   * must be an ImageView.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvReadonlymode;

  @NonNull
  public final TextView tvSelectmode;

  private GroupinfoRecycleItemBinding(@NonNull RoundCornerRelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivFavorite, @NonNull TextView tvFoldericon,
      @NonNull TextView tvGroupname, @NonNull TextView tvGroupnums, @NonNull ImageView tvMore,
      @NonNull TextView tvReadonlymode, @NonNull TextView tvSelectmode) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivFavorite = ivFavorite;
    this.tvFoldericon = tvFoldericon;
    this.tvGroupname = tvGroupname;
    this.tvGroupnums = tvGroupnums;
    this.tvMore = tvMore;
    this.tvReadonlymode = tvReadonlymode;
    this.tvSelectmode = tvSelectmode;
  }

  @Override
  @NonNull
  public RoundCornerRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groupinfo_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupinfoRecycleItemBinding bind(@NonNull View rootView) {
    // Lookups run cb_select, iv_favorite, tv_foldericon, tv_groupname, tv_groupnums, tv_more,
    // tv_readonlymode, tv_selectmode; id holds whichever failed first, e.g. tv_groupnums if both
    // it and tv_selectmode are missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_foldericon;
      TextView tvFoldericon = (TextView) rootView.findViewById(id);
      if (tvFoldericon == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = (TextView) rootView.findViewById(id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_groupnums;
      TextView tvGroupnums = (TextView) rootView.findViewById(id);
      if (tvGroupnums == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // The cast is to ImageView; a TextView under tv_more would fail here with
      // ClassCastException.
      ImageView tvMore = (ImageView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_readonlymode;
      TextView tvReadonlymode = (TextView) rootView.findViewById(id);
      if (tvReadonlymode == null) {
        break missingId;
      }

      id = R.id.tv_selectmode;
      TextView tvSelectmode = (TextView) rootView.findViewById(id);
      if (tvSelectmode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundCornerRelativeLayout or a subtype of it.
      return new GroupinfoRecycleItemBinding((RoundCornerRelativeLayout) rootView, cbSelect,
          ivFavorite, tvFoldericon, tvGroupname, tvGroupnums, tvMore, tvReadonlymode, tvSelectmode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

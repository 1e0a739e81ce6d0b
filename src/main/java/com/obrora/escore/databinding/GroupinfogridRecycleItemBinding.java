/*
 * Binds the groupinfogrid_recycle_item layout, a RoundCornerRelativeLayout root with a CheckBox,
 * three ImageViews and four TextViews, held as final non-null fields. The fields and ids match
 * GroupinfoRecycleItemBinding, but here tvFoldericon is an ImageView. inflate builds and
 * optionally attaches the tree, then calls bind. bind resolves all eight ids in order and throws a
 * NullPointerException naming the first that is missing.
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

public final class GroupinfogridRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RoundCornerRelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Held as an ImageView, unlike the TextView of the same name in GroupinfoRecycleItemBinding, so
   * callers cannot set text on it.
   */
  @NonNull
  public final ImageView tvFoldericon;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvGroupnums;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvReadonlymode;

  @NonNull
  public final TextView tvSelectmode;

  private GroupinfogridRecycleItemBinding(@NonNull RoundCornerRelativeLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivFavorite, @NonNull ImageView tvFoldericon,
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
  public static GroupinfogridRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupinfogridRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the item root; when attachToParent is true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.groupinfogrid_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupinfogridRecycleItemBinding bind(@NonNull View rootView) {
    // The labelled block gives all eight lookups one failure exit; id keeps the value of the
    // lookup that broke out, e.g. tv_foldericon when only that view is absent.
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
      // A TextView under tv_foldericon, as the list layout's binding expects, would throw
      // ClassCastException here instead of the missing-view error.
      ImageView tvFoldericon = (ImageView) rootView.findViewById(id);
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

      return new GroupinfogridRecycleItemBinding((RoundCornerRelativeLayout) rootView, cbSelect,
          ivFavorite, tvFoldericon, tvGroupname, tvGroupnums, tvMore, tvReadonlymode, tvSelectmode);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

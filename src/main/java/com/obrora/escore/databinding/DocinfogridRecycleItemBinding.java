/*
 * Binds the docinfogrid_recycle_item layout, a RoundCornerFrameLayout root with 11 required
 * children. It has the same check box, image views and text views as the list row above, but only
 * one picture slot, tvPic1. inflate and bind follow the same path: the tree is created or
 * supplied, every id is resolved in order, and either a fully populated binding is returned or a
 * NullPointerException names the first id not found.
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
import com.obrora.escore.widget.RoundCornerFrameLayout;

public final class DocinfogridRecycleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the supplied tree's root to be this type.
   */
  @NonNull
  private final RoundCornerFrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvContentsearch;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvDoconame;

  @NonNull
  public final TextView tvDocpicnum;

  @NonNull
  public final TextView tvDoctype;

  @NonNull
  public final ImageView tvMore;

  /**
   * The only picture slot in this layout. Code that fills several slots must not expect tvPic2 to
   * tvPic4 here.
   */
  @NonNull
  public final ImageView tvPic1;

  @NonNull
  public final TextView tvReadonly;

  @NonNull
  public final TextView tvSavetime;

  /**
   * Reached only from bind, after every view passed in has been found.
   */
  private DocinfogridRecycleItemBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivFavorite,
      @NonNull TextView tvContentsearch, @NonNull TextView tvDeletestate,
      @NonNull TextView tvDoconame, @NonNull TextView tvDocpicnum, @NonNull TextView tvDoctype,
      @NonNull ImageView tvMore, @NonNull ImageView tvPic1, @NonNull TextView tvReadonly,
      @NonNull TextView tvSavetime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivFavorite = ivFavorite;
    this.tvContentsearch = tvContentsearch;
    this.tvDeletestate = tvDeletestate;
    this.tvDoconame = tvDoconame;
    this.tvDocpicnum = tvDocpicnum;
    this.tvDoctype = tvDoctype;
    this.tvMore = tvMore;
    this.tvPic1 = tvPic1;
    this.tvReadonly = tvReadonly;
    this.tvSavetime = tvSavetime;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocinfogridRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocinfogridRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the layout root, not parent. Attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.docinfogrid_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocinfogridRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id keeps that view's resource id for the message built after
    // the block.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_contentsearch;
      TextView tvContentsearch = rootView.findViewById(id);
      if (tvContentsearch == null) {
        break missingId;
      }

      id = R.id.tv_deletestate;
      TextView tvDeletestate = rootView.findViewById(id);
      if (tvDeletestate == null) {
        break missingId;
      }

      id = R.id.tv_doconame;
      TextView tvDoconame = rootView.findViewById(id);
      if (tvDoconame == null) {
        break missingId;
      }

      id = R.id.tv_docpicnum;
      TextView tvDocpicnum = rootView.findViewById(id);
      if (tvDocpicnum == null) {
        break missingId;
      }

      id = R.id.tv_doctype;
      TextView tvDoctype = rootView.findViewById(id);
      if (tvDoctype == null) {
        break missingId;
      }

      // Assigned to an ImageView, so a differently typed view with this id throws
      // ClassCastException here.
      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pic1;
      ImageView tvPic1 = rootView.findViewById(id);
      if (tvPic1 == null) {
        break missingId;
      }

      id = R.id.tv_readonly;
      TextView tvReadonly = rootView.findViewById(id);
      if (tvReadonly == null) {
        break missingId;
      }

      id = R.id.tv_savetime;
      TextView tvSavetime = rootView.findViewById(id);
      if (tvSavetime == null) {
        break missingId;
      }

      // All 11 lookups succeeded at this point. The root cast can still fail if the tree's top
      // view is another class.
      return new DocinfogridRecycleItemBinding((RoundCornerFrameLayout) rootView, cbCheck,
          ivFavorite, tvContentsearch, tvDeletestate, tvDoconame, tvDocpicnum, tvDoctype, tvMore,
          tvPic1, tvReadonly, tvSavetime);
    }
    // The resource name gives a readable id, such as one ending in ":id/tv_pic1", in place of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

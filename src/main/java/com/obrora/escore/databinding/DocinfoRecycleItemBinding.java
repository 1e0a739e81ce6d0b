/*
 * Binds one row of the docinfo_recycle_item layout. The row's root is a RoundCornerFrameLayout
 * holding a check box, five image views and eight text views, 14 children in total. Four of the
 * image views are the tvPic1 to tvPic4 slots. The row can be inflated through inflate or attached
 * to an existing tree through bind. bind resolves every child id before building the binding, so a
 * returned instance never holds a null field. A missing child instead ends in a
 * NullPointerException whose message names that child's resource entry.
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

public final class DocinfoRecycleItemBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. Its type must match the cast in bind.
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
   * tvPic1 through tvPic4 are four separate required lookups. A layout variant dropping any one of
   * them makes bind throw.
   */
  @NonNull
  public final ImageView tvPic1;

  @NonNull
  public final ImageView tvPic2;

  @NonNull
  public final ImageView tvPic3;

  @NonNull
  public final ImageView tvPic4;

  @NonNull
  public final TextView tvReadonly;

  @NonNull
  public final TextView tvSavetime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private DocinfoRecycleItemBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivFavorite,
      @NonNull TextView tvContentsearch, @NonNull TextView tvDeletestate,
      @NonNull TextView tvDoconame, @NonNull TextView tvDocpicnum, @NonNull TextView tvDoctype,
      @NonNull ImageView tvMore, @NonNull ImageView tvPic1, @NonNull ImageView tvPic2,
      @NonNull ImageView tvPic3, @NonNull ImageView tvPic4, @NonNull TextView tvReadonly,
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
    this.tvPic2 = tvPic2;
    this.tvPic3 = tvPic3;
    this.tvPic4 = tvPic4;
    this.tvReadonly = tvReadonly;
    this.tvSavetime = tvSavetime;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. This suits an inflater used outside a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocinfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so that the method's return value is the item root
    // itself. When attachToParent is true, the row is then added to parent explicitly, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.docinfo_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocinfoRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches rootView and its descendants. If an id occurs twice, findViewById
    // returns the first match it finds. Each step overwrites id before looking up, so on a break
    // id identifies the failing view.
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

      // A view found here must be an ImageView. Any other type fails with ClassCastException at
      // the assignment, not via the missing-id path.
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

      id = R.id.tv_pic2;
      ImageView tvPic2 = rootView.findViewById(id);
      if (tvPic2 == null) {
        break missingId;
      }

      id = R.id.tv_pic3;
      ImageView tvPic3 = rootView.findViewById(id);
      if (tvPic3 == null) {
        break missingId;
      }

      id = R.id.tv_pic4;
      ImageView tvPic4 = rootView.findViewById(id);
      if (tvPic4 == null) {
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

      // Reached only when all 14 lookups succeeded. The cast still requires the root to be a
      // RoundCornerFrameLayout.
      return new DocinfoRecycleItemBinding((RoundCornerFrameLayout) rootView, cbCheck, ivFavorite,
          tvContentsearch, tvDeletestate, tvDoconame, tvDocpicnum, tvDoctype, tvMore, tvPic1,
          tvPic2, tvPic3, tvPic4, tvReadonly, tvSavetime);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing tv_savetime gives a name ending in ":id/tv_savetime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

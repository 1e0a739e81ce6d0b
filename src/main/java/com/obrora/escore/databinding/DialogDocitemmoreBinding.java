/*
 * Gives typed access to the eleven required child views of the dialog_docitemmore layout: one
 * ImageView, iv_close, and ten TextViews. Both inflate overloads inflate the layout and hand its
 * root to bind, which can also be called directly on a view inflated elsewhere. bind resolves each
 * id in the order the fields are declared and builds the binding only after every lookup succeeds;
 * the first id that resolves to null ends the search and is reported by name in a
 * NullPointerException. getRoot returns the root that was passed to bind.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDocitemmoreBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; the eleven fields below are views found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddfavorite;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmailmyself;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRefreshmodifytime;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSavetoablum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbdisplaymode;

  /**
   * Private; bind is the only path to an instance, and it passes only views it has already checked
   * against null.
   */
  private DialogDocitemmoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAddfavorite, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvEmailmyself, @NonNull TextView tvMove,
      @NonNull TextView tvRefreshmodifytime, @NonNull TextView tvRename,
      @NonNull TextView tvSavetoablum, @NonNull TextView tvShare,
      @NonNull TextView tvThumbdisplaymode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddfavorite = tvAddfavorite;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEmailmyself = tvEmailmyself;
    this.tvMove = tvMove;
    this.tvRefreshmodifytime = tvRefreshmodifytime;
    this.tvRename = tvRename;
    this.tvSavetoablum = tvSavetoablum;
    this.tvShare = tvShare;
    this.tvThumbdisplaymode = tvThumbdisplaymode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocitemmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocitemmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; attaching is left to the
    // addView call so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_docitemmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocitemmoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The ImageView is checked first, so a layout lacking iv_close fails before any TextView
      // lookup.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_addfavorite;
      TextView tvAddfavorite = rootView.findViewById(id);
      if (tvAddfavorite == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_emailmyself;
      TextView tvEmailmyself = rootView.findViewById(id);
      if (tvEmailmyself == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_refreshmodifytime;
      TextView tvRefreshmodifytime = rootView.findViewById(id);
      if (tvRefreshmodifytime == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_savetoablum;
      TextView tvSavetoablum = rootView.findViewById(id);
      if (tvSavetoablum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Last of eleven lookups; if only tv_thumbdisplaymode is missing, all ten earlier views are
      // found and then dropped when the exception is thrown.
      id = R.id.tv_thumbdisplaymode;
      TextView tvThumbdisplaymode = rootView.findViewById(id);
      if (tvThumbdisplaymode == null) {
        break missingId;
      }

      // Argument order has to match the constructor's parameter list; every view after ivClose is
      // a TextView, so swapping two of them would still compile but bind them to the wrong fields.
      return new DialogDocitemmoreBinding((LinearLayout) rootView, ivClose, tvAddfavorite, tvCopy,
          tvDelete, tvEmailmyself, tvMove, tvRefreshmodifytime, tvRename, tvSavetoablum, tvShare,
          tvThumbdisplaymode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

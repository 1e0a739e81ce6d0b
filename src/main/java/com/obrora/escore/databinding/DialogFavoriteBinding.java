/*
 * Wraps the views of the dialog_favorite layout in typed fields: a LinearLayout root, two
 * ImageViews, three RadioButtons and a RecyclerView. An instance comes either from inflate, which
 * builds the layout and passes its root to bind, or from bind on a view tree the caller already
 * holds. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. A returned binding therefore never holds a null view.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDoc;

  @NonNull
  public final RadioButton rbFolder;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances are made only by bind, after all six lookups have passed.
   */
  private DialogFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSnapshot, @NonNull RadioButton rbAll, @NonNull RadioButton rbDoc,
      @NonNull RadioButton rbFolder, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSnapshot = ivSnapshot;
    this.rbAll = rbAll;
    this.rbDoc = rbDoc;
    this.rbFolder = rbFolder;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = rootView.findViewById(id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_doc;
      RadioButton rbDoc = rootView.findViewById(id);
      if (rbDoc == null) {
        break missingId;
      }

      id = R.id.rb_folder;
      RadioButton rbFolder = rootView.findViewById(id);
      if (rbFolder == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new DialogFavoriteBinding((LinearLayout) rootView, ivClose, ivSnapshot, rbAll, rbDoc,
          rbFolder, rvList);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns that int into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

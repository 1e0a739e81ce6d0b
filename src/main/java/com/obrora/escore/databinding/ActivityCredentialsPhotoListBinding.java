/*
 * Gives typed access to the fifteen named views of the credential photo-list screen, whose root is
 * a LinearLayout. Both inflate overloads inflate activity_credentials_photo_list and hand the root
 * to bind. bind looks up each id in a fixed order and builds the binding only if every lookup
 * succeeds. The fields are final, so a binding keeps the views found at that moment.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityCredentialsPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRename;

  /**
   * This field is typed RelativeLayout despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llMultitoolbar;

  @NonNull
  public final RelativeLayout rlDragmode;

  @NonNull
  public final RelativeLayout rlMultihead;

  @NonNull
  public final RecyclerView rvPhotolist;

  /**
   * tvConvertpdf, tvMore and tvShared are ImageViews despite the tv prefix.
   */
  @NonNull
  public final ImageView tvConvertpdf;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvItemshare;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvSelectnumtip;

  @NonNull
  public final ImageView tvShared;

  /**
   * The constructor is private, so every instance comes through bind, where each argument has been
   * checked for null.
   */
  private ActivityCredentialsPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllselect, @NonNull ImageView ivBack, @NonNull ImageView ivRename,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llMultitoolbar,
      @NonNull RelativeLayout rlDragmode, @NonNull RelativeLayout rlMultihead,
      @NonNull RecyclerView rvPhotolist, @NonNull ImageView tvConvertpdf,
      @NonNull TextView tvDocname, @NonNull TextView tvItemshare, @NonNull ImageView tvMore,
      @NonNull TextView tvMultidelete, @NonNull TextView tvSelectnumtip,
      @NonNull ImageView tvShared) {
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.ivBack = ivBack;
    this.ivRename = ivRename;
    this.llHeader = llHeader;
    this.llMultitoolbar = llMultitoolbar;
    this.rlDragmode = rlDragmode;
    this.rlMultihead = rlMultihead;
    this.rvPhotolist = rvPhotolist;
    this.tvConvertpdf = tvConvertpdf;
    this.tvDocname = tvDocname;
    this.tvItemshare = tvItemshare;
    this.tvMore = tvMore;
    this.tvMultidelete = tvMultidelete;
    this.tvSelectnumtip = tvSelectnumtip;
    this.tvShared = tvShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialsPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no parent layout params are applied and the view is added
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialsPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only lends layout params; when attachToParent is true the
    // view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_credentials_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialsPhotoListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; e.g. if tv_more is absent, the
      // later views are never searched and the error names tv_more.
      id = R.id.cb_allselect;
      CheckBox cbAllselect = (CheckBox) rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = (ImageView) rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = (RelativeLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_multitoolbar;
      LinearLayout llMultitoolbar = (LinearLayout) rootView.findViewById(id);
      if (llMultitoolbar == null) {
        break missingId;
      }

      id = R.id.rl_dragmode;
      RelativeLayout rlDragmode = (RelativeLayout) rootView.findViewById(id);
      if (rlDragmode == null) {
        break missingId;
      }

      id = R.id.rl_multihead;
      RelativeLayout rlMultihead = (RelativeLayout) rootView.findViewById(id);
      if (rlMultihead == null) {
        break missingId;
      }

      id = R.id.rv_photolist;
      // findViewById searches the whole subtree, so these views may be nested anywhere under the
      // root.
      RecyclerView rvPhotolist = (RecyclerView) rootView.findViewById(id);
      if (rvPhotolist == null) {
        break missingId;
      }

      id = R.id.tv_convertpdf;
      ImageView tvConvertpdf = (ImageView) rootView.findViewById(id);
      if (tvConvertpdf == null) {
        break missingId;
      }

      id = R.id.tv_docname;
      TextView tvDocname = (TextView) rootView.findViewById(id);
      if (tvDocname == null) {
        break missingId;
      }

      id = R.id.tv_itemshare;
      TextView tvItemshare = (TextView) rootView.findViewById(id);
      if (tvItemshare == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = (ImageView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_multidelete;
      TextView tvMultidelete = (TextView) rootView.findViewById(id);
      if (tvMultidelete == null) {
        break missingId;
      }

      id = R.id.tv_selectnumtip;
      TextView tvSelectnumtip = (TextView) rootView.findViewById(id);
      if (tvSelectnumtip == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      ImageView tvShared = (ImageView) rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type makes this throw ClassCastException.
      return new ActivityCredentialsPhotoListBinding((LinearLayout) rootView, cbAllselect, ivBack,
          ivRename, llHeader, llMultitoolbar, rlDragmode, rlMultihead, rvPhotolist, tvConvertpdf,
          tvDocname, tvItemshare, tvMore, tvMultidelete, tvSelectnumtip, tvShared);
    }
    // getResourceName gives the full package:type/entry form, e.g. one ending in id/tv_more. The
    // failure surfaces as an unchecked NullPointerException rather than a checked error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

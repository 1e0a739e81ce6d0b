/*
 * View binding for the credential-image editing layout, holding typed, non-null references to its
 * root and fourteen views, one of them a DocPicEditView. inflate creates the hierarchy from the
 * layout and hands the root to bind. bind resolves the views one by one and constructs the binding
 * only if every lookup succeeds; otherwise it throws, naming the first id that was not found.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

public final class ActivityCredImgEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAutocheck;

  @NonNull
  public final DocPicEditView dpevEditphoto;

  @NonNull
  public final FrameLayout flAutocheck;

  @NonNull
  public final FrameLayout flEnhencefilter;

  @NonNull
  public final FrameLayout flOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetectresult;

  @NonNull
  public final LinearLayout llViewcontanier;

  @NonNull
  public final RecyclerView rcvImgenhanlist;

  @NonNull
  public final TextView tvEnhancefilter;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvRotateleft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order used in bind, because several parameters
   * share a type and a swap would still compile.
   */
  private ActivityCredImgEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutocheck, @NonNull DocPicEditView dpevEditphoto,
      @NonNull FrameLayout flAutocheck, @NonNull FrameLayout flEnhencefilter,
      @NonNull FrameLayout flOk, @NonNull ImageView ivBack, @NonNull ImageView ivDetectresult,
      @NonNull LinearLayout llViewcontanier, @NonNull RecyclerView rcvImgenhanlist,
      @NonNull TextView tvEnhancefilter, @NonNull TextView tvOk, @NonNull TextView tvRotate,
      @NonNull TextView tvRotateleft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAutocheck = cbAutocheck;
    this.dpevEditphoto = dpevEditphoto;
    this.flAutocheck = flAutocheck;
    this.flEnhencefilter = flEnhencefilter;
    this.flOk = flOk;
    this.ivBack = ivBack;
    this.ivDetectresult = ivDetectresult;
    this.llViewcontanier = llViewcontanier;
    this.rcvImgenhanlist = rcvImgenhanlist;
    this.tvEnhancefilter = tvEnhancefilter;
    this.tvOk = tvOk;
    this.tvRotate = tvRotate;
    this.tvRotateleft = tvRotateleft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredImgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredImgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent afterwards when requested, so bind
    // always receives the layout's own root. Passing null as parent while asking to attach throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cred_img_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredImgEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. Before each one, id is set to the id being looked up, so a
    // break leaves it naming the missing view. Later views are not looked up once one fails.
    missingId: {
      id = R.id.cb_autocheck;
      CheckBox cbAutocheck = rootView.findViewById(id);
      if (cbAutocheck == null) {
        break missingId;
      }

      id = R.id.dpev_editphoto;
      DocPicEditView dpevEditphoto = rootView.findViewById(id);
      if (dpevEditphoto == null) {
        break missingId;
      }

      id = R.id.fl_autocheck;
      FrameLayout flAutocheck = rootView.findViewById(id);
      if (flAutocheck == null) {
        break missingId;
      }

      id = R.id.fl_enhencefilter;
      FrameLayout flEnhencefilter = rootView.findViewById(id);
      if (flEnhencefilter == null) {
        break missingId;
      }

      id = R.id.fl_ok;
      FrameLayout flOk = rootView.findViewById(id);
      if (flOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detectresult;
      ImageView ivDetectresult = rootView.findViewById(id);
      if (ivDetectresult == null) {
        break missingId;
      }

      id = R.id.ll_viewcontanier;
      LinearLayout llViewcontanier = rootView.findViewById(id);
      if (llViewcontanier == null) {
        break missingId;
      }

      id = R.id.rcv_imgenhanlist;
      RecyclerView rcvImgenhanlist = rootView.findViewById(id);
      if (rcvImgenhanlist == null) {
        break missingId;
      }

      id = R.id.tv_enhancefilter;
      TextView tvEnhancefilter = rootView.findViewById(id);
      if (tvEnhancefilter == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_rotateleft;
      TextView tvRotateleft = rootView.findViewById(id);
      if (tvRotateleft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned views. rootView must be a
      // LinearLayout or the cast throws.
      return new ActivityCredImgEditBinding((LinearLayout) rootView, cbAutocheck, dpevEditphoto,
          flAutocheck, flEnhencefilter, flOk, ivBack, ivDetectresult, llViewcontanier,
          rcvImgenhanlist, tvEnhancefilter, tvOk, tvRotate, tvRotateleft, tvTitle);
    }
    // The full resource name is used in the message, so the failure points at the exact id in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final, non-null access to the nine required children of the
 * activity_img_add_signature layout, whose root must be a RelativeLayout. inflate builds the tree,
 * attaches it to a parent only when asked, and then calls bind. bind resolves each id in turn and
 * throws a NullPointerException naming the first one missing.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public final class ActivityImgAddSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorHorListView clvColor;

  @NonNull
  public final ImgEditorView ievEdit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RelativeLayout, so the element under ll_signature must be a RelativeLayout or a
   * subclass; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llSignature;

  @NonNull
  public final LinearLayout llSignsetting;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final TextView tvAddsignature;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller, and it passes arguments it has already checked for null.
   */
  private ActivityImgAddSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorHorListView clvColor, @NonNull ImgEditorView ievEdit,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llSignature,
      @NonNull LinearLayout llSignsetting, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvSignature, @NonNull TextView tvAddsignature,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clvColor = clvColor;
    this.ievEdit = ievEdit;
    this.ivClose = ivClose;
    this.llSignature = llSignature;
    this.llSignsetting = llSignsetting;
    this.rlMain = rlMain;
    this.rvSignature = rvSignature;
    this.tvAddsignature = tvAddsignature;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgAddSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_img_add_signature, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgAddSignatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still naming the failed view, skipping the
    // constructor call. For example, if iv_close were absent, clv_color and iev_edit would already
    // have passed and the message would name iv_close.
    missingId: {
      id = R.id.clv_color;
      ColorHorListView clvColor = rootView.findViewById(id);
      if (clvColor == null) {
        break missingId;
      }

      id = R.id.iev_edit;
      ImgEditorView ievEdit = rootView.findViewById(id);
      if (ievEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      RelativeLayout llSignature = rootView.findViewById(id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_signsetting;
      LinearLayout llSignsetting = rootView.findViewById(id);
      if (llSignsetting == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_signature;
      RecyclerView rvSignature = rootView.findViewById(id);
      if (rvSignature == null) {
        break missingId;
      }

      id = R.id.tv_addsignature;
      TextView tvAddsignature = rootView.findViewById(id);
      if (tvAddsignature == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root cast here rejects a root that is
      // not a RelativeLayout.
      return new ActivityImgAddSignatureBinding((RelativeLayout) rootView, clvColor, ievEdit,
          ivClose, llSignature, llSignsetting, rlMain, rvSignature, tvAddsignature, tvOk);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_remarkimgmake layout, whose root is a RoundCornerLinearLayout. bind finds two
 * ColorHorListView views, an EditText, an ImageView and two TextViews by id and keeps them in
 * final fields with the root; inflate only builds the tree before calling bind. The lookups run in
 * a fixed order, and the first absent id aborts the binding with an exception naming it.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerLinearLayout;
import com.obrora.escore.widget.imgedit.ColorHorListView;

public final class DialogRemarkimgmakeBinding implements ViewBinding {
  @NonNull
  private final RoundCornerLinearLayout rootView;

  /**
   * chlvColor and chlvTextcolor share a type but come from different ids, chlv_color and
   * chlv_textcolor, so they are separate views.
   */
  @NonNull
  public final ColorHorListView chlvColor;

  @NonNull
  public final ColorHorListView chlvTextcolor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogRemarkimgmakeBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull ColorHorListView chlvColor, @NonNull ColorHorListView chlvTextcolor,
      @NonNull EditText etContent, @NonNull ImageView ivImg, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.chlvColor = chlvColor;
    this.chlvTextcolor = chlvTextcolor;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    // Returns the root given to bind, with its concrete type.
    return rootView;
  }

  @NonNull
  public static DialogRemarkimgmakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkimgmakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this returns it rather than parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_remarkimgmake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkimgmakeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chlv_color;
      // If the view under chlv_color is some other View type, the typed assignment throws
      // ClassCastException instead of leaving the block.
      ColorHorListView chlvColor = rootView.findViewById(id);
      if (chlvColor == null) {
        break missingId;
      }

      id = R.id.chlv_textcolor;
      ColorHorListView chlvTextcolor = rootView.findViewById(id);
      if (chlvTextcolor == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogRemarkimgmakeBinding((RoundCornerLinearLayout) rootView, chlvColor,
          chlvTextcolor, etContent, ivImg, tvCancel, tvOk);
    }
    // For example, if the two ColorHorListView views and et_content are found and iv_img is
    // missing, id holds R.id.iv_img, and tv_cancel and tv_ok are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

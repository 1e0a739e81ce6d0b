/*
 * Binds the resultview_email layout: a LinearLayout root holding five required TextViews for
 * addressee, subject, content, copy and share. inflate builds the tree and bind resolves the views
 * in a fixed order, tv_addressee, tv_content, tv_copyall, tv_shared and then tv_subject. Only when
 * all five are found does the private constructor store them. The first miss throws and names that
 * id.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ResultviewEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyall;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvSubject;

  private ResultviewEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddressee,
      @NonNull TextView tvContent, @NonNull TextView tvCopyall, @NonNull TextView tvShared,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvAddressee = tvAddressee;
    this.tvContent = tvContent;
    this.tvCopyall = tvCopyall;
    this.tvShared = tvShared;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultviewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultviewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent. When attachToParent
    // is true, parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.resultview_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultviewEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Search order follows the fields, not the order of the views in the layout, so a layout
      // missing both tv_addressee and tv_subject is reported for tv_addressee.
      id = R.id.tv_addressee;
      TextView tvAddressee = rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copyall;
      TextView tvCopyall = rootView.findViewById(id);
      if (tvCopyall == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point, and the root must still be a LinearLayout
      // for the cast.
      return new ResultviewEmailBinding((LinearLayout) rootView, tvAddressee, tvContent, tvCopyall,
          tvShared, tvSubject);
    }
    // Converts the numeric id left by the failed lookup into its resource name; an id with no
    // resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_sectionselectinput layout, exposing two EditText inputs and three TextViews
 * under a LinearLayout root. inflate produces the view tree and hands it to bind. bind queries
 * each id in turn and returns a binding only when all five children exist; otherwise it reports
 * the first one that is absent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogSectionselectinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemnum;

  @NonNull
  public final EditText etMaxnum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogSectionselectinputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemnum, @NonNull EditText etMaxnum, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    // Only stores references; the non-null guarantee comes from bind, which is the sole caller of
    // this private constructor.
    this.rootView = rootView;
    this.etItemnum = etItemnum;
    this.etMaxnum = etMaxnum;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSectionselectinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSectionselectinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sectionselectinput, parent, false);
    if (attachToParent) {
      // A non-null parent is required on this path; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSectionselectinputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_itemnum is checked first, so if both EditTexts are missing the error names et_itemnum,
      // not et_maxnum.
      id = R.id.et_itemnum;
      EditText etItemnum = rootView.findViewById(id);
      if (etItemnum == null) {
        break missingId;
      }

      id = R.id.et_maxnum;
      EditText etMaxnum = rootView.findViewById(id);
      if (etMaxnum == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if rootView is not a LinearLayout, for
      // example when an EditText is passed to bind by mistake.
      return new DialogSectionselectinputBinding((LinearLayout) rootView, etItemnum, etMaxnum,
          tvCancel, tvOk, tvTitle);
    }
    // Reached only through a break; getResourceName can itself throw Resources.NotFoundException
    // if the id is unknown to the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

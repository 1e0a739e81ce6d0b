/*
 * Wraps an inflated dialog_mergedocname layout in a typed holder: a LinearLayout root with two
 * CheckBoxes, an EditText and two TextViews. Both inflate overloads create the tree without
 * attaching it, optionally add it to a parent, and hand it to bind. bind finds each child by id
 * and throws a NullPointerException naming the first one absent, so callers either get all five
 * views or no binding at all.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * The private constructor is reached only from bind, after every lookup has succeeded.
 */
public final class DialogMergedocnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRetaindocname;

  @NonNull
  public final CheckBox cbUsethreedocname;

  @NonNull
  public final EditText etDocname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogMergedocnameBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRetaindocname, @NonNull CheckBox cbUsethreedocname,
      @NonNull EditText etDocname, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cbRetaindocname = cbRetaindocname;
    this.cbUsethreedocname = cbUsethreedocname;
    this.etDocname = etDocname;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergedocnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergedocnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which bind
    // requires; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mergedocname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergedocnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cb_retaindocname, cb_usethreedocname, et_docname, tv_cancel, tv_ok;
    // if et_docname is absent, both checkboxes were found, the two TextViews are never looked up,
    // and id still holds et_docname when the block is left.
    missingId: {
      id = R.id.cb_retaindocname;
      CheckBox cbRetaindocname = rootView.findViewById(id);
      if (cbRetaindocname == null) {
        break missingId;
      }

      id = R.id.cb_usethreedocname;
      CheckBox cbUsethreedocname = rootView.findViewById(id);
      if (cbUsethreedocname == null) {
        break missingId;
      }

      id = R.id.et_docname;
      EditText etDocname = rootView.findViewById(id);
      if (etDocname == null) {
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

      // The root view must be a LinearLayout for this cast to succeed.
      return new DialogMergedocnameBinding((LinearLayout) rootView, cbRetaindocname,
          cbUsethreedocname, etDocname, tvCancel, tvOk);
    }
    // getResourceName gives the full name of the id, of the form package:id/entry, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_idphoto_typeselect layout to typed fields: a LinearLayout root, the EditText
 * etSearch, the RecyclerView rvTypelist and the TextViews tvCancel, tvClsname and tvTips. inflate
 * builds the layout and calls bind. bind finds the five children by id in a fixed order and throws
 * as soon as one is absent. A returned binding therefore holds five non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogIdphotoTypeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTypelist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClsname;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances are built only by bind, after all five lookups have returned a view.
   */
  private DialogIdphotoTypeselectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvTypelist, @NonNull TextView tvCancel,
      @NonNull TextView tvClsname, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvTypelist = rvTypelist;
    this.tvCancel = tvCancel;
    this.tvClsname = tvClsname;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdphotoTypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdphotoTypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater compute the root's layout params without
    // adding it. The add is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_idphoto_typeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdphotoTypeselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is et_search, rv_typelist, tv_cancel, tv_clsname, tv_tips; the first null
      // ends the block and decides which id is reported.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_typelist;
      RecyclerView rvTypelist = rootView.findViewById(id);
      if (rvTypelist == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clsname;
      TextView tvClsname = rootView.findViewById(id);
      if (tvClsname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A non-LinearLayout root in the layout makes this cast throw ClassCastException.
      return new DialogIdphotoTypeselectBinding((LinearLayout) rootView, etSearch, rvTypelist,
          tvCancel, tvClsname, tvTips);
    }
    // Only the break path reaches this line. Here id is the lookup that failed, for example
    // rv_typelist when et_search was found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

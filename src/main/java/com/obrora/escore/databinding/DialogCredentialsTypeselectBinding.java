/*
 * Exposes the five required child views of the dialog_credentials_typeselect layout, including an
 * EditText and a RecyclerView, as public final fields. Construction runs through bind: the inflate
 * overloads inflate the layout and call it, and bind resolves each id against the root, returning
 * a binding only when every lookup succeeds and otherwise throwing a NullPointerException that
 * names the first absent id. getRoot returns the same root view that was passed to bind.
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

public final class DialogCredentialsTypeselectBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged, and bind's
   * cast throws ClassCastException for any other root type.
   */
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

  private DialogCredentialsTypeselectBinding(@NonNull LinearLayout rootView,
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
  public static DialogCredentialsTypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialsTypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_credentials_typeselect, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the root is added as the last child of parent,
      // carrying the layout params the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialsTypeselectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_typelist;
      // findViewById searches the root and all its descendants, so the RecyclerView can sit at any
      // depth under the root.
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

      return new DialogCredentialsTypeselectBinding((LinearLayout) rootView, etSearch, rvTypelist,
          tvCancel, tvClsname, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

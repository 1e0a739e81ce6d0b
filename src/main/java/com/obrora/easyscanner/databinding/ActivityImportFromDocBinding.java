/*
 * Holds the views of an import screen: a search row with input, icon, clear and cancel controls, a
 * back button, a previous-folder control, a group area and two lists. inflate creates the tree and
 * passes its top view to bind. bind resolves all ten children by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. Only the final view
 * references are kept, so a binding is valid only for the tree it was made from.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.easyscanner.R;

/**
 * Provides access to all {@link View} from activity_import_from_doc.xml file
 */
public final class ActivityImportFromDocBinding implements ViewBinding {
  /**
   * Layout's top view, returned by getRoot; bind casts the given view to LinearLayout, so this
   * layout's root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 搜索输入框
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * 搜索图标
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final RecyclerView rvMainlist;

  /**
   * 清空输入框按钮
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final ImageView tvPrefolder;

  /**
   * 取消搜索按钮
   */
  @NonNull
  public final TextView tvSearchcancel;

  private ActivityImportFromDocBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RelativeLayout llGroup,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvGrouphier,
      @NonNull RecyclerView rvMainlist, @NonNull ImageView tvClear, @NonNull ImageView tvPrefolder,
      @NonNull TextView tvSearchcancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llGroup = llGroup;
    this.rlSearch = rlSearch;
    this.rvGrouphier = rvGrouphier;
    this.rvMainlist = rvMainlist;
    this.tvClear = tvClear;
    this.tvPrefolder = tvPrefolder;
    this.tvSearchcancel = tvSearchcancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFromDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent, which the caller places itself through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFromDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout params yet returns
    // the new view itself; attaching directly would return the parent. The later addView needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_import_from_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFromDocBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: every failed lookup breaks out with id set to the
    // missing view, and the throw after the block reports it. For example, with et_search present
    // but iv_back absent, the message names iv_back and the later views are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_group;
      RelativeLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_grouphier;
      RecyclerView rvGrouphier = rootView.findViewById(id);
      if (rvGrouphier == null) {
        break missingId;
      }

      id = R.id.rv_mainlist;
      RecyclerView rvMainlist = rootView.findViewById(id);
      if (rvMainlist == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_prefolder;
      ImageView tvPrefolder = rootView.findViewById(id);
      if (tvPrefolder == null) {
        break missingId;
      }

      id = R.id.tv_searchcancel;
      TextView tvSearchcancel = rootView.findViewById(id);
      if (tvSearchcancel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast fails with
      // ClassCastException if the passed view is not a LinearLayout.
      return new ActivityImportFromDocBinding((LinearLayout) rootView, etSearch, ivBack, ivSearch,
          llGroup, rlSearch, rvGrouphier, rvMainlist, tvClear, tvPrefolder, tvSearchcancel);
    }
    // getResourceName gives the full package:type/name form of the failing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

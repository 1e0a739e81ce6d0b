/*
 * Wraps the views of one inflated layout so callers reach its search box, search icon, clear and
 * cancel controls, an add button and a list without repeated lookups. Both inflate overloads
 * inflate the layout and pass the new view to bind. bind finds each child by id and stops at the
 * first one that is absent, throwing with that id's resource name; otherwise it builds the
 * binding.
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
 * Provides access to all {@link View} from activity_img_set_item_move.xml file
 */
public final class ActivityImgSetItemMoveBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 搜索输入框
   */
  @NonNull
  public final EditText etSearch;

  /**
   * 添加图集按钮
   */
  @NonNull
  public final ImageView ivAddimgset;

  /**
   * 搜索图标
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * 搜索框和搜索图标
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvImgsetlist;

  /**
   * 清空输入框按钮
   */
  @NonNull
  public final ImageView tvClear;

  /**
   * 取消搜索按钮
   */
  @NonNull
  public final TextView tvSearchcancel;

  /**
   * Private, so bind is the only place an instance is built, always after every lookup has
   * succeeded.
   */
  private ActivityImgSetItemMoveBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAddimgset, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvImgsetlist, @NonNull ImageView tvClear,
      @NonNull TextView tvSearchcancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddimgset = ivAddimgset;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvImgsetlist = rvImgsetlist;
    this.tvClear = tvClear;
    this.tvSearchcancel = tvSearchcancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgSetItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgSetItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent instead of
    // the new view; the addView below attaches it while root stays the layout's own top view. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_img_set_item_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgSetItemMoveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view not found, in the order checked here.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_addimgset;
      ImageView ivAddimgset = rootView.findViewById(id);
      if (ivAddimgset == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_imgsetlist;
      RecyclerView rvImgsetlist = rootView.findViewById(id);
      if (rvImgsetlist == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_searchcancel;
      TextView tvSearchcancel = rootView.findViewById(id);
      if (tvSearchcancel == null) {
        break missingId;
      }

      return new ActivityImgSetItemMoveBinding((LinearLayout) rootView, etSearch, ivAddimgset,
          ivSearch, rlSearch, rvImgsetlist, tvClear, tvSearchcancel);
    }
    // Turns the numeric id into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

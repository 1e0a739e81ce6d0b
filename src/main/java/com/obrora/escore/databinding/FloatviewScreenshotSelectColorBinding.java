/*
 * Binds the floatview_screenshot_select_color layout to typed fields. inflate produces the tree
 * and passes its root to bind. bind looks up nine ids under the root, including an ImgEditorView
 * and six TextViews, and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it cannot find, so callers can use every field without
 * null checks.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public final class FloatviewScreenshotSelectColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCopytypeselector;

  /**
   * Typed as the app's ImgEditorView, so the view under iev_img must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImgEditorView ievImg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorcopy;

  @NonNull
  public final TextView tvColordecimal;

  @NonNull
  public final TextView tvColorhex;

  @NonNull
  public final TextView tvColornormal;

  @NonNull
  public final TextView tvColorrgba;

  private FloatviewScreenshotSelectColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCopytypeselector, @NonNull ImgEditorView ievImg,
      @NonNull LinearLayout llMain, @NonNull TextView tvColor, @NonNull TextView tvColorcopy,
      @NonNull TextView tvColordecimal, @NonNull TextView tvColorhex,
      @NonNull TextView tvColornormal, @NonNull TextView tvColorrgba) {
    this.rootView = rootView;
    this.flCopytypeselector = flCopytypeselector;
    this.ievImg = ievImg;
    this.llMain = llMain;
    this.tvColor = tvColor;
    this.tvColorcopy = tvColorcopy;
    this.tvColordecimal = tvColordecimal;
    this.tvColorhex = tvColorhex;
    this.tvColornormal = tvColornormal;
    this.tvColorrgba = tvColorrgba;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatviewScreenshotSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   * Attaching after inflating keeps the layout's own root as the object handed to bind.
   */
  @NonNull
  public static FloatviewScreenshotSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floatview_screenshot_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatviewScreenshotSelectColorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out with id still naming that view.
    // With both tv_color and tv_colorrgba missing, only tv_color is reported.
    missingId: {
      id = R.id.fl_copytypeselector;
      FrameLayout flCopytypeselector = rootView.findViewById(id);
      if (flCopytypeselector == null) {
        break missingId;
      }

      id = R.id.iev_img;
      ImgEditorView ievImg = rootView.findViewById(id);
      if (ievImg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_colorcopy;
      TextView tvColorcopy = rootView.findViewById(id);
      if (tvColorcopy == null) {
        break missingId;
      }

      id = R.id.tv_colordecimal;
      TextView tvColordecimal = rootView.findViewById(id);
      if (tvColordecimal == null) {
        break missingId;
      }

      id = R.id.tv_colorhex;
      TextView tvColorhex = rootView.findViewById(id);
      if (tvColorhex == null) {
        break missingId;
      }

      id = R.id.tv_colornormal;
      TextView tvColornormal = rootView.findViewById(id);
      if (tvColornormal == null) {
        break missingId;
      }

      id = R.id.tv_colorrgba;
      TextView tvColorrgba = rootView.findViewById(id);
      if (tvColorrgba == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // nine lookups succeeded.
      return new FloatviewScreenshotSelectColorBinding((FrameLayout) rootView, flCopytypeselector,
          ievImg, llMain, tvColor, tvColorcopy, tvColordecimal, tvColorhex, tvColornormal,
          tvColorrgba);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the screen for picking a colour from an image,
 * found by id under a FrameLayout root. inflate never lets the inflater attach; it adds the root
 * to the parent itself when asked and then hands the root to bind. bind looks up nine child views
 * in a fixed order and builds an instance only when all of them are present. A missing view makes
 * bind throw with the resource name of the first absent id.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

/**
 * A view binding for {@link FrameLayout} based layouts
 * of the resource file: <ul>
 *   <li>{@code res/layout/activity_select_color_from_img.xml}</li>
 * </ul>
 *
 * <p>This class was <b>generated</b>. Do not modify.</p>
 */
public final class ActivitySelectColorFromImgBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, stored alongside the nine child views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCopytypeselector;

  @NonNull
  public final ImgEditorView ievImg;

  @NonNull
  public final TextView tvChooseimg;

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

  /**
   * Reachable only through bind, which has already checked that no view argument is null.
   */
  private ActivitySelectColorFromImgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCopytypeselector, @NonNull ImgEditorView ievImg,
      @NonNull TextView tvChooseimg, @NonNull TextView tvColor, @NonNull TextView tvColorcopy,
      @NonNull TextView tvColordecimal, @NonNull TextView tvColorhex,
      @NonNull TextView tvColornormal, @NonNull TextView tvColorrgba) {
    this.rootView = rootView;
    this.flCopytypeselector = flCopytypeselector;
    this.ievImg = ievImg;
    this.tvChooseimg = tvChooseimg;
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
  public static ActivitySelectColorFromImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorFromImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means addView happens after inflation, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_color_from_img, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectColorFromImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null; for example, if tv_colorhex is
    // absent, the six earlier views are found, the break leaves id at R.id.tv_colorhex, and
    // tv_colornormal and tv_colorrgba are never searched.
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

      id = R.id.tv_chooseimg;
      TextView tvChooseimg = rootView.findViewById(id);
      if (tvChooseimg == null) {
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

      // Casting the root throws ClassCastException when the layout's top view is not a
      // FrameLayout.
      return new ActivitySelectColorFromImgBinding((FrameLayout) rootView, flCopytypeselector,
          ievImg, tvChooseimg, tvColor, tvColorcopy, tvColordecimal, tvColorhex, tvColornormal,
          tvColorrgba);
    }
    // getResourceName turns the saved numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the pure-colour image generator screen: colour pickers, width and height
 * inputs with their sliders and labels, and a confirm button. inflate builds the hierarchy from
 * R.layout.activity_pure_color_img_gen and passes it to bind. bind looks up each required view by
 * ID and either returns a holder with all of them or throws, naming the first ID it could not
 * find. There is no bindable state or rebinding; the fields are fixed once the object is built.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;

public final class ActivityPureColorImgGenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleColorView ccvColor;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectcolor;

  @NonNull
  public final RectColorView rcvRetc;

  @NonNull
  public final SeekBar sbImgheight;

  @NonNull
  public final SeekBar sbImgwidth;

  @NonNull
  public final TextView tvImgheight;

  @NonNull
  public final TextView tvImgwidth;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private ActivityPureColorImgGenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleColorView ccvColor, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSelectcolor,
      @NonNull RectColorView rcvRetc, @NonNull SeekBar sbImgheight, @NonNull SeekBar sbImgwidth,
      @NonNull TextView tvImgheight, @NonNull TextView tvImgwidth, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ccvColor = ccvColor;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.ivBack = ivBack;
    this.llSelectcolor = llSelectcolor;
    this.rcvRetc = rcvRetc;
    this.sbImgheight = sbImgheight;
    this.sbImgwidth = sbImgwidth;
    this.tvImgheight = tvImgheight;
    this.tvImgwidth = tvImgwidth;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureColorImgGenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureColorImgGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching: the parent, if any, supplies layout params and the view
    // is added separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pure_color_img_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureColorImgGenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. When a view is missing, the break leaves id holding
    // the failed ID for the message below. Lookups run in the order written and stop at the first
    // missing view.
    missingId: {
      id = R.id.ccv_color;
      CircleColorView ccvColor = rootView.findViewById(id);
      if (ccvColor == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_selectcolor;
      LinearLayout llSelectcolor = rootView.findViewById(id);
      if (llSelectcolor == null) {
        break missingId;
      }

      id = R.id.rcv_retc;
      RectColorView rcvRetc = rootView.findViewById(id);
      if (rcvRetc == null) {
        break missingId;
      }

      id = R.id.sb_imgheight;
      SeekBar sbImgheight = rootView.findViewById(id);
      if (sbImgheight == null) {
        break missingId;
      }

      id = R.id.sb_imgwidth;
      SeekBar sbImgwidth = rootView.findViewById(id);
      if (sbImgwidth == null) {
        break missingId;
      }

      id = R.id.tv_imgheight;
      TextView tvImgheight = rootView.findViewById(id);
      if (tvImgheight == null) {
        break missingId;
      }

      id = R.id.tv_imgwidth;
      TextView tvImgwidth = rootView.findViewById(id);
      if (tvImgwidth == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All eleven child views were found; the root itself is cast and kept as rootView.
      return new ActivityPureColorImgGenBinding((LinearLayout) rootView, ccvColor, etHeight,
          etWidth, ivBack, llSelectcolor, rcvRetc, sbImgheight, sbImgwidth, tvImgheight, tvImgwidth,
          tvOk);
    }
    // If et_height is missing, id still holds R.id.et_height, and the exception message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

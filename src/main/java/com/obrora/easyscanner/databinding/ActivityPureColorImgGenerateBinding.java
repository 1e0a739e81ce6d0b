/*
 * Holds typed references to the views of the pure colour image screen, looked up once by id so
 * callers need no casts or repeated findViewById calls. inflate builds the layout and then calls
 * bind, and bind is the only place an instance is created. bind fails with an exception naming the
 * first view id it cannot find. The root must be a LinearLayout, because bind casts it.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;

/**
 * A view binding for {@link LinearLayout} based layouts
 * of the resource file: <ul>
 *   <li>{@code res/layout/activity_pure_color_img_generate.xml}</li>
 * </ul>
 *
 * <p>This class was <b>generated</b>. Do not modify.</p>
 */
public final class ActivityPureColorImgGenerateBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleColorView ccvColor;

  @NonNull
  public final LinearLayout llSelectcolor;

  @NonNull
  public final RectColorView rcvRetc;

  @NonNull
  public final SeekBar sbImgheight;

  @NonNull
  public final SeekBar sbImgwidth;

  @NonNull
  public final ImageView tvImgedit;

  @NonNull
  public final TextView tvImgheight;

  @NonNull
  public final ImageView tvImgshare;

  @NonNull
  public final TextView tvImgwidth;

  @NonNull
  public final ImageView tvSaveimg;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private ActivityPureColorImgGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleColorView ccvColor, @NonNull LinearLayout llSelectcolor,
      @NonNull RectColorView rcvRetc, @NonNull SeekBar sbImgheight, @NonNull SeekBar sbImgwidth,
      @NonNull ImageView tvImgedit, @NonNull TextView tvImgheight, @NonNull ImageView tvImgshare,
      @NonNull TextView tvImgwidth, @NonNull ImageView tvSaveimg) {
    this.rootView = rootView;
    this.ccvColor = ccvColor;
    this.llSelectcolor = llSelectcolor;
    this.rcvRetc = rcvRetc;
    this.sbImgheight = sbImgheight;
    this.sbImgwidth = sbImgwidth;
    this.tvImgedit = tvImgedit;
    this.tvImgheight = tvImgheight;
    this.tvImgshare = tvImgshare;
    this.tvImgwidth = tvImgwidth;
    this.tvSaveimg = tvSaveimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureColorImgGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureColorImgGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; the parent,
    // when given, is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_pure_color_img_generate, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureColorImgGenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets a failed lookup jump past the constructor with id still holding the
    // missing id; for example, if R.id.sb_imgwidth is absent, the first four lookups pass, id
    // stays at sb_imgwidth, and the later views are never searched.
    missingId: {
      id = R.id.ccv_color;
      CircleColorView ccvColor = rootView.findViewById(id);
      if (ccvColor == null) {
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

      id = R.id.tv_imgedit;
      ImageView tvImgedit = rootView.findViewById(id);
      if (tvImgedit == null) {
        break missingId;
      }

      id = R.id.tv_imgheight;
      TextView tvImgheight = rootView.findViewById(id);
      if (tvImgheight == null) {
        break missingId;
      }

      id = R.id.tv_imgshare;
      ImageView tvImgshare = rootView.findViewById(id);
      if (tvImgshare == null) {
        break missingId;
      }

      id = R.id.tv_imgwidth;
      TextView tvImgwidth = rootView.findViewById(id);
      if (tvImgwidth == null) {
        break missingId;
      }

      id = R.id.tv_saveimg;
      ImageView tvSaveimg = rootView.findViewById(id);
      if (tvSaveimg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPureColorImgGenerateBinding((LinearLayout) rootView, ccvColor,
          llSelectcolor, rcvRetc, sbImgheight, sbImgwidth, tvImgedit, tvImgheight, tvImgshare,
          tvImgwidth, tvSaveimg);
    }
    // Reached only through a break, so id is the first missing view's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_typing_board layout, so callers reach each
 * one through a final field instead of their own findViewById calls. Both inflate overloads build
 * the view tree from that layout and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and constructs the object only after
 * every lookup succeeds, so all public fields are non-null once an instance exists. The root must
 * be a FrameLayout, and it is kept twice: as the private rootView behind getRoot and as the public
 * flRoot.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.marquee.ScrollTextView;

public final class ActivityTypingBoardBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleColorView ccvBgcolor;

  @NonNull
  public final CircleColorView ccvTextcolor;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Same object as rootView, because bind fills it with the cast root itself rather than with a
   * child found by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llBgcolor;

  @NonNull
  public final LinearLayout llTextcolor;

  @NonNull
  public final RadioButton rbMarqueemode;

  @NonNull
  public final RadioButton rbNormalmode;

  @NonNull
  public final LinearLayout rlTextsetting;

  @NonNull
  public final RangeSeekBar rsbSpeed;

  @NonNull
  public final ScrollTextView stvText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as ImageView, so the view carrying the tv_setting id in the layout must be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityTypingBoardBinding(@NonNull FrameLayout rootView, @NonNull CircleColorView ccvBgcolor,
      @NonNull CircleColorView ccvTextcolor, @NonNull EditText etText, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flRoot, @NonNull LinearLayout llBgcolor, @NonNull LinearLayout llTextcolor,
      @NonNull RadioButton rbMarqueemode, @NonNull RadioButton rbNormalmode,
      @NonNull LinearLayout rlTextsetting, @NonNull RangeSeekBar rsbSpeed,
      @NonNull ScrollTextView stvText, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull ImageView tvSetting, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ccvBgcolor = ccvBgcolor;
    this.ccvTextcolor = ccvTextcolor;
    this.etText = etText;
    this.flClose = flClose;
    this.flRoot = flRoot;
    this.llBgcolor = llBgcolor;
    this.llTextcolor = llTextcolor;
    this.rbMarqueemode = rbMarqueemode;
    this.rbNormalmode = rbNormalmode;
    this.rlTextsetting = rlTextsetting;
    this.rsbSpeed = rsbSpeed;
    this.stvText = stvText;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSetting = tvSetting;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTypingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityTypingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested: a non-null parent still
    // supplies layout params for the root, and the addView below does the single attach.
    View root = inflater.inflate(R.layout.activity_typing_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each result is cast to the local's declared type; a view with the
   * right id but an unrelated class fails with ClassCastException rather than the missing-view
   * error below.
   */
  @NonNull
  public static ActivityTypingBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ccv_bgcolor;
      CircleColorView ccvBgcolor = rootView.findViewById(id);
      if (ccvBgcolor == null) {
        break missingId;
      }

      id = R.id.ccv_textcolor;
      CircleColorView ccvTextcolor = rootView.findViewById(id);
      if (ccvTextcolor == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast, which throws ClassCastException if the
      // layout root is not a FrameLayout, even after the four lookups above passed.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_bgcolor;
      LinearLayout llBgcolor = rootView.findViewById(id);
      if (llBgcolor == null) {
        break missingId;
      }

      id = R.id.ll_textcolor;
      LinearLayout llTextcolor = rootView.findViewById(id);
      if (llTextcolor == null) {
        break missingId;
      }

      id = R.id.rb_marqueemode;
      RadioButton rbMarqueemode = rootView.findViewById(id);
      if (rbMarqueemode == null) {
        break missingId;
      }

      id = R.id.rb_normalmode;
      RadioButton rbNormalmode = rootView.findViewById(id);
      if (rbNormalmode == null) {
        break missingId;
      }

      id = R.id.rl_textsetting;
      LinearLayout rlTextsetting = rootView.findViewById(id);
      if (rlTextsetting == null) {
        break missingId;
      }

      id = R.id.rsb_speed;
      RangeSeekBar rsbSpeed = rootView.findViewById(id);
      if (rsbSpeed == null) {
        break missingId;
      }

      id = R.id.stv_text;
      ScrollTextView stvText = rootView.findViewById(id);
      if (stvText == null) {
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

      id = R.id.tv_setting;
      ImageView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityTypingBoardBinding((FrameLayout) rootView, ccvBgcolor, ccvTextcolor,
          etText, flClose, flRoot, llBgcolor, llTextcolor, rbMarqueemode, rbNormalmode,
          rlTextsetting, rsbSpeed, stvText, tvCancel, tvOk, tvSetting, tvText);
    }
    // Example: if ccv_bgcolor and ccv_textcolor are found but et_text is not, id still holds
    // R.id.et_text, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

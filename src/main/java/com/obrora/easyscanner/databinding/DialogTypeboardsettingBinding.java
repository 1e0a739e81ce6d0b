/*
 * Binds the dialog_typeboardsetting layout: two CircleColorViews, an EditText, three
 * LinearLayouts, two RadioButtons, a RangeSeekBar and two TextViews under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which checks the eleven ids in a fixed order,
 * stops at the first absent one and throws with its resource name. Many of these id names also
 * appear in ActivityTypingBoardBinding, and because R.id constants are shared across layouts, the
 * same constant is looked up in both trees; each binding searches only the root it was given.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.escore.widget.CircleColorView;

public final class DialogTypeboardsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleColorView ccvBgcolor;

  @NonNull
  public final CircleColorView ccvTextcolor;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llBgcolor;

  /**
   * Looked up by ll_marqueesetting, which is the one child id here with no matching field in
   * ActivityTypingBoardBinding.
   */
  @NonNull
  public final LinearLayout llMarqueesetting;

  @NonNull
  public final LinearLayout llTextcolor;

  @NonNull
  public final RadioButton rbMarqueemode;

  @NonNull
  public final RadioButton rbNormalmode;

  /**
   * A type from the com.jaygoo.widget library; the view under rsb_speed must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rsbSpeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private and reached only from bind, after all eleven lookups returned non-null.
   */
  private DialogTypeboardsettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleColorView ccvBgcolor, @NonNull CircleColorView ccvTextcolor,
      @NonNull EditText etText, @NonNull LinearLayout llBgcolor,
      @NonNull LinearLayout llMarqueesetting, @NonNull LinearLayout llTextcolor,
      @NonNull RadioButton rbMarqueemode, @NonNull RadioButton rbNormalmode,
      @NonNull RangeSeekBar rsbSpeed, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ccvBgcolor = ccvBgcolor;
    this.ccvTextcolor = ccvTextcolor;
    this.etText = etText;
    this.llBgcolor = llBgcolor;
    this.llMarqueesetting = llMarqueesetting;
    this.llTextcolor = llTextcolor;
    this.rbMarqueemode = rbMarqueemode;
    this.rbNormalmode = rbNormalmode;
    this.rsbSpeed = rsbSpeed;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeboardsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeboardsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a non-null parent only supplies layout params, and attaching
    // happens in the addView below when requested.
    View root = inflater.inflate(R.layout.dialog_typeboardsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is not checked here, so it throws NullPointerException at the first
   * findViewById call rather than producing the missing-view message.
   */
  @NonNull
  public static DialogTypeboardsettingBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_bgcolor;
      LinearLayout llBgcolor = rootView.findViewById(id);
      if (llBgcolor == null) {
        break missingId;
      }

      // Failing here means ccv_bgcolor through ll_bgcolor were found, and id names
      // ll_marqueesetting in the exception.
      id = R.id.ll_marqueesetting;
      LinearLayout llMarqueesetting = rootView.findViewById(id);
      if (llMarqueesetting == null) {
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

      id = R.id.rsb_speed;
      RangeSeekBar rsbSpeed = rootView.findViewById(id);
      if (rsbSpeed == null) {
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

      // The root is cast to LinearLayout only now, so a root of another type throws
      // ClassCastException after the eleven children were found.
      return new DialogTypeboardsettingBinding((LinearLayout) rootView, ccvBgcolor, ccvTextcolor,
          etText, llBgcolor, llMarqueesetting, llTextcolor, rbMarqueemode, rbNormalmode,
          rsbSpeed, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

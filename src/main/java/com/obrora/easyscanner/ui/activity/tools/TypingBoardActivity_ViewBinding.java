/*
 * Binds the view fields and four clickable views of TypingBoardActivity to its layout, and
 * releases them on unbind. The constructor looks up each field by id with a type check. It then
 * attaches a DebouncingOnClickListener to each clickable view, and each one forwards to
 * onSettingViewClick, which tells the views apart by id. The one-argument constructor uses the
 * window's decor view as the lookup root. unbind clears the activity's view fields and every
 * listener, and may run only once.
 */
package com.obrora.easyscanner.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.marquee.ScrollTextView;

public class TypingBoardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what a second unbind call detects.
   */
  private TypingBoardActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener later.
   */
  private View view2131297709;

  private View view2131297493;

  private View view2131297860;

  private View view2131296631;

  public TypingBoardActivity_ViewBinding(TypingBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypingBoardActivity_ViewBinding(final TypingBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.stvText = Utils.findRequiredViewAsType(source, R.id.stv_text, "field 'stvText'", ScrollTextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llTextSetting = Utils.findRequiredViewAsType(source, R.id.rl_textsetting, "field 'llTextSetting'", LinearLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ccvTextColor = Utils.findRequiredViewAsType(source, R.id.ccv_textcolor, "field 'ccvTextColor'", CircleColorView.class);
    target.ccvBgColor = Utils.findRequiredViewAsType(source, R.id.ccv_bgcolor, "field 'ccvBgColor'", CircleColorView.class);
    target.rsbSpeed = Utils.findRequiredViewAsType(source, R.id.rsb_speed, "field 'rsbSpeed'", RangeSeekBar.class);
    target.rbNormalMode = Utils.findRequiredViewAsType(source, R.id.rb_normalmode, "field 'rbNormalMode'", RadioButton.class);
    target.rbMarqueeMode = Utils.findRequiredViewAsType(source, R.id.rb_marqueemode, "field 'rbMarqueeMode'", RadioButton.class);
    // All four clickable views share one handler, so the case added in onSettingViewClick decides
    // what each tap does.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onSettingViewClick'");
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onSettingViewClick'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onSettingViewClick'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_root, "method 'onSettingViewClick'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    TypingBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so a later applySetting would dereference
    // null fields.
    target.stvText = null;
    target.tvText = null;
    target.llTextSetting = null;
    target.etText = null;
    target.ccvTextColor = null;
    target.ccvBgColor = null;
    target.rsbSpeed = null;
    target.rbNormalMode = null;
    target.rbMarqueeMode = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}

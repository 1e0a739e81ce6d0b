/*
 * Binds GrabImgTestActivity's views with ButterKnife. The constructor looks up four fields in the
 * view tree and sends clicks on the three buttons to onClick, and unbind clears all of them. The
 * required-view helpers make a layout that lacks any of these ids fail at bind time, not later.
 */
package com.obrora.escore.test;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.PhotoView;

public class GrabImgTestActivity_ViewBinding implements Unbinder {
  private GrabImgTestActivity target;

  private View viewBtnTest;

  private View viewBtnNextstep;

  private View viewBtnNextimg;

  @UiThread
  public GrabImgTestActivity_ViewBinding(GrabImgTestActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabImgTestActivity_ViewBinding(final GrabImgTestActivity target, View source) {
    this.target = target;

    View view;
    // btn_test is both the btnTest field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onClick'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    viewBtnTest = view;
    // DebouncingOnClickListener guards against rapid repeat clicks before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", PhotoView.class);
    target.cbDebug = Utils.findRequiredViewAsType(source, R.id.cb_debug, "field 'cbDebug'", CheckBox.class);
    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_nextstep, "method 'onClick'");
    viewBtnNextstep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nextimg, "method 'onClick'");
    viewBtnNextimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabImgTestActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTest = null;
    target.ivPreview = null;
    target.cbDebug = null;
    target.ivSrc = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    viewBtnNextstep.setOnClickListener(null);
    viewBtnNextstep = null;
    viewBtnNextimg.setOnClickListener(null);
    viewBtnNextimg = null;
  }
}

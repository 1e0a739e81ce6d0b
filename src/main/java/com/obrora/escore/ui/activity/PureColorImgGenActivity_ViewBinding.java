/*
 * Binds PureColorImgGenActivity's annotated fields and click handler to views. The constructor
 * looks up each required view by id, stores it in the matching activity field, and routes clicks
 * on the OK and color-select views to onViewClick through debouncing listeners. unbind reverses
 * this by nulling the fields and detaching both click listeners.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;

public class PureColorImgGenActivity_ViewBinding implements Unbinder {
  private PureColorImgGenActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  private View tvOkView;

  private View llSelectColorView;

  @UiThread
  public PureColorImgGenActivity_ViewBinding(PureColorImgGenActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PureColorImgGenActivity_ViewBinding(final PureColorImgGenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.ccvColor = Utils.findRequiredViewAsType(source, R.id.ccv_color, "field 'ccvColor'", CircleColorView.class);
    target.rcvRect = Utils.findRequiredViewAsType(source, R.id.rcv_retc, "field 'rcvRect'", RectColorView.class);
    target.sbImgWidth = Utils.findRequiredViewAsType(source, R.id.sb_imgwidth, "field 'sbImgWidth'", SeekBar.class);
    target.sbImgHeight = Utils.findRequiredViewAsType(source, R.id.sb_imgheight, "field 'sbImgHeight'", SeekBar.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectcolor, "method 'onViewClick'");
    llSelectColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PureColorImgGenActivity target = this.target;
    // A second call fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccvColor = null;
    target.rcvRect = null;
    target.sbImgWidth = null;
    target.sbImgHeight = null;
    target.etWidth = null;
    target.etHeight = null;

    // Removing the listeners drops their references to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llSelectColorView.setOnClickListener(null);
    llSelectColorView = null;
  }
}

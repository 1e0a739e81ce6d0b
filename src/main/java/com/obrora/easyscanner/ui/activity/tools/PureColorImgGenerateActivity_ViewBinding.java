/*
 * Connects PureColorImgGenerateActivity to its layout. Six views are looked up with a type check
 * and stored in the activity's fields. Four clickable views get debouncing listeners that all call
 * the same onViewClick, which tells them apart by id. unbind clears the fields and listeners and
 * may run only once.
 */
package com.obrora.easyscanner.ui.activity.tools;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;

public class PureColorImgGenerateActivity_ViewBinding implements Unbinder {
  private PureColorImgGenerateActivity target;

  /**
   * Each of these four fields holds one clickable view so unbind can detach its listener.
   */
  private View view7f0902c9;

  private View view7f090566;

  private View view7f090618;

  private View view7f090562;

  public PureColorImgGenerateActivity_ViewBinding(PureColorImgGenerateActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PureColorImgGenerateActivity_ViewBinding(final PureColorImgGenerateActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here when the binding is built rather than
    // later in the activity.
    target.ccvColor = Utils.findRequiredViewAsType(source, R.id.ccv_color, "field 'ccvColor'", CircleColorView.class);
    target.rcvRect = Utils.findRequiredViewAsType(source, R.id.rcv_retc, "field 'rcvRect'", RectColorView.class);
    target.sbImgWidth = Utils.findRequiredViewAsType(source, R.id.sb_imgwidth, "field 'sbImgWidth'", SeekBar.class);
    target.sbImgHeight = Utils.findRequiredViewAsType(source, R.id.sb_imgheight, "field 'sbImgHeight'", SeekBar.class);
    target.tvImgWidth = Utils.findRequiredViewAsType(source, R.id.tv_imgwidth, "field 'tvImgWidth'", TextView.class);
    target.tvImgHeight = Utils.findRequiredViewAsType(source, R.id.tv_imgheight, "field 'tvImgHeight'", TextView.class);
    // The four listeners share one handler; the view passed in is what onViewClick dispatches on.
    view = Utils.findRequiredView(source, R.id.ll_selectcolor, "method 'onViewClick'");
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imgshare, "method 'onViewClick'");
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saveimg, "method 'onViewClick'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imgedit, "method 'onViewClick'");
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    PureColorImgGenerateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity stops holding the views.
    target.ccvColor = null;
    target.rcvRect = null;
    target.sbImgWidth = null;
    target.sbImgHeight = null;
    target.tvImgWidth = null;
    target.tvImgHeight = null;

    // Detaches each listener before dropping the view reference.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}

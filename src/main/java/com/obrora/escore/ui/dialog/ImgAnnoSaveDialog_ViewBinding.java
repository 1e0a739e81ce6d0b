/*
 * Connects tv_yes and tv_no in an ImgAnnoSaveDialog to its onViewClick through debouncing click
 * listeners. It keeps both views so unbind can detach their listeners and drop the references. A
 * missing view id makes findRequiredView throw at bind time.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class ImgAnnoSaveDialog_ViewBinding implements Unbinder {
  private ImgAnnoSaveDialog target;

  private View yesView;

  private View noView;

  @UiThread
  public ImgAnnoSaveDialog_ViewBinding(ImgAnnoSaveDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgAnnoSaveDialog_ViewBinding(final ImgAnnoSaveDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClick'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClick'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}

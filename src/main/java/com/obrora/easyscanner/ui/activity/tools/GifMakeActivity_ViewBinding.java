/*
 * Finds tv_picgif in the activity's decor view and forwards its clicks, through a debouncing
 * listener, to onViewClick. unbind removes that listener.
 */
package com.obrora.easyscanner.ui.activity.tools;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class GifMakeActivity_ViewBinding implements Unbinder {
  private GifMakeActivity target;

  private View view7f0905d3;

  public GifMakeActivity_ViewBinding(GifMakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GifMakeActivity_ViewBinding(final GifMakeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_picgif, "method 'onViewClick'");
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
  }
}

/*
 * Connects the tv_imgedit button of LongImgGenToolActivity to its onViewClick method through a
 * debouncing click listener, and undoes this in unbind.
 */
package com.obrora.easyscanner.ui.activity.tools;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class LongImgGenToolActivity_ViewBinding implements Unbinder {
  private LongImgGenToolActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view7f090562;

  public LongImgGenToolActivity_ViewBinding(LongImgGenToolActivity target) {
    // Uses the window's decor view as the root in which the button is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LongImgGenToolActivity_ViewBinding(final LongImgGenToolActivity target, View source) {
    this.target = target;

    View view;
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}

/*
 * ButterKnife binding for ImgEditFloatView. The constructor finds rl_root in the source view and
 * routes its clicks through a debouncing listener to onMainToolbarClick, and unbind detaches that
 * listener.
 */
package com.obrora.escore.floatview.imgedit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class ImgEditFloatView_ViewBinding implements Unbinder {
  private ImgEditFloatView target;

  private View rlRootView;

  public ImgEditFloatView_ViewBinding(final ImgEditFloatView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onMainToolbarClick'");
    rlRootView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainToolbarClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}

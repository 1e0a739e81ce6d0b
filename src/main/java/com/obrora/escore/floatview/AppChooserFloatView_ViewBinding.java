/*
 * Binds views and clicks for AppChooserFloatView in the ButterKnife style. The constructor finds
 * the RecyclerView and close button in the source view, assigns rvList and sends close clicks to
 * onViewClick through a debouncing listener. unbind clears these references and may run only once,
 * since a second call throws IllegalStateException.
 */
package com.obrora.escore.floatview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class AppChooserFloatView_ViewBinding implements Unbinder {
  private AppChooserFloatView target;

  private View closeView;

  @UiThread
  public AppChooserFloatView_ViewBinding(AppChooserFloatView target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvList'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the binding in that
    // error.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppChooserFloatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

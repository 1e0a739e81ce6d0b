/*
 * Binds HandWriteTestActivity's ivTest field and sends clicks on btn_test and btn_changecolor to
 * onViewClick. unbind clears the field and both listeners, and throws if called twice.
 */
package com.obrora.escore.test;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class HandWriteTestActivity_ViewBinding implements Unbinder {
  private HandWriteTestActivity target;

  private View viewBtnTest;

  private View viewBtnChangecolor;

  @UiThread
  public HandWriteTestActivity_ViewBinding(HandWriteTestActivity target) {
    // Binds against the window's decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandWriteTestActivity_ViewBinding(final HandWriteTestActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks the id.
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClick'");
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changecolor, "method 'onViewClick'");
    viewBtnChangecolor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandWriteTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTest = null;

    // Clearing the listeners drops the views' references back to the activity.
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    viewBtnChangecolor.setOnClickListener(null);
    viewBtnChangecolor = null;
  }
}

/*
 * Generated ButterKnife binder that finds the two option views in PayTypeSelectDialog's window and
 * routes their clicks to the dialog's onViewClick. The one-argument constructor uses the window's
 * decor view as the search root. unbind detaches both listeners and drops the references, and a
 * second call throws.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class PayTypeSelectDialog_ViewBinding implements Unbinder {
  private PayTypeSelectDialog target;

  private View viewPayWechat;

  private View viewPayAlipay;

  public PayTypeSelectDialog_ViewBinding(PayTypeSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeSelectDialog_ViewBinding(final PayTypeSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the quoted text names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_paywechat, "method 'onViewClick'");
    viewPayWechat = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap produces a single callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payalipay, "method 'onViewClick'");
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPayWechat.setOnClickListener(null);
    viewPayWechat = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
  }
}

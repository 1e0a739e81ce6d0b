/*
 * ButterKnife binding for the signature screen. It assigns the ievEdit field and sends debounced
 * clicks on iv_close and tv_ok to onViewClick. Unbind nulls the field and detaches both listeners.
 */
package com.obrora.escore.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public class ImgAddSignatureActivity_ViewBinding implements Unbinder {
  private ImgAddSignatureActivity target;

  private View closeView;

  private View okView;

  public ImgAddSignatureActivity_ViewBinding(ImgAddSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so that the anonymous click listeners below can capture it.
   */
  public ImgAddSignatureActivity_ViewBinding(final ImgAddSignatureActivity target, View source) {
    this.target = target;

    View view;
    target.ievEdit = Utils.findRequiredViewAsType(source, R.id.iev_edit, "field 'ievEdit'", ImgEditorView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view variable is reused for the second button. Each button's reference is also
    // kept in its own field so unbind can detach the right listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImgAddSignatureActivity target = this.target;
    // Clearing target first means a repeated unbind throws rather than detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ievEdit = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

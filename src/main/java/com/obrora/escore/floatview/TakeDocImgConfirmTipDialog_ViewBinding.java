/*
 * Binds a TakeDocImgConfirmTipDialog to its layout. The prompt text and the checkbox go into the
 * dialog's fields, and the cancel and goto buttons forward clicks to its onViewClick. unbind nulls
 * those fields and removes the listeners, and it may run only once.
 */
package com.obrora.escore.floatview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class TakeDocImgConfirmTipDialog_ViewBinding implements Unbinder {
  private TakeDocImgConfirmTipDialog target;

  private View viewTvCancel;

  private View viewTvGoto;

  public TakeDocImgConfirmTipDialog_ViewBinding(TakeDocImgConfirmTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This lookup checks the view's type, so rb_notip must stay a CheckBox or a subclass of it in
    // the layout. A missing id throws here.
    target.rbNotip = Utils.findRequiredViewAsType(source, R.id.rb_notip, "field 'rbNotip'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewTvCancel = view;
    // The listener is debounced, so a quick second tap on either button is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto, "method 'onViewClick'");
    viewTvGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for nulling its fields after the binding field is
    // cleared. A second unbind throws.
    TakeDocImgConfirmTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rbNotip = null;

    // Removing the listeners means the buttons no longer reference the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvGoto.setOnClickListener(null);
    viewTvGoto = null;
  }
}

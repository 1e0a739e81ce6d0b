/*
 * Binds ModifyCellDialog's etValue field and its cancel, OK and copy views, sending each click to
 * onViewClick through a debouncing listener. The click views are kept so unbind can detach their
 * listeners. unbind also clears the dialog's etValue. A missing id, or an et_value that is not an
 * EditText, makes binding throw.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class ModifyCellDialog_ViewBinding implements Unbinder {
  private ModifyCellDialog target;

  private View cancelView;

  private View okView;

  private View copyView;

  @UiThread
  public ModifyCellDialog_ViewBinding(ModifyCellDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCellDialog_ViewBinding(final ModifyCellDialog target, View source) {
    this.target = target;

    View view;
    // Fills the dialog's field directly; onCreate in the dialog relies on it being non-null.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap on OK does not write the cell twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first while the dialog's field is still
    // reachable; a second unbind throws.
    ModifyCellDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValue = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}

/*
 * Finds the category-name TextView for a QrCodeResultTypeViewHolder and assigns it. unbind nulls
 * it and throws if called twice.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class QrCodeResultTypeViewHolder_ViewBinding implements Unbinder {
  private QrCodeResultTypeViewHolder target;

  public QrCodeResultTypeViewHolder_ViewBinding(QrCodeResultTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tvClsName = Utils.findRequiredViewAsType(source, R.id.tv_clsname, "field 'tvClsName'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeResultTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClsName = null;
  }
}

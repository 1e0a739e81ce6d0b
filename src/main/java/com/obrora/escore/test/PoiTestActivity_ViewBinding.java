/*
 * Binds the activity's evl_view to evlView as an ExcelViewLayout and clears that reference on
 * unbind.
 */
package com.obrora.escore.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.excel.ExcelViewLayout;

public class PoiTestActivity_ViewBinding implements Unbinder {
  private PoiTestActivity target;

  public PoiTestActivity_ViewBinding(PoiTestActivity target) {
    // With no source view given, the window's decor view is used, so this constructor needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PoiTestActivity_ViewBinding(PoiTestActivity target, View source) {
    this.target = target;

    target.evlView = Utils.findRequiredViewAsType(source, R.id.evl_view, "field 'evlView'", ExcelViewLayout.class);
  }

  @Override
  public void unbind() {
    PoiTestActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evlView = null;
  }
}

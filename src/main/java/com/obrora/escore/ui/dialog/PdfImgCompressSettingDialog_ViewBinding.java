/*
 * Generated ButterKnife binder that fills PdfImgCompressSettingDialog's sbQuality and tvQualityNum
 * fields from the window's view tree. It then hooks the OK and Cancel views to the dialog's
 * onViewClick through debouncing click listeners. The one-argument constructor searches from the
 * dialog window's decor view. unbind clears the fields and the listeners, and calling it twice
 * throws.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class PdfImgCompressSettingDialog_ViewBinding implements Unbinder {
  private PdfImgCompressSettingDialog target;

  private View viewOk;

  private View viewCancel;

  public PdfImgCompressSettingDialog_ViewBinding(PdfImgCompressSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfImgCompressSettingDialog_ViewBinding(final PdfImgCompressSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the fields are non-null once this constructor returns.
    target.sbQuality = Utils.findRequiredViewAsType(source, R.id.sb_quality, "field 'sbQuality'", SeekBar.class);
    target.tvQualityNum = Utils.findRequiredViewAsType(source, R.id.tv_qualitynum, "field 'tvQualityNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    viewOk = view;
    // The debounced listener ignores repeat taps until the current one is handled, so OK cannot
    // fire onConfirm twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the dialog's fields after this.target is nulled to mark the
    // binding cleared.
    PdfImgCompressSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbQuality = null;
    target.tvQualityNum = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

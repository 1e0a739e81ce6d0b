/*
 * Binds the batch crop screen: fills its list, checkbox and edit view fields and routes clicks on
 * the checkbox, both rotate views and the OK view to the one onViewClick handler, then undoes all
 * of it in unbind.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

public class DocPicBatchCropActivity_ViewBinding implements Unbinder {
  private DocPicBatchCropActivity target;

  private View viewAutocheck;

  private View viewLeftRotate;

  private View viewRotate;

  private View viewOk;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout are
   * found.
   */
  public DocPicBatchCropActivity_ViewBinding(DocPicBatchCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocPicBatchCropActivity_ViewBinding(final DocPicBatchCropActivity target, View source) {
    this.target = target;

    View view;
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImgList'", RecyclerView.class);
    // The checkbox is both a field and a click target, so it is looked up once, type-checked by
    // castView as a CheckBox and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cb_autocheck, "field 'cbAutocheck' and method 'onViewClick'");
    target.cbAutocheck = Utils.castView(view, R.id.cb_autocheck, "field 'cbAutocheck'", CheckBox.class);
    viewAutocheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not a DocPicEditView.
    target.dpevPhoto = Utils.findRequiredViewAsType(source, R.id.dpev_photo, "field 'dpevPhoto'", DocPicEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_leftrotate, "method 'onViewClick'");
    viewLeftRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClick'");
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the target's fields be cleared after this.target is nulled; a second
    // unbind throws before anything changes.
    DocPicBatchCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImgList = null;
    target.cbAutocheck = null;
    target.dpevPhoto = null;

    // Removing each listener drops the reference to the activity that the view held through its
    // handler.
    viewAutocheck.setOnClickListener(null);
    viewAutocheck = null;
    viewLeftRotate.setOnClickListener(null);
    viewLeftRotate = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}

/*
 * Connects the long-image screen's tv_save and iv_topc views to its onViewClick handler through
 * ButterKnife's debouncing click listener, and removes that link in unbind.
 */
package com.obrora.escore.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocLongImgGenerateActivity_ViewBinding implements Unbinder {
  private DocLongImgGenerateActivity target;

  private View viewSave;

  private View viewToPc;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public DocLongImgGenerateActivity_ViewBinding(DocLongImgGenerateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocLongImgGenerateActivity_ViewBinding(final DocLongImgGenerateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so both views must exist.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topc, "method 'onViewClick'");
    viewToPc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the listeners and references stops the views from keeping
    // the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewToPc.setOnClickListener(null);
    viewToPc = null;
  }
}

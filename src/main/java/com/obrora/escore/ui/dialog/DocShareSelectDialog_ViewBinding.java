/*
 * Wires the three share-format rows of DocShareSelectDialog to its onViewClick and undoes that
 * wiring on unbind. Each row is looked up in the given root, which fails if the id is absent. A
 * reference to each row is kept so unbind can remove its listener, and a second unbind throws.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocShareSelectDialog_ViewBinding implements Unbinder {
  private DocShareSelectDialog target;

  private View viewImgShare;

  private View viewPdfShare;

  private View viewZipShare;

  public DocShareSelectDialog_ViewBinding(DocShareSelectDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DocShareSelectDialog_ViewBinding(final DocShareSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_imgshare, "method 'onViewClick'");
    viewImgShare = view;
    // Rapid repeated taps are filtered out by DebouncingOnClickListener, so one tap starts one
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pdfshare, "method 'onViewClick'");
    viewPdfShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zipshare, "method 'onViewClick'");
    viewZipShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DocShareSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewPdfShare.setOnClickListener(null);
    viewPdfShare = null;
    viewZipShare.setOnClickListener(null);
    viewZipShare = null;
  }
}

/*
 * ButterKnife view binding for PdfTestActivity. The constructor finds the three annotated views
 * and assigns them to the activity's fields. It then attaches a debouncing click listener to each
 * of the five buttons, forwarding to onViewClick, and keeps the button views so unbind can detach
 * those listeners. unbind clears every field and listener and may be called only once.
 */
package com.obrora.escore.test;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class PdfTestActivity_ViewBinding implements Unbinder {
  private PdfTestActivity target;

  private View btnTestView;
  private View btnReadPdfView;
  private View btnReadPdfBoxView;
  private View btnReadItext7View;
  private View btnReadPdfViewerView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run.
   */
  public PdfTestActivity_ViewBinding(PdfTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfTestActivity_ViewBinding(final PdfTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.etAngle = Utils.findRequiredViewAsType(source, R.id.et_angle, "field 'etAngle'", EditText.class);
    target.ivPdfImg = Utils.findRequiredViewAsType(source, R.id.iv_pdfimg, "field 'ivPdfImg'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClick'");
    // Kept so unbind can remove this listener later.
    btnTestView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // rapid repeat taps do not call onViewClick over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The same pattern repeats for each remaining button: all five route to the single
    // onViewClick, which tells them apart by view ID.
    view = Utils.findRequiredView(source, R.id.btn_readpdf, "method 'onViewClick'");
    btnReadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_readpdfbox, "method 'onViewClick'");
    btnReadPdfBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_readitext7, "method 'onViewClick'");
    btnReadItext7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_readpdfviewer, "method 'onViewClick'");
    btnReadPdfViewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PdfTestActivity target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above rejects a repeat call even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.etAngle = null;
    target.ivPdfImg = null;
    target.tvProgress = null;

    // Detaching each listener stops clicks from reaching the activity after unbind.
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnReadPdfView.setOnClickListener(null);
    btnReadPdfView = null;
    btnReadPdfBoxView.setOnClickListener(null);
    btnReadPdfBoxView = null;
    btnReadItext7View.setOnClickListener(null);
    btnReadItext7View = null;
    btnReadPdfViewerView.setOnClickListener(null);
    btnReadPdfViewerView = null;
  }
}

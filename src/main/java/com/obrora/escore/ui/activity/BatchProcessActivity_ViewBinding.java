/*
 * Binds BatchProcessActivity to its layout. The constructor finds the photo grid and the
 * select-all checkbox, stores them in the activity, and attaches click listeners to eight views.
 * Five editing actions call onViewClick, while save, range selection and select-all call
 * onClickSave. Each view is kept in its own field so that unbind can detach its listener. unbind
 * clears the activity's fields and listeners, and it throws if it runs a second time.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.fastscroll.FastScrollRecyclerView;

public class BatchProcessActivity_ViewBinding implements Unbinder {
  private BatchProcessActivity target;

  private View view7ca;

  private View viewd80;

  private View view248;

  private View view672;

  private View view9cd;

  private View view5a9;

  private View view594;

  private View view886;

  /**
   * The activity's window decor view is the root searched for every view id.
   */
  public BatchProcessActivity_ViewBinding(BatchProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchProcessActivity_ViewBinding(final BatchProcessActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhotolist = Utils.findRequiredViewAsType(source, R.id.rv_photolist, "field 'rvPhotolist'", FastScrollRecyclerView.class);
    // The select-all checkbox is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onClickSave'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    view7ca = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced listener is still pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leftrotate, "method 'onViewClick'");
    viewd80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClick'");
    view248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enhancefilter, "method 'onViewClick'");
    view672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crop, "method 'onViewClick'");
    view9cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batchcrop, "method 'onViewClick'");
    view5a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    view594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sectionselect, "method 'onClickSave'");
    view886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchProcessActivity target = this.target;
    // A cleared target means unbind already ran. Failing here stops a second call from working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotolist = null;
    target.cbSelect = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity after unbinding.
    view7ca.setOnClickListener(null);
    view7ca = null;
    viewd80.setOnClickListener(null);
    viewd80 = null;
    view248.setOnClickListener(null);
    view248 = null;
    view672.setOnClickListener(null);
    view672 = null;
    view9cd.setOnClickListener(null);
    view9cd = null;
    view5a9.setOnClickListener(null);
    view5a9 = null;
    view594.setOnClickListener(null);
    view594 = null;
    view886.setOnClickListener(null);
    view886 = null;
  }
}

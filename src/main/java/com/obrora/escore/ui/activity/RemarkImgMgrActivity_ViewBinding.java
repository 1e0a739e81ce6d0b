/*
 * Binds RemarkImgMgrActivity's list field and sends clicks on the add icon and the OK button to
 * onViewClick through debouncing listeners. unbind clears the field and detaches both listeners.
 */
package com.obrora.escore.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class RemarkImgMgrActivity_ViewBinding implements Unbinder {
  private RemarkImgMgrActivity target;

  private View ivAddView;

  private View tvOkView;

  public RemarkImgMgrActivity_ViewBinding(RemarkImgMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkImgMgrActivity_ViewBinding(final RemarkImgMgrActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // These two views have no field in the activity; they are kept here only so their listeners
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkImgMgrActivity target = this.target;
    // Calling unbind twice throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

/*
 * Binds QrCodeAddLogoHistoryActivity's view fields to the views in its layout, and sends clicks on
 * the select-all checkbox and the delete button to onViewClick through debouncing listeners.
 * unbind clears the fields and the listeners again.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class QrCodeAddLogoHistoryActivity_ViewBinding implements Unbinder {
  private QrCodeAddLogoHistoryActivity target;

  private View cbAllSelectView;

  private View tvDeleteView;

  public QrCodeAddLogoHistoryActivity_ViewBinding(QrCodeAddLogoHistoryActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeAddLogoHistoryActivity_ViewBinding(final QrCodeAddLogoHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing from the layout or has the wrong type,
    // naming the field in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSelectNumTip = Utils.findRequiredViewAsType(source, R.id.tv_selectnumtip, "field 'tvSelectNumTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_allselect, "field 'cbAllSelect' and method 'onViewClick'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_allselect, "field 'cbAllSelect'", CheckBox.class);
    // The raw view is kept so that unbind can detach its click listener later.
    cbAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeAddLogoHistoryActivity target = this.target;
    // A second unbind call fails at this point, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSelectNumTip = null;
    target.cbAllSelect = null;
    target.tvDelete = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    cbAllSelectView.setOnClickListener(null);
    cbAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}

/*
 * Connects a QrCodeResultViewHolder to its row layout. The constructor looks up eight views by id
 * and stores them in the holder's fields. It also attaches click listeners to the more,
 * delete-state and check views, and all three forward to the holder's OnClick. Those three views
 * are also kept in this binder's own fields so that unbind can detach their listeners. unbind may
 * run only once after construction, because it clears target and a second call throws.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class QrCodeResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings have already been released.
   */
  private QrCodeResultViewHolder target;

  /**
   * Kept only so unbind can remove the listener from the tv_more view.
   */
  private View moreView;

  private View deleteStateView;

  private View checkView;

  /**
   * Each required lookup throws when its id is absent from source, so the layout must contain all
   * eight ids.
   */
  public QrCodeResultViewHolder_ViewBinding(final QrCodeResultViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvResultType = Utils.findRequiredViewAsType(source, R.id.tv_resulttype, "field 'tvResultType'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Lookup and cast are split so the same View can both fill the holder field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
    target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a burst of taps reaches OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The clicked view is passed along so one handler can serve all three clickable views.
          target.OnClick(clickedView);
        }
      });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState' and method 'OnClick'");
    target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
    deleteStateView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.OnClick(clickedView);
        }
      });
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    checkView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.OnClick(clickedView);
        }
      });
  }

  @Override
  public void unbind() {
    QrCodeResultViewHolder target = this.target;
    // Calling unbind twice fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields stops it from keeping the row's views reachable.
    target.tvResultType = null;
    target.tvFormat = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivMore = null;
    target.tvName = null;
    target.tvDeleteState = null;
    target.cbCheck = null;

    // Removing the listeners drops the anonymous classes, which each capture target.
    moreView.setOnClickListener(null);
    moreView = null;

    deleteStateView.setOnClickListener(null);
    deleteStateView = null;

    checkView.setOnClickListener(null);
    checkView = null;
  }
}

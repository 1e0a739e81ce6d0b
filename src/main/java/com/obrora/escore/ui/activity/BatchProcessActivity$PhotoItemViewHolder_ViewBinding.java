/*
 * Connects a PhotoItemViewHolder to its item layout: the constructor looks up four required child
 * views, stores them in the holder's fields and routes clicks and long clicks to the holder's
 * methods, and unbind later undoes this. The delete-state overlay gets both a click and a
 * long-click listener, while the checkbox gets only a click listener, and both clicks land in the
 * holder's single OnClick method. unbind may run once only, because a second call finds the target
 * already cleared and throws.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class BatchProcessActivity$PhotoItemViewHolder_ViewBinding implements Unbinder {
  private BatchProcessActivity.PhotoItemViewHolder target;

  /**
   * Kept so unbind can detach both the click and the long-click listener from the overlay.
   */
  private View view3e7;

  private View view7ca;

  public BatchProcessActivity$PhotoItemViewHolder_ViewBinding(
      final BatchProcessActivity.PhotoItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivPicItem = Utils.findRequiredViewAsType(source, R.id.iv_picitem, "field 'ivPicItem'", ImageView.class);
    // One lookup serves the field and both listeners, so the description names all three bindings
    // that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState', method 'OnClick', and method 'onViewLongClick'");
    target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
    view3e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value is passed through, so returning true consumes the long press.
        return target.onViewLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view7ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photonum, "field 'tvPhotoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchProcessActivity.PhotoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicItem = null;
    target.tvDeleteState = null;
    target.cbCheck = null;
    target.tvPhotoNum = null;

    view3e7.setOnClickListener(null);
    view3e7.setOnLongClickListener(null);
    view3e7 = null;
    view7ca.setOnClickListener(null);
    view7ca = null;
  }
}

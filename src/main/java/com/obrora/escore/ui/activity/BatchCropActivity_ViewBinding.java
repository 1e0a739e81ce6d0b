/*
 * Connects BatchCropActivity's annotated fields and click methods to views found under a root
 * view, in ButterKnife's binding style, and reverses that in unbind. The constructor looks up each
 * required view, stores the fields and attaches debouncing click listeners that call the
 * activity's handlers. unbind clears the fields and listeners and may be called only once.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;

public class BatchCropActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind so that a second unbind can be detected.
   */
  private BatchCropActivity target;

  private View viewCbAutocheck;

  private View viewTvOk;

  private View viewTvRotate;

  private View viewTvLeftrotate;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public BatchCropActivity_ViewBinding(BatchCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchCropActivity_ViewBinding(final BatchCropActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing or the view has
    // a different type.
    target.vpPhotosview = Utils.findRequiredViewAsType(source, R.id.vp_photosview, "field 'vpPhotosview'", NoScrollViewPager.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_pagenum, "field 'tvPageNum'", TextView.class);
    // The auto-check box is both a field and a click source, so it is found once as a plain view
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.cb_autocheck, "field 'cbAutocheck' and method 'onViewClicked'");
    target.cbAutocheck = Utils.castView(view, R.id.cb_autocheck, "field 'cbAutocheck'", CheckBox.class);
    viewCbAutocheck = view;
    // DebouncingOnClickListener drops clicks that come too close to the previous one, in addition
    // to the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only OK goes to onViewClick; the rotate and auto-check views all share onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClicked'");
    viewTvRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leftrotate, "method 'onViewClicked'");
    viewTvLeftrotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatchCropActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotosview = null;
    target.tvPageNum = null;
    target.cbAutocheck = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewCbAutocheck.setOnClickListener(null);
    viewCbAutocheck = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvRotate.setOnClickListener(null);
    viewTvRotate = null;
    viewTvLeftrotate.setOnClickListener(null);
    viewTvLeftrotate = null;
  }
}

/*
 * Connects PuzzlePreviewEditActivity to its layout: it finds the pager, the two mode containers
 * and the auto-check box and stores them in the activity's fields, and routes clicks on six views
 * to OnViewClick. unbind undoes this by detaching listeners and clearing fields, and may run only
 * once.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.NoScrollViewPager;

public class PuzzlePreviewEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private PuzzlePreviewEditActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View viewAutoCheck;

  private View viewCrop;

  private View viewOk;

  private View viewSave;

  private View viewRotate;

  private View viewLeftRotate;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found.
   */
  public PuzzlePreviewEditActivity_ViewBinding(PuzzlePreviewEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PuzzlePreviewEditActivity_ViewBinding(PuzzlePreviewEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw an exception naming the field, so binding stops at the
    // first absent view.
    target.vpPhotosview = Utils.findRequiredViewAsType(source, R.id.vp_photosview, "field 'vpPhotosview'", NoScrollViewPager.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llCropMode = Utils.findRequiredViewAsType(source, R.id.ll_cropmode, "field 'llCropMode'", LinearLayout.class);
    // The check box is both a stored field and a click target, so it is found once as a View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.cb_autocheck, "field 'cbAutoCheck' and method 'OnViewClick'");
    target.cbAutoCheck = Utils.castView(view, R.id.cb_autocheck, "field 'cbAutoCheck'", CheckBox.class);
    viewAutoCheck = view;
    // Clicks pass through DebouncingOnClickListener before reaching OnViewClick, which also runs
    // its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The other five views are only click targets and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_crop, "method 'OnViewClick'");
    viewCrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'OnViewClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnViewClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'OnViewClick'");
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leftrotate, "method 'OnViewClick'");
    viewLeftRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PuzzlePreviewEditActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotosview = null;
    target.llNormal = null;
    target.llCropMode = null;
    target.cbAutoCheck = null;

    // Listeners are removed so the views no longer reach the activity.
    viewAutoCheck.setOnClickListener(null);
    viewAutoCheck = null;
    viewCrop.setOnClickListener(null);
    viewCrop = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewLeftRotate.setOnClickListener(null);
    viewLeftRotate = null;
  }
}

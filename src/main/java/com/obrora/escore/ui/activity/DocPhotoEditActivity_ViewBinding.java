/*
 * Connects the photo edit screen's tv_rotate and tv_rotateleft views to its onViewClicked handler
 * through ButterKnife's debouncing listener, and removes them in unbind.
 */
package com.obrora.escore.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocPhotoEditActivity_ViewBinding implements Unbinder {
  private DocPhotoEditActivity target;

  private View viewRotate;

  private View viewRotateLeft;

  /**
   * Searching from the decor view covers the activity's whole window.
   */
  public DocPhotoEditActivity_ViewBinding(DocPhotoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocPhotoEditActivity_ViewBinding(final DocPhotoEditActivity target, View source) {
    this.target = target;

    View view;
    // Both ids are required; a layout without either one makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClicked'");
    viewRotate = view;
    // One handler receives both clicks and tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotateleft, "method 'onViewClicked'");
    viewRotateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws when unbound twice; after this the binding holds no view and no target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
  }
}

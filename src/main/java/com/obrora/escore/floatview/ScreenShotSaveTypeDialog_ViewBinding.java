/*
 * Wires the four save-type options of a ScreenShotSaveTypeDialog to its onViewClick method. The
 * constructor finds each view by id under the given root and attaches a click listener that
 * forwards the tapped view. unbind removes those listeners. No view is stored in the dialog
 * itself; the four references kept here exist only so unbind can reach them.
 */
package com.obrora.escore.floatview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class ScreenShotSaveTypeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already undone.
   */
  private ScreenShotSaveTypeDialog target;

  private View viewTvSaveDoc;

  private View viewTvSaveToImgSet;

  private View viewTvSaveToSnapShot;

  private View viewTvSaveToAlbum;

  public ScreenShotSaveTypeDialog_ViewBinding(ScreenShotSaveTypeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception here, so all four options must be present in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_savedoc, "method 'onViewClick'");
    viewTvSaveDoc = view;
    // The listener is debounced, so a rapid repeat tap on any option is ignored instead of
    // reaching onViewClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetoimgset, "method 'onViewClick'");
    viewTvSaveToImgSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetosnapshot, "method 'onViewClick'");
    viewTvSaveToSnapShot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetoablum, "method 'onViewClick'");
    viewTvSaveToAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws. This binding fills no fields on the dialog, so only the
    // reference is cleared and there is no local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners removes the views' references to the dialog.
    viewTvSaveDoc.setOnClickListener(null);
    viewTvSaveDoc = null;
    viewTvSaveToImgSet.setOnClickListener(null);
    viewTvSaveToImgSet = null;
    viewTvSaveToSnapShot.setOnClickListener(null);
    viewTvSaveToSnapShot = null;
    viewTvSaveToAlbum.setOnClickListener(null);
    viewTvSaveToAlbum = null;
  }
}

/*
 * Finds PreviewImageFragment's zoomable image view in the layout and fails if it is missing;
 * unbind clears it, and a second unbind throws because target is nulled on the first.
 */
package com.obrora.easyscanner.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class PreviewImageFragment_ViewBinding implements Unbinder {
  private PreviewImageFragment target;

  public PreviewImageFragment_ViewBinding(PreviewImageFragment target, View source) {
    this.target = target;

    target.ivtImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'ivtImage'", ImageViewTouch.class);
  }

  @Override
  public void unbind() {
    PreviewImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivtImage = null;
  }
}

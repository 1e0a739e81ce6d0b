/*
 * Binds PreviewImageFragment's zoomable image view by id and clears it on unbind. A missing view
 * or one of the wrong type throws at bind time, and a second unbind throws because the target has
 * already been set to null.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;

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

/*
 * Binds PhotoEditFragment's edit view and counter text from the inflated layout and nulls them on
 * unbind. findRequiredViewAsType throws if an id is missing or has another view type. A second
 * unbind throws because the target has already been cleared.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

public class PhotoEditFragment_ViewBinding implements Unbinder {
    private PhotoEditFragment target;

    public PhotoEditFragment_ViewBinding(PhotoEditFragment target, View source) {
        this.target = target;

        target.dpevEditphoto = Utils.findRequiredViewAsType(source, R.id.dpev_editphoto, "field 'dpevEditphoto'", DocPicEditView.class);
        target.tvPreviewNum = Utils.findRequiredViewAsType(source, R.id.tv_previewnum, "field 'tvPreviewNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dpevEditphoto = null;
        target.tvPreviewNum = null;
    }
}

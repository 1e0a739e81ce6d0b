/*
 * ButterKnife binder for BatchPhotoCropFragment: the constructor finds the editor and
 * preview-count views in the inflated layout and assigns them to the fragment's fields, and unbind
 * sets them back to null.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

public class BatchPhotoCropFragment_ViewBinding implements Unbinder {
  private BatchPhotoCropFragment target;

  @UiThread
  public BatchPhotoCropFragment_ViewBinding(BatchPhotoCropFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.dpevEditphoto = Utils.findRequiredViewAsType(source, R.id.dpev_editphoto, "field 'dpevEditphoto'", DocPicEditView.class);
    target.tvPreviewNum = Utils.findRequiredViewAsType(source, R.id.tv_previewnum, "field 'tvPreviewNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchPhotoCropFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpevEditphoto = null;
    target.tvPreviewNum = null;
  }
}

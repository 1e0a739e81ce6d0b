/*
 * Binds one thumbnail row of the batch crop list: fills the holder's image and selection-mark
 * fields and routes clicks on rl_area to the holder's onClick.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocPicBatchCropActivity$ImgViewHolder_ViewBinding implements Unbinder {
  private DocPicBatchCropActivity.ImgViewHolder target;

  private View viewArea;

  /**
   * The item view passed in is the only search root, as a holder has no window of its own.
   */
  public DocPicBatchCropActivity$ImgViewHolder_ViewBinding(
      final DocPicBatchCropActivity.ImgViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSelectMode = Utils.findRequiredViewAsType(source, R.id.tv_selectmode, "field 'tvSelectMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that its fields can still be nulled after
    // this.target is cleared.
    DocPicBatchCropActivity.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvSelectMode = null;

    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}

/*
 * ButterKnife binding that finds eleven views in the watermark screen's layout and assigns them
 * directly to the activity's fields. On unbind it sets each of those fields back to null. It
 * registers no click listeners, so unbind has nothing to detach beyond the fields.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.R;
import com.obrora.escore.widget.RoundCornerTextView;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public class ImageAddWatermarkActivity_ViewBinding implements Unbinder {
  private ImageAddWatermarkActivity target;

  public ImageAddWatermarkActivity_ViewBinding(ImageAddWatermarkActivity target) {
    // The single-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source. The quoted field name is the description
   * ButterKnife uses to identify the failing binding.
   */
  public ImageAddWatermarkActivity_ViewBinding(ImageAddWatermarkActivity target, View source) {
    this.target = target;

    target.tabWaterMarkType = Utils.findRequiredViewAsType(source, R.id.tab_watermarktype, "field 'tabWaterMarkType'", TabLayout.class);
    target.ievImg = Utils.findRequiredViewAsType(source, R.id.iev_img, "field 'ievImg'", ImgEditorView.class);
    // These three are stored as plain View objects, so no type cast is checked for them.
    target.flTextMode = Utils.findRequiredView(source, R.id.fl_textmode, "field 'flTextMode'");
    target.flImgMode = Utils.findRequiredView(source, R.id.fl_imgmode, "field 'flImgMode'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flSelectWMType = Utils.findRequiredView(source, R.id.fl_selectwmtype, "field 'flSelectWMType'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rctvIndex = Utils.findRequiredViewAsType(source, R.id.rctv_index, "field 'rctvIndex'", RoundCornerTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSaveAlbum = Utils.findRequiredViewAsType(source, R.id.iv_savealbum, "field 'ivSaveAlbum'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageAddWatermarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are reset, so calling unbind again fails with
    // IllegalStateException.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.tabWaterMarkType = null;
    target.ievImg = null;
    target.flTextMode = null;
    target.flImgMode = null;
    target.tvTitle = null;
    target.flSelectWMType = null;
    target.ivClose = null;
    target.rctvIndex = null;
    target.ivShare = null;
    target.ivSaveAlbum = null;
    target.tvConfirm = null;
  }
}

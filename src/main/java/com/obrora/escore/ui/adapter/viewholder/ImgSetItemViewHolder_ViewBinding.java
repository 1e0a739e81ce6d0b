/*
 * Binds the views of an ImgSetItemViewHolder from its item layout and later releases them. The
 * constructor looks up each required view by id and assigns it to the holder's field. For the
 * check box, the more button and the delete-state text it also installs a debouncing click
 * listener that forwards to the holder's OnClick. Those three views are kept in fields here so
 * unbind can detach their listeners. unbind may run only once: it clears target first, so a second
 * call throws.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class ImgSetItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ImgSetItemViewHolder target;

  private View cbCheckView;

  private View ivMoreView;

  private View tvDeleteStateView;

  public ImgSetItemViewHolder_ViewBinding(final ImgSetItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, so a layout that drops or retypes a view fails at bind time rather than later.
    target.ivDocThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_docthumbnail, "field 'ivDocThumbnail'", ImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doconame, "field 'tvDocName'", TextView.class);
    target.tvSaveTime = Utils.findRequiredViewAsType(source, R.id.tv_savetime, "field 'tvSaveTime'", TextView.class);
    target.tvDocPicNum = Utils.findRequiredViewAsType(source, R.id.tv_docpicnum, "field 'tvDocPicNum'", TextView.class);
    target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", ImageView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", ImageView.class);
    target.tvPic3 = Utils.findRequiredViewAsType(source, R.id.tv_pic3, "field 'tvPic3'", ImageView.class);
    target.tvPic4 = Utils.findRequiredViewAsType(source, R.id.tv_pic4, "field 'tvPic4'", ImageView.class);
    // A view that has a click handler is first fetched as a plain View and then cast, so the same
    // reference can fill the holder's field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    // All three listeners call the same OnClick, which has to tell the clicked views apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
    target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState' and method 'OnClick'");
    target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
    tvDeleteStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReadOnly = Utils.findRequiredViewAsType(source, R.id.tv_readonly, "field 'tvReadOnly'", TextView.class);
  }

  @Override
  public void unbind() {
    ImgSetItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDocThumbnail = null;
    target.tvDocName = null;
    target.tvSaveTime = null;
    target.tvDocPicNum = null;
    target.tvPic1 = null;
    target.tvPic2 = null;
    target.tvPic3 = null;
    target.tvPic4 = null;
    target.cbCheck = null;
    target.ivMore = null;
    target.tvDeleteState = null;
    target.tvReadOnly = null;

    // Listeners are removed so these views no longer reference the holder once the binding is
    // released.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvDeleteStateView.setOnClickListener(null);
    tvDeleteStateView = null;
  }
}

/*
 * Connects a PhotoItemViewHolder to its row view: it finds each view by id, casts it to the
 * field's type, assigns it, and attaches listeners that call the holder's OnClick, onOtherClick or
 * onLongClick. Every view that gets a listener is also kept in a field here, so unbind can detach
 * the listener without searching the layout again. unbind nulls the holder's view fields and this
 * class's references, and throws if it is called a second time. A required id missing from the
 * layout, or a view of the wrong type, fails immediately with a message built from the description
 * string passed to each lookup.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class PhotoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private PhotoItemViewHolder target;

  /**
   * This and the following View fields hold views that have listeners attached, so unbind can
   * remove those listeners directly.
   */
  private View deleteStateView;
  private View cbCheckView;
  private View photoNumView;
  private View remarksContentView;
  private View remarksView;
  private View ocrIconView;
  private View ocrContentView;
  private View copyView;
  private View ocrCopyView;

  public PhotoItemViewHolder_ViewBinding(final PhotoItemViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, and the message names the field.
    target.ivPicItem = Utils.findRequiredViewAsType(source, R.id.iv_picitem, "field 'ivPicItem'", ImageView.class);
    View view;
    // The description lists the field and both handler methods, so a failed lookup says what
    // depended on this view.
    view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState', method 'OnClick', and method 'onLongClick'");
    target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
    deleteStateView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // absorbs double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Long clicks are not debounced; the holder's return value decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.onLongClick(clicked);
      }
    });
    // A CheckBox toggles its own state before its click listener runs, so OnClick reads the new
    // checked value.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The page number view goes to onOtherClick like the remark and text views.
    view = Utils.findRequiredView(source, R.id.tv_photonum, "field 'tvPhotoNum' and method 'onOtherClick'");
    target.tvPhotoNum = Utils.castView(view, R.id.tv_photonum, "field 'tvPhotoNum'", TextView.class);
    photoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remarkscontent, "field 'tvRemarksContent' and method 'onOtherClick'");
    target.tvRemarksContent = Utils.castView(view, R.id.tv_remarkscontent, "field 'tvRemarksContent'", TextView.class);
    remarksContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    // No handler is attached here, so this view is only looked up and cast.
    target.llRemarksContent = Utils.findRequiredViewAsType(source, R.id.ll_remarkscontent, "field 'llRemarksContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onOtherClick'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", ImageView.class);
    remarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    target.tvDragSelect = Utils.findRequiredViewAsType(source, R.id.tv_dragselect, "field 'tvDragSelect'", TextView.class);
    target.tvSearchSelect = Utils.findRequiredViewAsType(source, R.id.tv_searchselect, "field 'tvSearchSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ocrtext, "field 'ivOcrText' and method 'onOtherClick'");
    target.ivOcrText = Utils.castView(view, R.id.iv_ocrtext, "field 'ivOcrText'", ImageView.class);
    ocrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    // No cast is needed because the holder declares this field as a plain View; the same holds for
    // flFindSelected.
    target.llOcrContent = Utils.findRequiredView(source, R.id.ll_ocrcontent, "field 'llOcrContent'");
    view = Utils.findRequiredView(source, R.id.tv_ocrcontent, "field 'tvOcrContent' and method 'onOtherClick'");
    target.tvOcrContent = Utils.castView(view, R.id.tv_ocrcontent, "field 'tvOcrContent'", TextView.class);
    ocrContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    target.flFindSelected = Utils.findRequiredView(source, R.id.fl_findselected, "field 'flFindSelected'");
    // The holder has no field for either copy button, so they are bound only for their click
    // handler and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onOtherClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocrcopy, "method 'onOtherClick'");
    ocrCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local variable and nulling it first means a second unbind call hits
    // the check and throws IllegalStateException.
    PhotoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the holder from keeping the old row's views alive.
    target.ivPicItem = null;
    target.tvDeleteState = null;
    target.cbCheck = null;
    target.tvPhotoNum = null;
    target.tvRemarksContent = null;
    target.llRemarksContent = null;
    target.tvRemarks = null;
    target.tvDragSelect = null;
    target.tvSearchSelect = null;
    target.ivOcrText = null;
    target.llOcrContent = null;
    target.tvOcrContent = null;
    target.flFindSelected = null;

    // This view is the only one with two listeners, so both are removed.
    deleteStateView.setOnClickListener(null);
    deleteStateView.setOnLongClickListener(null);
    deleteStateView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    photoNumView.setOnClickListener(null);
    photoNumView = null;
    remarksContentView.setOnClickListener(null);
    remarksContentView = null;
    remarksView.setOnClickListener(null);
    remarksView = null;
    ocrIconView.setOnClickListener(null);
    ocrIconView = null;
    ocrContentView.setOnClickListener(null);
    ocrContentView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    ocrCopyView.setOnClickListener(null);
    ocrCopyView = null;
  }
}

package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

/**
 * Binds the views of a DocItemViewHolder (list or grid document row) from its item view and routes
 * clicks on the more button, the delete state label, the check box and the read-only label to the
 * holder's OnClick.
 */
public class DocItemViewHolder_ViewBinding implements Unbinder {
  private DocItemViewHolder target;

  private View ivMoreView;

  private View cbCheckView;

  private View tvDeleteStateView;

  private View tvReadOnlyView;

  public DocItemViewHolder_ViewBinding(final DocItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doconame, "field 'tvDocName'", TextView.class);
    target.tvDocPicNum = Utils.findRequiredViewAsType(source, R.id.tv_docpicnum, "field 'tvDocPicNum'", TextView.class);
    target.tvDocType = Utils.findRequiredViewAsType(source, R.id.tv_doctype, "field 'tvDocType'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
    target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSaveTime = Utils.findRequiredViewAsType(source, R.id.tv_savetime, "field 'tvSaveTime'", TextView.class);
    target.tvContentSearch = Utils.findRequiredViewAsType(source, R.id.tv_contentsearch, "field 'tvContentSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState' and method 'OnClick'");
    target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
    tvDeleteStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_readonly, "field 'tvReadOnly' and method 'OnClick'");
    target.tvReadOnly = Utils.castView(view, R.id.tv_readonly, "field 'tvReadOnly'", TextView.class);
    tvReadOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocName = null;
    target.tvDocPicNum = null;
    target.tvDocType = null;
    target.ivFavorite = null;
    target.ivMore = null;
    target.cbCheck = null;
    target.tvSaveTime = null;
    target.tvContentSearch = null;
    target.tvDeleteState = null;
    target.tvReadOnly = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    tvDeleteStateView.setOnClickListener(null);
    tvDeleteStateView = null;
    tvReadOnlyView.setOnClickListener(null);
    tvReadOnlyView = null;
  }
}

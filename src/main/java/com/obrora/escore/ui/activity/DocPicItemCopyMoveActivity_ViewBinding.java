/*
 * Binds DocPicItemCopyMoveActivity's views and click handlers from a root view and releases them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each of the eight clickable views gets a DebouncingOnClickListener that forwards to the
 * activity's onViewClick, and is kept in its own field so unbind can detach that listener. Every
 * lookup goes through ButterKnife's required-view helpers, so a missing id fails during binding
 * rather than leaving a null field.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocPicItemCopyMoveActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared; unbind sets it.
   */
  private DocPicItemCopyMoveActivity target;

  private View viewSearch;

  private View viewAddImgSet;

  private View viewSearchCancel;

  private View viewNewFolder;

  private View viewMove;

  private View viewCancel;

  private View viewPreFolder;

  private View viewFavorite;

  public DocPicItemCopyMoveActivity_ViewBinding(DocPicItemCopyMoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocPicItemCopyMoveActivity_ViewBinding(final DocPicItemCopyMoveActivity target,
      View source) {
    this.target = target;

    // The same local variable is reused for each clickable view; the description string passed
    // with each lookup is used in the error message if the id is missing.
    View view;
    target.rvDocItemList = Utils.findRequiredViewAsType(source, R.id.rv_docitemlist, "field 'rvDocItemList'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvGroupHier = Utils.findRequiredViewAsType(source, R.id.rv_grouphier, "field 'rvGroupHier'", RecyclerView.class);
    target.llGroup = Utils.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    viewSearch = view;
    // The debouncing listener ignores a further click that arrives before the current one's
    // handling is re-enabled on the main thread, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addimgset, "method 'onViewClick'");
    viewAddImgSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchcancel, "method 'onViewClick'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newfolder, "method 'onViewClick'");
    viewNewFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onViewClick'");
    viewMove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prefolder, "method 'onViewClick'");
    viewPreFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "method 'onViewClick'");
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DocPicItemCopyMoveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the bound views.
    target.rvDocItemList = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.rvGroupHier = null;
    target.llGroup = null;

    // Each listener is detached before its field is cleared, so the view no longer holds a
    // listener that refers to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAddImgSet.setOnClickListener(null);
    viewAddImgSet = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewNewFolder.setOnClickListener(null);
    viewNewFolder = null;
    viewMove.setOnClickListener(null);
    viewMove = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPreFolder.setOnClickListener(null);
    viewPreFolder = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
  }
}

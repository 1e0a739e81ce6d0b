/*
 * Connects MoveIDPhotoToGroupActivity's annotated fields and its click handler to the views under
 * a root view, and disconnects them again. The constructor looks up each required view by id,
 * casts it into the matching field, and routes four clickable views to onClickView through
 * debouncing listeners. unbind clears the fields, detaches each listener and drops the target, so
 * a second call throws.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class MoveIDPhotoToGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MoveIDPhotoToGroupActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvMoveView;

  private View tvNewFolderView;

  private View tvCancelView;

  private View ivSearchView;

  @UiThread
  public MoveIDPhotoToGroupActivity_ViewBinding(MoveIDPhotoToGroupActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveIDPhotoToGroupActivity_ViewBinding(final MoveIDPhotoToGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup; the description string names the field and method in the error raised when
    // the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_move, "field 'tvMove' and method 'onClickView'");
    target.tvMove = Utils.castView(view, R.id.tv_move, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    // A debouncing listener drops rapid repeat clicks before onClickView's own double-click check
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.rvMainlist = Utils.findRequiredViewAsType(source, R.id.rv_mainlist, "field 'rvMainlist'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupName'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvGroupHier = Utils.findRequiredViewAsType(source, R.id.rv_grouphier, "field 'rvGroupHier'", RecyclerView.class);
    // Click-only view: no field is assigned, only the handler is attached.
    view = Utils.findRequiredView(source, R.id.tv_newfolder, "method 'onClickView'");
    tvNewFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickView'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveIDPhotoToGroupActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMove = null;
    target.rvMainlist = null;
    target.tvGroupName = null;
    target.rlSearch = null;
    target.rvGroupHier = null;

    // Detaching the listeners stops clicks from reaching a target whose fields are now null.
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvNewFolderView.setOnClickListener(null);
    tvNewFolderView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}

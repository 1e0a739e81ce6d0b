/*
 * Binds MoveCredToGroupActivity's views and its click handler through ButterKnife. The constructor
 * finds each required view by id, casting it where the field has a type. It sends taps on move,
 * new folder, cancel and search to onClickView through DebouncingOnClickListener. The four
 * clickable views are kept so unbind can remove their listeners; unbind also clears the activity's
 * view fields and may be called only once.
 */
package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class MoveCredToGroupActivity_ViewBinding implements Unbinder {
  private MoveCredToGroupActivity target;

  private View tvMoveView;

  private View tvCancelView;

  private View tvNewfolderView;

  private View ivSearchView;

  public MoveCredToGroupActivity_ViewBinding(MoveCredToGroupActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoveCredToGroupActivity_ViewBinding(final MoveCredToGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_move, "field 'tvMove' and method 'onClickView'");
    target.tvMove = Utils.castView(view, R.id.tv_move, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    // ButterKnife's debouncing listener passes a tap on to doClick only when it is not a rapid
    // repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rvMainlist = Utils.findRequiredViewAsType(source, R.id.rv_mainlist, "field 'rvMainlist'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupName'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvGroupHier = Utils.findRequiredViewAsType(source, R.id.rv_grouphier, "field 'rvGroupHier'", RecyclerView.class);
    // tv_newfolder has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_newfolder, "method 'onClickView'");
    tvNewfolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickView'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoveCredToGroupActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMove = null;
    target.rvMainlist = null;
    target.tvGroupName = null;
    target.rlSearch = null;
    target.rvGroupHier = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through them.
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvNewfolderView.setOnClickListener(null);
    tvNewfolderView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}

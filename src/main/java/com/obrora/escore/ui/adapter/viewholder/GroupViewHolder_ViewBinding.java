/*
 * Connects a GroupViewHolder to its inflated layout. All seven views are looked up by id and
 * stored in the holder's fields. The more, select-mode and read-only views get debounced click
 * listeners that call the holder's OnClick. unbind clears those fields, detaches the three
 * listeners and marks the binding as used, so it can run only once.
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

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  /**
   * The three click targets are kept here so unbind can still remove their listeners after the
   * holder's own references are set to null.
   */
  private View viewTvMore;

  private View viewTvSelectMode;

  private View viewTvReadOnlyMode;

  public GroupViewHolder_ViewBinding(final GroupViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupName'", TextView.class);
    target.tvGroupNums = Utils.findRequiredViewAsType(source, R.id.tv_groupnums, "field 'tvGroupNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
    target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectmode, "field 'tvSelectMode' and method 'OnClick'");
    target.tvSelectMode = Utils.castView(view, R.id.tv_selectmode, "field 'tvSelectMode'", TextView.class);
    viewTvSelectMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The read-only label is clickable too, and its clicks reach OnClick through the same path as
    // the other two.
    view = Utils.findRequiredView(source, R.id.tv_readonlymode, "field 'tvReadOnlyMode' and method 'OnClick'");
    target.tvReadOnlyMode = Utils.castView(view, R.id.tv_readonlymode, "field 'tvReadOnlyMode'", TextView.class);
    viewTvReadOnlyMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The checkbox and the favourite icon are only looked up; neither gets a click listener here.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvGroupNums = null;
    target.ivMore = null;
    target.tvSelectMode = null;
    target.tvReadOnlyMode = null;
    target.cbSelect = null;
    target.ivFavorite = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvSelectMode.setOnClickListener(null);
    viewTvSelectMode = null;
    viewTvReadOnlyMode.setOnClickListener(null);
    viewTvReadOnlyMode = null;
  }
}

/*
 * Connects a GroupItemViewHolder to its item layout. The constructor looks up the four views by id
 * and stores them in the holder's fields. It attaches click listeners to the more and select-mode
 * views, and each listener calls the holder's OnClick. unbind reverses all of this. The
 * required-view helpers fail with the quoted field description if a view is missing or of the
 * wrong type.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class GroupItemViewHolder_ViewBinding implements Unbinder {
  private GroupItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's own field has been set to
   * null.
   */
  private View viewTvMore;

  private View viewTvSelectMode;

  public GroupItemViewHolder_ViewBinding(final GroupItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupName'", TextView.class);
    target.tvGroupNums = Utils.findRequiredViewAsType(source, R.id.tv_groupnums, "field 'tvGroupNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
    target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
    viewTvMore = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // OnClick once.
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
  }

  @Override
  public void unbind() {
    GroupItemViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvGroupNums = null;
    target.ivMore = null;
    target.tvSelectMode = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvSelectMode.setOnClickListener(null);
    viewTvSelectMode = null;
  }
}

/*
 * Fills the three view fields of a PhotoFilterItemViewHolder from its item layout and routes
 * debounced clicks on the rl_area container to the holder's onClick. unbind clears those fields
 * and the listener again and may run only once.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class PhotoFilterItemViewHolder_ViewBinding implements Unbinder {
  private PhotoFilterItemViewHolder target;

  private View rlAreaView;

  public PhotoFilterItemViewHolder_ViewBinding(final PhotoFilterItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivFilterType = Utils.findRequiredViewAsType(source, R.id.iv_filtertype, "field 'ivFilterType'", ImageView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filtername, "field 'tvFilterName'", TextView.class);
    target.tvSelectMode = Utils.findRequiredViewAsType(source, R.id.tv_selectmode, "field 'tvSelectMode'", TextView.class);
    // The clickable area is not a field of the holder; it is kept in rlAreaView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFilterItemViewHolder target = this.target;
    // After the first unbind target is null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterType = null;
    target.tvFilterName = null;
    target.tvSelectMode = null;

    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}

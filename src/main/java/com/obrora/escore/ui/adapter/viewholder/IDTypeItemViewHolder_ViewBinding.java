/*
 * Binds the three text views of an IDTypeItemViewHolder by id and clears them again in unbind; no
 * click listeners are attached.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class IDTypeItemViewHolder_ViewBinding implements Unbinder {
  private IDTypeItemViewHolder target;

  public IDTypeItemViewHolder_ViewBinding(IDTypeItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
  }

  @Override
  public void unbind() {
    IDTypeItemViewHolder target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSize = null;
    target.tvColor = null;
  }
}

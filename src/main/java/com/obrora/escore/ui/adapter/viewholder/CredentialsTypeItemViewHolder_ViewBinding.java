/*
 * Looks up the required type-name view in the row and stores it in CredentialsTypeItemViewHolder,
 * and a missing view makes the lookup throw.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class CredentialsTypeItemViewHolder_ViewBinding implements Unbinder {
    private CredentialsTypeItemViewHolder target;

    public CredentialsTypeItemViewHolder_ViewBinding(CredentialsTypeItemViewHolder target,
            View source) {
        this.target = target;

        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypeName'", TextView.class);
    }

    @Override
    public void unbind() {
        CredentialsTypeItemViewHolder target = this.target;
        // Clearing twice throws, and after the first call the holder no longer holds the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeName = null;
    }
}

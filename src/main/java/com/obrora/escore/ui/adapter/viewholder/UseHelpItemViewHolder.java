/*
 * Shows one help entry in a list row. The constructor finds the icon and title views and sends
 * clicks on the close view to the inherited listener, along with the current data and adapter
 * position. updateView fills the row from data. Both listener and data must be set before a click
 * or an update.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrora.escore.R;
import com.obrora.escore.ui.userguide.UseHelpItemMgr;
import com.obrora.modbase.adapter.CommonViewHolder;

public class UseHelpItemViewHolder extends CommonViewHolder<UseHelpItemMgr.UseHelpItemBean> {
    ImageView ivHelpIcon;
    TextView tvTitle;
    public UseHelpItemViewHolder(View itemView) {
        super(itemView);
        ivHelpIcon = itemView.findViewById(R.id.iv_docthumbnail);
        tvTitle = itemView.findViewById(R.id.tv_title);
        itemView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects where the row currently sits
                // in the adapter.
                listener.onClick(view,data,getAdapterPosition());
            }
        });
    }

    @Override
    protected int getLayouId() {
        return R.layout.rvitem_usehelp;
    }

    @Override
    protected void updateView() {
        Glide.with(itemView.getContext()).load(data.iconResId).into(ivHelpIcon);
        tvTitle.setText(data.title);
    }
}

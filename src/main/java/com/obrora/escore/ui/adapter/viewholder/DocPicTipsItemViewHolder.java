package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.modbase.adapter.ViewHolderBase;

/**
 * The hint row after the last page of a document: how to continue adding pages, and the shortcut
 * to lay the pages out as a puzzle. A tap on either part goes to the list listener's onClick with
 * the part's view (the row has no page, so the item is null).
 */
public class DocPicTipsItemViewHolder extends ViewHolderBase<DocPicItemEntity> {
    View llContinueAddTips;
    View llPuzzleTips;

    public DocPicTipsItemViewHolder(View itemView) {
        super(itemView);
        llContinueAddTips = itemView.findViewById(R.id.ll_contitueaddtips);
        llPuzzleTips = itemView.findViewById(R.id.ll_puzzletips);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v, null, getAdapterPosition());
                }
            }
        };
        if (llContinueAddTips != null) {
            llContinueAddTips.setOnClickListener(clickListener);
        }
        if (llPuzzleTips != null) {
            llPuzzleTips.setOnClickListener(clickListener);
        }
        // The row itself is no page: no tap or long press on it.
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        itemView.setClickable(false);
        itemView.setLongClickable(false);
    }

    @Override
    protected void updateView() {
    }
}

package com.obrora.modbase.adapter;

import android.view.View;

/**
 * Clicks on the rows of a list adapter.
 */
public interface OnRecyclerViewItemClickListener<T> {
    /**
     * A click on a child view of the row (a "more" button and the like).
     */
    void onClick(View view, T item, int position);

    /**
     * A click on the row itself.
     */
    void onItemClick(T item, int position);

    /**
     * A long press on the row.
     */
    void onItemLongClick(View view, T item, int position);
}

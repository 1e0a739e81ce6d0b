package com.obrora.modbase.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a RecyclerViewAdapterBase. The adapter hands it the item (data) and its position
 * (dataPosition) before each updateView(), and gives it the adapter (selectedAdapter, for the
 * selection state) and the listeners. A click on the row goes to listener.onItemClick, a long
 * press to listener.onItemLongClick; a subclass may set its own row click handler instead.
 */
public class ViewHolderBase<T> extends RecyclerView.ViewHolder {
    protected T data;
    protected int dataPosition = RecyclerView.NO_POSITION;
    protected RecyclerViewAdapterBase selectedAdapter;
    protected OnRecyclerViewItemClickListener<T> listener;
    protected OnItemSelectedListener<T> selectedListener;

    public ViewHolderBase(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data, getAdapterPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(itemView, data, getAdapterPosition());
                    return true;
                }
                return false;
            }
        });
    }

    public void setSelectedAdapter(RecyclerViewAdapterBase adapter) {
        this.selectedAdapter = adapter;
    }

    public void setSelectedListener(OnItemSelectedListener<T> selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setListener(OnRecyclerViewItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    /**
     * Stores the item and shows it.
     */
    public void setData(T data) {
        this.data = data;
        updateView();
    }

    /**
     * Shows data (and the selection state) in the row's views.
     */
    protected void updateView() {
    }
}

package com.obrora.modbase.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerViewAdapterBase whose rows are CommonViewHolders: every row gets an empty FrameLayout
 * (full width, height of its content) that the holder fills itself. viewHolderCreator makes the
 * holder; by default it creates the class given as the first type argument, so adapters with
 * several row types override it (and getItemViewType).
 */
public class CommonRecyclerViewAdapter<VH extends CommonViewHolder, T> extends RecyclerViewAdapterBase<VH, T> {

    public CommonRecyclerViewAdapter() {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout convertView = new FrameLayout(parent.getContext());
        convertView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VH holder = viewHolderCreator(parent, viewType, convertView);
        setupViewHolder(holder);
        initViewHolder(holder);
        return holder;
    }

    /**
     * Creates the row holder around convertView.
     */
    protected VH viewHolderCreator(ViewGroup parent, int viewType, View convertView) {
        return newViewHolder(convertView);
    }
}

package com.obrora.modbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Row whose itemView is a container (CommonRecyclerViewAdapter gives it an empty FrameLayout) that
 * the holder fills itself: the constructor calls inflateItemView(itemView), which by default
 * inflates getLayouId() into it. Subclasses that build their views differently (data binding,
 * views made in code) override inflateItemView. Note that it runs inside the super constructor,
 * before the subclass's own fields are initialised.
 */
public class CommonViewHolder<T> extends ViewHolderBase<T> {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof ViewGroup) {
            inflateItemView((ViewGroup) itemView);
        }
    }

    /**
     * The row layout for the default inflateItemView; 0 means none.
     */
    protected int getLayouId() {
        return 0;
    }

    /**
     * Fills the container with the row's views.
     */
    protected void inflateItemView(ViewGroup parent) {
        int layoutId = getLayouId();
        if (layoutId != 0) {
            LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, true);
        }
    }

    /**
     * Lets the row take the size of its content in both directions (for horizontal lists).
     */
    protected void setRootWrapContent() {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        itemView.setLayoutParams(lp);
    }

    /**
     * Lets the row take the height of its content; the width stays as it is.
     */
    protected void setRootVWrapContent() {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        itemView.setLayoutParams(lp);
    }
}

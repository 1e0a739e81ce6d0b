package com.obrora.modbase.adapter;

/**
 * Told whenever the selection of an item is set, with its new state.
 */
public interface OnItemSelectedListener<T> {
    void onItemSelected(T item, boolean selected);
}

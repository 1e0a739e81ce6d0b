package com.obrora.escore.ui.adapter;

/**
 * A row that shows when the user picks it up for drag sorting and when it is put down.
 */
public interface IOnDragVHListener {
    /**
     * The row has been picked up.
     */
    void onItemSelected();

    /**
     * The row has been dropped.
     */
    void onItemFinish();
}

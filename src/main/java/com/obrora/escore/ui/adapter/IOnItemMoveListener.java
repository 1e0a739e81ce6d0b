package com.obrora.escore.ui.adapter;

/**
 * An adapter whose rows can be moved by dragging: the row at fromPosition goes to toPosition.
 */
public interface IOnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}

/*
 * Callbacks that fire when a fast-scroll drag begins and when it ends.
 */
package com.obrora.escore.widget.fastscroll.interfaces;

public interface OnFastScrollStateChangeListener {
    void onFastScrollStart();

    void onFastScrollStop();

}

/*
 * Callback contract with a single method, invoked when the width and height change.
 */
package com.obrora.easyscanner.ui.widget.gif.listener;

public interface IPlayConfigListener {
    /**
     * 当宽高变化时自动回调
     */
    void onAspectChange();
}

/*
 * Stores the toolbar view passed to its constructor and does nothing else.
 */
package com.obrora.escore.floatview;

public class MainPresenter {
    IMainToolbarView mainToolbarView;

    public MainPresenter(IMainToolbarView mainToolbarView) {
        this.mainToolbarView = mainToolbarView;
    }
}

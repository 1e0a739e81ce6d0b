package com.obrora.modbase.mvp;

/**
 * Base of the presenters: holds the view (the screen's interface) it reports to.
 */
public class PresenterBase<V> {
    protected String TAG = getClass().getSimpleName();
    protected V view;

    public PresenterBase(V view) {
        this.view = view;
    }
}

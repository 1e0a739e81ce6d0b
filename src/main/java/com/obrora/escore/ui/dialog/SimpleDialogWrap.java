package com.obrora.escore.ui.dialog;

import android.content.Context;

/**
 * A BaseDialog for one-off dialogs written in place: it shows the layout given to the
 * constructor, and the caller's subclass sets up its views in initView() (calling super), after
 * the content view is in place. Subclasses using data binding override onSetContentView and
 * inflate getLayoutId() themselves.
 */
public class SimpleDialogWrap extends BaseDialog {
    final int layoutId;

    public SimpleDialogWrap(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public SimpleDialogWrap(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        initView();
    }

    /**
     * Sets up the dialog's views; runs once, when the dialog is first shown.
     */
    public void initView() {
    }
}

package com.obrora.modbase;

import android.content.Context;
import android.view.View;

import com.obrora.escore.ui.dialog.BaseDialog;

/**
 * A dialog made from a layout without a class of its own: create it with the layout, override
 * initView() to find the views and hook clicks (it runs once the content is set), and
 * onClick(View) to handle clicks routed to this dialog.
 */
public class SimpleDialogWrap extends BaseDialog implements View.OnClickListener {
    final int layoutId;

    public SimpleDialogWrap(Context context, int layoutId) {
        super(context);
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
     * Called once the content view is set.
     */
    public void initView() {
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Builds and immediately shows an AlertDialog from a layout, then delegates view setup and every
 * click to a caller-supplied callback.
 */
package com.obrora.escore.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class AlertDialogWrap implements View.OnClickListener {
    AlertDialog dialog;

    public interface IAlertDialogConfigCallback {
        void initView(AlertDialogWrap wrap, View rootView);

        void onViewClick(AlertDialogWrap wrap, View v);
    }

    IAlertDialogConfigCallback callback;

    /**
     * The wrap is itself a click listener, so initView can register it on views and their clicks
     * arrive at onViewClick together with the wrap.
     */
    @Override
    public void onClick(View v) {
        callback.onViewClick(this, v);
    }

    public AlertDialogWrap(Context context, int layoutId, IAlertDialogConfigCallback callback) {
        this.callback = callback;
        View rootView = View.inflate(context, layoutId, null);
        dialog = new AlertDialog.Builder(context).setView(rootView).create();
        // initView runs before show(), so the callback can bind views and listeners before the
        // dialog appears.
        callback.initView(this, rootView);

        dialog.show();
    }

    public void dimiss() {
        dialog.dismiss();
    }

}

/*
 * Shows a popup with save-to-album and share options above the view it is anchored to, and
 * forwards each tap to a DataExportHandler. The handler gets this helper's activity when it is
 * attached through setDataExportHandler.
 */
package com.obrora.escore.ui.export;

import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.modbase.BaseActivity;

public class DataExportPopViewHelper {

    DataExportHandler dataExportHandler;
    BaseActivity baseActivity;

    public DataExportPopViewHelper(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void show(final View v) {
        new PopWindWrap(baseActivity, R.layout.dialog_dataexport, new PopWindWrap.IPopupShowConfigCallback() {

            @Override
            public void initView(PopWindWrap popWindWrap, View layout) {
                // Both rows use the PopWindWrap as their click listener, which routes taps back to
                // onViewClick below.
                layout.findViewById(R.id.ll_savetoalbum).setOnClickListener(popWindWrap);
                layout.findViewById(R.id.ll_share).setOnClickListener(popWindWrap);
                int[] location = new int[2];
                // The anchor's screen coordinates are read here because showAtLocation places the
                // window in screen coordinates.
                v.getLocationOnScreen(location);
                popWindWrap.popupWindow.setFocusable(true);

                // centered horizontally on the anchor, just above it
                popWindWrap.popupWindow.showAtLocation(v, 0, location[0] - layout.getMeasuredWidth() / 2, location[1] - layout.getMeasuredHeight());
            }

            @Override
            public void onViewClick(PopWindWrap popWindWrap, View view) {
                // Without a handler, any tap just closes the popup. The field is read at tap time,
                // so a handler attached after show still takes effect.
                if (dataExportHandler == null) {
                    popWindWrap.dismiss();
                    return;
                }
                int viewId = view.getId();
                if (R.id.ll_savetoalbum == viewId) {
                    dataExportHandler.onSaveAlbumClick();
                    popWindWrap.dismiss();
                } else if (R.id.ll_share == viewId) {
                    dataExportHandler.onShareClick();
                    popWindWrap.dismiss();
                }
            }

        });
    }

    /**
     * Passing null clears the handler, and taps then only close the popup. A non-null handler is
     * given this helper's activity, which its dialogs and shares use.
     */
    public DataExportPopViewHelper setDataExportHandler(DataExportHandler handler) {
        this.dataExportHandler = handler;
        if (dataExportHandler == null)
            return this;
        dataExportHandler.setBaseActivity(baseActivity);
        return this;
    }

}

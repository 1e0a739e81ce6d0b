/*
 * Base export handler that holds the activity and has no-op save and share hooks for subclasses to
 * override.
 */
package com.obrora.escore.ui.export;

import com.obrora.modbase.BaseActivity;

public class DataExportHandler {

    public BaseActivity baseActivity;

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void onSaveAlbumClick() {

    }

    public void onShareClick() {

    }

}

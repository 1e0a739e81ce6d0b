package com.obrora.escore.utils;

import com.obrora.modbase.ModelHander;

import java.util.List;

/**
 * Pool-thread body of an asynchronous import driven by an ImportFilterConfig (size limit, quality,
 * source deletion): the resulting paths go to the listener on the UI thread (through
 * AlbumImportUtils$4$1).
 */
class AlbumImportUtils$4 implements Runnable {
    final AlbumImportUtils.ImportFilterConfig val$cfg;
    final AlbumImportUtils.IPhotoImportListener val$listener;

    AlbumImportUtils$4(AlbumImportUtils.ImportFilterConfig cfg, AlbumImportUtils.IPhotoImportListener listener) {
        this.val$cfg = cfg;
        this.val$listener = listener;
    }

    @Override
    public void run() {
        List<String> importedPhotos = AlbumImportUtils.photoImportAppPrivateDirFilter(val$cfg);
        ModelHander.runOnUiThread(new AlbumImportUtils$4$1(this, importedPhotos));
    }
}

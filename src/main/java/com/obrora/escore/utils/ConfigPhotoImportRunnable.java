package com.obrora.escore.utils;

import com.obrora.modbase.ModelHander;

import java.util.List;

/**
 * Pool-thread body of an asynchronous import driven by an ImportFilterConfig (size limit, quality,
 * source deletion): the resulting paths go to the listener on the UI thread (through
 * ConfigPhotoImportResultRunnable).
 */
class ConfigPhotoImportRunnable implements Runnable {
    final AlbumImportUtils.ImportFilterConfig cfg;
    final AlbumImportUtils.IPhotoImportListener listener;

    ConfigPhotoImportRunnable(AlbumImportUtils.ImportFilterConfig cfg, AlbumImportUtils.IPhotoImportListener listener) {
        this.cfg = cfg;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<String> importedPhotos = AlbumImportUtils.photoImportAppPrivateDirFilter(cfg);
        ModelHander.runOnUiThread(new ConfigPhotoImportResultRunnable(this, importedPhotos));
    }
}

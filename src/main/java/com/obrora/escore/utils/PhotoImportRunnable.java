package com.obrora.escore.utils;

import android.content.Context;
import android.net.Uri;

import com.obrora.modbase.ModelHander;

import java.util.List;

/**
 * Pool-thread body of an asynchronous album import: copies the picked images into appDstDir and
 * hands the resulting paths to the listener on the UI thread (through PhotoImportResultRunnable).
 */
class PhotoImportRunnable implements Runnable {
    final Context context;
    final List<Uri> fromPhotos;
    final String appDstDir;
    final AlbumImportUtils.IPhotoImportListener listener;

    PhotoImportRunnable(Context context, List<Uri> fromPhotos, String appDstDir, AlbumImportUtils.IPhotoImportListener listener) {
        this.context = context;
        this.fromPhotos = fromPhotos;
        this.appDstDir = appDstDir;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<String> importedPhotos = AlbumImportUtils.photoImportAppPrivateDirFilter(context, fromPhotos, appDstDir);
        ModelHander.runOnUiThread(new PhotoImportResultRunnable(this, importedPhotos));
    }
}

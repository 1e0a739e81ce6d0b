package com.obrora.escore.utils;

import android.content.Context;
import android.net.Uri;

import com.obrora.modbase.ModelHander;

import java.util.List;

/**
 * Pool-thread body of an asynchronous album import: copies the picked images into appDstDir and
 * hands the resulting paths to the listener on the UI thread (through AlbumImportUtils$3$1).
 */
class AlbumImportUtils$3 implements Runnable {
    final Context val$context;
    final List<Uri> val$fromPhotos;
    final String val$appDstDir;
    final AlbumImportUtils.IPhotoImportListener val$listener;

    AlbumImportUtils$3(Context context, List<Uri> fromPhotos, String appDstDir, AlbumImportUtils.IPhotoImportListener listener) {
        this.val$context = context;
        this.val$fromPhotos = fromPhotos;
        this.val$appDstDir = appDstDir;
        this.val$listener = listener;
    }

    @Override
    public void run() {
        List<String> importedPhotos = AlbumImportUtils.photoImportAppPrivateDirFilter(val$context, val$fromPhotos, val$appDstDir);
        ModelHander.runOnUiThread(new AlbumImportUtils$3$1(this, importedPhotos));
    }
}

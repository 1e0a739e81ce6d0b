/*
 * Holds an import runnable and its result list; running it passes that list to the runnable's
 * listener.
 */
package com.obrora.escore.utils;

import java.util.List;

class PhotoImportResultRunnable implements Runnable {
    final PhotoImportRunnable importRunnable;
    final List imgList;

    PhotoImportResultRunnable(PhotoImportRunnable importRunnable, List list) {
        this.importRunnable = importRunnable;
        this.imgList = list;
    }

    @Override
    public void run() {
        // The listener field is read only when run executes.
        this.importRunnable.listener.onImportOver(this.imgList);
    }
}

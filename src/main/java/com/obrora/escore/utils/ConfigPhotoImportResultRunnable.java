/*
 * Holds an import runnable and its result list; running it passes the list to that runnable's
 * listener.
 */
package com.obrora.escore.utils;

import java.util.List;

class ConfigPhotoImportResultRunnable implements Runnable {
    final ConfigPhotoImportRunnable importRunnable;
    final List imgList;

    ConfigPhotoImportResultRunnable(ConfigPhotoImportRunnable importRunnable, List list) {
        this.importRunnable = importRunnable;
        this.imgList = list;
    }

    @Override
    public void run() {
        // listener is read when run executes, not when this object is built.
        this.importRunnable.listener.onImportOver(this.imgList);
    }
}

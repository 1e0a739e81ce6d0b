package com.obrora.escore.utils;

import java.util.List;

/**
 * Delivers the import result to the enclosing listener; it is the body posted to the UI thread.
 */
class AlbumImportUtils$3$1 implements Runnable {
    final AlbumImportUtils$3 this$0;
    final List val$imgList;

    AlbumImportUtils$3$1(AlbumImportUtils$3 albumImportUtils$3, List list) {
        this.this$0 = albumImportUtils$3;
        this.val$imgList = list;
    }

    @Override
    public void run() {
        this.this$0.val$listener.onImportOver(this.val$imgList);
    }
}

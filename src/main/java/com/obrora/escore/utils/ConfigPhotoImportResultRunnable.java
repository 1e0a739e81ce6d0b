package com.obrora.escore.utils;

import java.util.List;

/**
 * Same as the sibling runnable: it hands imgList to the outer listener's onImportOver.
 */
class AlbumImportUtils$4$1 implements Runnable {
    final AlbumImportUtils$4 this$0;
    final List val$imgList;

    AlbumImportUtils$4$1(AlbumImportUtils$4 albumImportUtils$4, List list) {
        this.this$0 = albumImportUtils$4;
        this.val$imgList = list;
    }

    @Override
    public void run() {
        this.this$0.val$listener.onImportOver(this.val$imgList);
    }
}

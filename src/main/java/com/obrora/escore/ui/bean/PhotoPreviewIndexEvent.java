/*
 * Event carrying the index of the photo to show in a preview.
 */
package com.obrora.escore.ui.bean;

public class PhotoPreviewIndexEvent {
    public PhotoPreviewIndexEvent(int index) {
        previewIndex = index;
    }
    public int previewIndex = 0;
}

/*
 * Callback for when an image object gets selected or the selection is cleared.
 */
package com.obrora.escore.widget.imgedit.img;

public interface OnImgObjectSelectedListener {
    void onObjectSelected(ImgObject imgObject);
    void onObjectUnSelected();
}

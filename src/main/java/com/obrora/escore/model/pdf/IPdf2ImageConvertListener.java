/*
 * Listener for conversion start, per-page progress, completion and failure by result code.
 */
package com.obrora.escore.model.pdf;

public interface IPdf2ImageConvertListener {
    public void onConvertStart(int pdfPageCount);
    public void onConvertProgress(int convertNum,int pdfPageCount);
    public void onConvertComplete();
    public void onFailed(int resultCode);
}

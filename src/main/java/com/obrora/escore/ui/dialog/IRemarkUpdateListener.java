/*
 * Declares two no-argument callbacks, one for replacing a remark image and one for a remark
 * update.
 */
package com.obrora.escore.ui.dialog;

public interface IRemarkUpdateListener {
    void onReplaceRemarkImg();
    void onRemarkUpdate();
}

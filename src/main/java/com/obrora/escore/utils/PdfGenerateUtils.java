/*
 * Only holds a callback interface that reports whether PDF generation finished or failed.
 */
package com.obrora.escore.utils;

public class PdfGenerateUtils {

    public interface IPdfGenerateDialogListener{
        //pdf 生成完成
        void onGenerateOver();
        void onGenerateFailed();
    }
}

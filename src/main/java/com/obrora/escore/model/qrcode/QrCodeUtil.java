/*
 * Tells whether a barcode format is two-dimensional: only QR_CODE and DATA_MATRIX count, and the
 * int overload first maps the value through BarcodeFormat.fromInteger.
 */
package com.obrora.escore.model.qrcode;

import com.obrora.pscannerlib.qrcode.BarcodeFormat;

public class QrCodeUtil {
    public static boolean isTwo2dCode(BarcodeFormat format) {
        switch (format) {
            case QR_CODE:
            case DATA_MATRIX:
                return true;
            default:
                return false;
        }
    }
    public static boolean isTwo2dCode(int fortmat) {
        return isTwo2dCode(BarcodeFormat.fromInteger(fortmat));
    }
}

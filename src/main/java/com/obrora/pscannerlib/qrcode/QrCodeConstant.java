/*
 * Named integer result codes for QR detection: success, blurry image and not found.
 */
package com.obrora.pscannerlib.qrcode;

public class QrCodeConstant {
    public static int RESULT_SUCCESS = 0;
    public static int RESULT_BLURRY = 1;
    public static int RESULT_NOTFOUND = 2;
}

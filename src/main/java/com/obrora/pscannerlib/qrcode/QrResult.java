/*
 * Mutable holder for one detection outcome: a result code, decoded text and a format number, which
 * default to 0, null and 0.
 */
package com.obrora.pscannerlib.qrcode;

public class QrResult {
    public int resultCode = 0;
    public String resultText = null;
    public int resultFormat = 0;
}

/*
 * Lists barcode symbologies with fixed integer codes 0 to 16 in declaration order; these numbers
 * are what QrCodeUtils passes to its native decoder.
 */
package com.obrora.pscannerlib.qrcode;

public enum BarcodeFormat {
    AZTEC(0),
    CODABAR(1),
    CODE_39(2),
    CODE_93(3),
    CODE_128(4),
    DATA_MATRIX(5),
    EAN_8(6),
    EAN_13(7),
    ITF(8),
    MAXICODE(9),
    PDF_417(10),
    QR_CODE(11),
    RSS_14(12),
    RSS_EXPANDED(13),
    UPC_A(14),
    UPC_E(15),
    UPC_EAN_EXTENSION(16);

    public int value = 0;
    BarcodeFormat(int intValue) {
        this.value = intValue;
    }

    /**
     * Scans all constants in order and returns null for any value with no match, such as 17 or -1,
     * so callers must check the result.
     */
    public static BarcodeFormat fromInteger(int intValue) {
        BarcodeFormat[] fa = BarcodeFormat.values();
        for (BarcodeFormat item: fa) {
            if (item.value == intValue) {
                return item;
            }
        }
        return null;
    }

}

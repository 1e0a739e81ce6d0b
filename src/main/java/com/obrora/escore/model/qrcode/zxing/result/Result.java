package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.BarcodeFormat;

/**
 * A decoded barcode as the result parsers see it: the text, the raw bytes when the decoder gave
 * them (may be null) and the symbology. Parsing only looks at the text.
 */
public final class Result {
    private final String text;
    private final byte[] rawBytes;
    private final BarcodeFormat format;
    private final long timestamp;

    public Result(String text, byte[] rawBytes, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.format = format;
        this.timestamp = System.currentTimeMillis();
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The same result in the zxing library's own form, which its parsers take.
     */
    com.google.zxing.Result toZxingResult() {
        return new com.google.zxing.Result(text == null ? "" : text, rawBytes, null, format, timestamp);
    }

    @Override
    public String toString() {
        return text;
    }
}

package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.client.result.ParsedResultType;

/**
 * A book's ISBN (an EAN-13 starting with 978 or 979).
 */
public final class ISBNParsedResult extends ParsedResult {
    private final String isbn;

    public ISBNParsedResult(String isbn) {
        super(ParsedResultType.ISBN);
        this.isbn = isbn;
    }

    public String getISBN() {
        return isbn;
    }

    @Override
    public String getDisplayResult() {
        return isbn;
    }
}

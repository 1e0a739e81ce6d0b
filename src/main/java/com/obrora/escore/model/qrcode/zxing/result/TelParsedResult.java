package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.client.result.ParsedResultType;

/**
 * A telephone number, with its tel: URI and an optional title.
 */
public final class TelParsedResult extends ParsedResult {
    private final String number;
    private final String telURI;
    private final String title;

    public TelParsedResult(String number, String telURI, String title) {
        super(ParsedResultType.TEL);
        this.number = number;
        this.telURI = telURI;
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public String getTelURI() {
        return telURI;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(20);
        maybeAppend(number, result);
        maybeAppend(title, result);
        return result.toString();
    }
}

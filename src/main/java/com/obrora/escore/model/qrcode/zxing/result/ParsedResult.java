package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.client.result.ParsedResultType;

/**
 * Base of the app's parsed barcode contents. The type (URI, TEL, WIFI ...) and the display text
 * come from zxing's ParsedResult; the subclasses here have public constructors so that the app can
 * also build them from its own stored data or edit forms.
 */
public abstract class ParsedResult extends com.google.zxing.client.result.ParsedResult {

    protected ParsedResult(ParsedResultType type) {
        super(type);
    }
}

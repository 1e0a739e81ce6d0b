package com.obrora.escore.model.qrcode.zxing.result;

/**
 * Any parsed type the app has no class of its own for (URI, text, SMS, geo, calendar ...): keeps
 * zxing's type and display text.
 */
final class OtherParsedResult extends ParsedResult {
    private final com.google.zxing.client.result.ParsedResult inner;

    OtherParsedResult(com.google.zxing.client.result.ParsedResult inner) {
        super(inner.getType());
        this.inner = inner;
    }

    com.google.zxing.client.result.ParsedResult getInner() {
        return inner;
    }

    @Override
    public String getDisplayResult() {
        return inner.getDisplayResult();
    }
}

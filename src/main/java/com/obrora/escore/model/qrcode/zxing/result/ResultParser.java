package com.obrora.escore.model.qrcode.zxing.result;

/**
 * Classifies the text of a decoded barcode. The parsing itself is zxing's
 * (com.google.zxing.client.result.ResultParser, which tries vCard, MECARD, e-mail, tel, SMS,
 * Wi-Fi, geo, ISBN, product, URI ... in turn and falls back to text); the result is handed back
 * as the app's own ParsedResult classes.
 */
public abstract class ResultParser {

    protected ResultParser() {
    }

    public static ParsedResult parseResult(Result theResult) {
        com.google.zxing.client.result.ParsedResult parsed =
                com.google.zxing.client.result.ResultParser.parseResult(theResult.toZxingResult());
        return convert(parsed);
    }

    static ParsedResult convert(com.google.zxing.client.result.ParsedResult parsed) {
        if (parsed instanceof com.google.zxing.client.result.AddressBookParsedResult) {
            return AddressBookParsedResult.from((com.google.zxing.client.result.AddressBookParsedResult) parsed);
        } else if (parsed instanceof com.google.zxing.client.result.EmailAddressParsedResult) {
            return EmailAddressParsedResult.from((com.google.zxing.client.result.EmailAddressParsedResult) parsed);
        } else if (parsed instanceof com.google.zxing.client.result.ISBNParsedResult) {
            return new ISBNParsedResult(((com.google.zxing.client.result.ISBNParsedResult) parsed).getISBN());
        } else if (parsed instanceof com.google.zxing.client.result.ProductParsedResult) {
            com.google.zxing.client.result.ProductParsedResult p = (com.google.zxing.client.result.ProductParsedResult) parsed;
            return new ProductParsedResult(p.getProductID(), p.getNormalizedProductID());
        } else if (parsed instanceof com.google.zxing.client.result.TelParsedResult) {
            com.google.zxing.client.result.TelParsedResult t = (com.google.zxing.client.result.TelParsedResult) parsed;
            return new TelParsedResult(t.getNumber(), t.getTelURI(), t.getTitle());
        } else if (parsed instanceof com.google.zxing.client.result.WifiParsedResult) {
            com.google.zxing.client.result.WifiParsedResult w = (com.google.zxing.client.result.WifiParsedResult) parsed;
            return new WifiParsedResult(w.getNetworkEncryption(), w.getSsid(), w.getPassword(), w.isHidden());
        }
        return new OtherParsedResult(parsed);
    }

    /**
     * True when value is exactly length characters long and all of them are 0-9.
     */
    public static boolean isStringOfDigits(CharSequence value, int length) {
        if (value == null || length <= 0 || length != value.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}

package com.obrora.escore.model.qrcode.zxing.result;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * URI checks used when the user types a website for a code.
 */
public final class URIResultParser extends ResultParser {
    // scheme followed by ':' ("http:", "ftp:", "market:" ...)
    private static final Pattern URL_WITH_PROTOCOL_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9+-.]+:");
    // host name with 1-6 labels and a top level domain, then optional port, then path, query or end
    private static final Pattern URL_WITHOUT_PROTOCOL_PATTERN = Pattern.compile(
            "([a-zA-Z0-9\\-]+\\.){1,6}[a-zA-Z]{2,}" + "(:\\d{1,5})?" + "(/|\\?|$)");

    private URIResultParser() {
    }

    /**
     * True for text that looks like a link: "scheme:..." with no spaces, or a bare host name such as
     * "www.example.com/path". Leading and trailing blanks are ignored.
     */
    public static boolean isBasicallyValidURI(String uri) {
        if (uri == null) {
            return false;
        }
        uri = uri.trim();
        if (uri.isEmpty() || uri.contains(" ")) {
            return false;
        }
        Matcher m = URL_WITH_PROTOCOL_PATTERN.matcher(uri);
        if (m.find() && m.start() == 0) {
            return true;
        }
        m = URL_WITHOUT_PROTOCOL_PATTERN.matcher(uri);
        return m.find() && m.start() == 0;
    }
}

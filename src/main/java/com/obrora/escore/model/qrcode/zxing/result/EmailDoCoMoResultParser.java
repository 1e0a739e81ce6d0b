package com.obrora.escore.model.qrcode.zxing.result;

import java.util.regex.Pattern;

/**
 * E-mail address check used by the e-mail code form (DoCoMo MATMSG rules: the address is made of
 * letters, digits and the atext punctuation, and holds an '@').
 */
public final class EmailDoCoMoResultParser extends ResultParser {
    private static final Pattern ATEXT_ALPHANUMERIC = Pattern.compile("[a-zA-Z0-9@.!#$%&'*+\\-/=?^_`{|}~]+");

    private EmailDoCoMoResultParser() {
    }

    public static boolean isBasicallyValidEmailAddress(String email) {
        return email != null && ATEXT_ALPHANUMERIC.matcher(email).matches() && email.indexOf('@') >= 0;
    }
}

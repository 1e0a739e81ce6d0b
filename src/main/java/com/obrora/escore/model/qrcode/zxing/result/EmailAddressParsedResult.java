package com.obrora.escore.model.qrcode.zxing.result;

import com.google.zxing.client.result.ParsedResultType;

/**
 * An e-mail to write: recipients, copies, subject and body (mailto:, MATMSG:, SMTP:).
 */
public final class EmailAddressParsedResult extends ParsedResult {
    private final String[] tos;
    private final String[] ccs;
    private final String[] bccs;
    private final String subject;
    private final String body;

    public EmailAddressParsedResult(String to) {
        this(new String[]{to}, null, null, null, null);
    }

    public EmailAddressParsedResult(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    static EmailAddressParsedResult from(com.google.zxing.client.result.EmailAddressParsedResult r) {
        return new EmailAddressParsedResult(r.getTos(), r.getCCs(), r.getBCCs(), r.getSubject(), r.getBody());
    }

    /**
     * The first recipient, or null when there is none.
     */
    public String getEmailAddress() {
        return tos == null || tos.length == 0 ? null : tos[0];
    }

    public String[] getTos() {
        return tos;
    }

    public String[] getCCs() {
        return ccs;
    }

    public String[] getBCCs() {
        return bccs;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String getDisplayResult() {
        StringBuilder result = new StringBuilder(30);
        maybeAppend(tos, result);
        maybeAppend(ccs, result);
        maybeAppend(bccs, result);
        maybeAppend(subject, result);
        maybeAppend(body, result);
        return result.toString();
    }
}

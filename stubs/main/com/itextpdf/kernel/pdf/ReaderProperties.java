package com.itextpdf.kernel.pdf;

/**
 * Replacement for iText 7's ReaderProperties (iText is marked not to use): the password to open an
 * encrypted PDF with.
 */
public class ReaderProperties {
    byte[] password;

    public ReaderProperties setPassword(byte[] password) {
        this.password = password;
        return this;
    }
}

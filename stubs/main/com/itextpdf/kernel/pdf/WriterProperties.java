package com.itextpdf.kernel.pdf;

/**
 * Replacement for iText 7's WriterProperties (iText is marked not to use): the standard
 * encryption of the PDF to write, with iText's values (permissions as the PDF P bits, e.g. 2052 =
 * printing; algorithm 0 RC4-40, 1 RC4-128, 2 AES-128, 3 AES-256, plus 8 = metadata not encrypted,
 * which PDFBox does not offer and is ignored).
 */
public class WriterProperties {
    byte[] userPassword;
    byte[] ownerPassword;
    int permissions;
    int encryptionAlgorithm;
    boolean encrypt;

    public WriterProperties setStandardEncryption(byte[] userPassword, byte[] ownerPassword, int permissions,
                                                  int encryptionAlgorithm) {
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
        this.permissions = permissions;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.encrypt = true;
        return this;
    }

    public boolean isStandardEncryptionUsed() {
        return encrypt;
    }
}

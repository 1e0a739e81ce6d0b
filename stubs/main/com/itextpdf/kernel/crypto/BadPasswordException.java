package com.itextpdf.kernel.crypto;

/**
 * Replacement for iText 7's BadPasswordException (iText is marked not to use; reading is done by
 * Apache PDFBox). Unchecked, as in iText: a PDF that needs a password was opened without the right
 * one, or was opened for rewriting without its owner password.
 */
public class BadPasswordException extends RuntimeException {
    public static final String BadUserPassword = "Bad user password. Password is not provided or wrong password provided. Correct password should be passed to PdfReader constructor with properties. See ReaderProperties#setPassword() method.";
    public static final String PdfReaderNotOpenedWithOwnerPassword = "PdfReader is not opened with owner password";

    public BadPasswordException(String message) {
        super(message);
    }

    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}

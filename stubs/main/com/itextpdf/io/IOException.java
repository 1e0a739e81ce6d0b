package com.itextpdf.io;

/**
 * Replacement for iText 7's com.itextpdf.io.IOException (iText is marked not to use; the
 * replacement classes of com.itextpdf hand on to Apache PDFBox). Unchecked, as in iText: thrown
 * for an image that cannot be read and, with the message "Cannot write bytes.", when the PDF
 * cannot be written.
 */
public class IOException extends RuntimeException {
    public static final String CannotWriteBytes = "Cannot write bytes.";
    public static final String ImageFormatCannotBeRecognized = "Image format cannot be recognized.";
    public static final String IoException = "I/O exception.";

    public IOException(String message) {
        super(message);
    }

    public IOException(String message, Throwable cause) {
        super(message, cause);
    }
}

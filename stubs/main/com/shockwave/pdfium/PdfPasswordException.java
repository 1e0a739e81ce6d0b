package com.shockwave.pdfium;

import java.io.IOException;

/**
 * Replacement for pdfium-android's PdfPasswordException (its native library is Android-only; the
 * replacement hands on to Apache PDFBox): the PDF needs a password and none or a wrong one was
 * given.
 */
public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String detailMessage) {
        super(detailMessage);
    }
}

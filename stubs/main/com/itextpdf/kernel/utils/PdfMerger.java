package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;

/**
 * Replacement for iText 7's PdfMerger (iText is marked not to use): appends pages of other
 * documents to the destination with PDFBox's importPage. A merged source may be closed right after
 * merge, as with iText: it stays open underneath until the destination is written.
 */
public class PdfMerger {
    private final PdfDocument destination;

    public PdfMerger(PdfDocument destination) {
        this.destination = destination;
    }

    /** Appends pages fromPage..toPage (from 1, inclusive) of from. */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        destination.appendPages(from, fromPage, toPage);
        return this;
    }
}

package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * Replacement for iText 7's PdfPage (iText is marked not to use): one PDFBox page of a
 * PdfDocument.
 */
public class PdfPage {
    final PdfDocument document;
    final PDPage page;

    PdfPage(PdfDocument document, PDPage page) {
        this.document = document;
        this.page = page;
    }

    public PdfDocument getDocument() {
        return document;
    }

    public PDPage getPDPage() {
        return page;
    }

    /** The media box, with width and height swapped when the page is turned by 90 or 270 degrees. */
    public Rectangle getPageSizeWithRotation() {
        PDRectangle box = page.getMediaBox();
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            return new Rectangle(box.getLowerLeftY(), box.getLowerLeftX(), box.getHeight(), box.getWidth());
        }
        return new Rectangle(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
    }

    public Rectangle getPageSize() {
        PDRectangle box = page.getMediaBox();
        return new Rectangle(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
    }
}

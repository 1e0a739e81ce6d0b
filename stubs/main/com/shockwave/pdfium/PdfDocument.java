package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Replacement for pdfium-android's PdfDocument: an open PDF, held as a PDFBox document with its
 * renderer. Made by PdfiumCore.newDocument, released by PdfiumCore.closeDocument.
 */
public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }
}

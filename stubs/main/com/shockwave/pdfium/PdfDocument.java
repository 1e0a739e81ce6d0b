package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Replacement for pdfium-android's PdfDocument: an open PDF, held as a PDFBox document with its
 * renderer. Made by PdfiumCore.newDocument, released by PdfiumCore.closeDocument.
 */
public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;
    /** Closed with the document, as pdfium does. */
    final ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(PDDocument document, ParcelFileDescriptor parcelFileDescriptor) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
        this.parcelFileDescriptor = parcelFileDescriptor;
    }
}

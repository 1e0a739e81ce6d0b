package com.itextpdf.kernel.pdf;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Replacement for iText 7's PdfWriter (iText is marked not to use): where the PDF goes and how it
 * is encrypted. A file name is opened at once, as iText does; PdfDocument.close writes and closes
 * the stream.
 */
public class PdfWriter {
    final OutputStream outputStream;
    final WriterProperties properties;

    public PdfWriter(String filename) throws FileNotFoundException {
        this(filename, new WriterProperties());
    }

    public PdfWriter(String filename, WriterProperties properties) throws FileNotFoundException {
        this(new BufferedOutputStream(new FileOutputStream(filename)), properties);
    }

    public PdfWriter(OutputStream outputStream) {
        this(outputStream, new WriterProperties());
    }

    public PdfWriter(OutputStream outputStream, WriterProperties properties) {
        this.outputStream = outputStream;
        this.properties = properties != null ? properties : new WriterProperties();
    }
}

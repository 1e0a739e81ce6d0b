package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Replacement for iText 7's PdfReader (iText is marked not to use): the file to read and the
 * password to read it with. The file must exist and be readable; PdfDocument opens it with PDFBox.
 */
public class PdfReader {
    final File file;
    final ReaderProperties properties;

    public PdfReader(String filename) throws IOException {
        this(filename, new ReaderProperties());
    }

    public PdfReader(String filename, ReaderProperties properties) throws IOException {
        this.file = new File(filename);
        this.properties = properties != null ? properties : new ReaderProperties();
        if (!file.isFile() || !file.canRead()) {
            throw new FileNotFoundException(filename + " not found as file or resource.");
        }
    }
}

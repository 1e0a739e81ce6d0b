package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.kernel.geom.AffineTransform;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfPage;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.util.Matrix;

import java.io.Closeable;

/**
 * Replacement for iText 7's PdfCanvas (iText is marked not to use): draws on a page through a
 * PDFBox content stream appended to the page. The stream is closed by the document when the next
 * page is added or the document is closed, as iText flushes it.
 */
public class PdfCanvas implements Closeable {
    private final PDDocument document;
    private final PDPageContentStream stream;
    private boolean closed;

    public PdfCanvas(PdfPage page) {
        document = page.getDocument().getPDDocument();
        try {
            stream = new PDPageContentStream(document, page.getPDPage(),
                    PDPageContentStream.AppendMode.APPEND, true, true);
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.IOException(com.itextpdf.io.IOException.IoException, e);
        }
        page.getDocument().registerCanvas(this);
    }

    public PdfCanvas saveState() {
        try {
            stream.saveGraphicsState();
        } catch (java.io.IOException e) {
            throw wrap(e);
        }
        return this;
    }

    public PdfCanvas restoreState() {
        try {
            stream.restoreGraphicsState();
        } catch (java.io.IOException e) {
            throw wrap(e);
        }
        return this;
    }

    public PdfCanvas concatMatrix(AffineTransform transform) {
        float[] m = new float[6];
        transform.getMatrix(m);
        try {
            stream.transform(new Matrix(m[0], m[1], m[2], m[3], m[4], m[5]));
        } catch (java.io.IOException e) {
            throw wrap(e);
        }
        return this;
    }

    /**
     * Draws the image stretched over the rectangle (x, y, width, height in points). Inline images
     * are not made; the image is always an XObject.
     */
    public PdfCanvas addImage(ImageData image, Rectangle rect, boolean asInline) {
        try {
            stream.drawImage(image.toXObject(document), rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        } catch (java.io.IOException e) {
            throw wrap(e);
        }
        return this;
    }

    private static com.itextpdf.io.IOException wrap(java.io.IOException e) {
        return new com.itextpdf.io.IOException(com.itextpdf.io.IOException.CannotWriteBytes, e);
    }

    /** Ends the content stream; later drawing fails. */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            try {
                stream.close();
            } catch (java.io.IOException e) {
                throw wrap(e);
            }
        }
    }
}

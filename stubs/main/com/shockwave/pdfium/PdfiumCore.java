package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Replacement for pdfium-android's PdfiumCore (its .so files are Android-only, and it lacks the
 * closePage(PdfDocument, int) the code calls), handing on to Apache PDFBox: opens a PDF from a file
 * descriptor (with a password too), tells the page count and page sizes in pixels at the screen's
 * density, and renders a page into an android.graphics.Bitmap (PDFBox renders to a BufferedImage,
 * whose pixels are copied with Bitmap.setPixels).
 */
public class PdfiumCore {
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        int dpi = ctx.getResources().getDisplayMetrics().densityDpi;
        mCurrentDpi = dpi > 0 ? dpi : 160;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * Reads the whole file behind fd (from its start) and opens it; PdfPasswordException when it
     * needs a password that is missing or wrong, IOException when it is not a readable PDF.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes = readAll(fd);
        try {
            PDDocument document = PDDocument.load(bytes, password == null ? "" : password, null, null,
                    MemoryUsageSetting.setupMainMemoryOnly());
            return new PdfDocument(document, fd);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        } catch (IOException e) {
            throw new IOException("cannot create document: " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(ParcelFileDescriptor fd) throws IOException {
        // Not closed here: the descriptor stays open until closeDocument, as with pdfium.
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        in.getChannel().position(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Opens a page for rendering; PDFBox needs no per-page state, so this only checks the index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            doc.document.getPage(pageIndex);
            return pageIndex + 1L;
        }
    }

    public void closePage(PdfDocument doc, int pageIndex) {
        // nothing is held per page
    }

    /** The page size in pixels at the screen density, with the page rotation applied. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (doc) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            float width = box.getWidth();
            float height = box.getHeight();
            int rotation = ((page.getRotation() % 360) + 360) % 360;
            if (rotation == 90 || rotation == 270) {
                float t = width;
                width = height;
                height = t;
            }
            return new Size((int) (width * mCurrentDpi / 72f), (int) (height * mCurrentDpi / 72f));
        }
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page, on white, stretched over (startX, startY, drawSizeX, drawSizeY) of bitmap;
     * the part of that area outside the bitmap is cut off.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int right = Math.min(bitmap.getWidth(), startX + drawSizeX);
        int bottom = Math.min(bitmap.getHeight(), startY + drawSizeY);
        if (right <= left || bottom <= top) {
            return;
        }
        BufferedImage image = new BufferedImage(right - left, bottom - top, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            // PDFBox clears the page area with the background colour before drawing
            g.setBackground(Color.WHITE);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.translate(startX - left, startY - top);
            synchronized (doc) {
                PDPage page = doc.document.getPage(pageIndex);
                PDRectangle box = page.getCropBox();
                int rotation = ((page.getRotation() % 360) + 360) % 360;
                float pageWidth = rotation == 90 || rotation == 270 ? box.getHeight() : box.getWidth();
                float pageHeight = rotation == 90 || rotation == 270 ? box.getWidth() : box.getHeight();
                doc.renderer.renderPageToGraphics(pageIndex, g, drawSizeX / pageWidth, drawSizeY / pageHeight);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot render page " + pageIndex + ": " + e.getMessage(), e);
        } finally {
            g.dispose();
        }
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        bitmap.setPixels(pixels, 0, image.getWidth(), left, top, image.getWidth(), image.getHeight());
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
            }
            // as pdfium does, the document owns the descriptor it was opened from
            try {
                if (doc.parcelFileDescriptor != null) {
                    doc.parcelFileDescriptor.close();
                }
            } catch (IOException | RuntimeException ignored) {
                // a host that cannot close it (e.g. a JVM without access to FileDescriptor.fd)
            }
        }
    }
}

package com.itextpdf.io.image;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replacement for iText 7's ImageData (iText is marked not to use): the bytes of a JPEG, PNG, GIF,
 * BMP or TIFF image with its pixel size. A PdfCanvas turns it into a PDFBox image XObject, once per
 * document, so an image drawn on many pages is stored once.
 */
public class ImageData {
    private final byte[] data;
    private final String type;
    private final float width;
    private final float height;
    private boolean interpolation;
    private final Map<PDDocument, PDImageXObject> xObjects = new WeakHashMap<>();

    ImageData(byte[] data, String type, int width, int height) {
        this.data = data;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public byte[] getData() {
        return data;
    }

    /** "jpeg", "png", "gif", "bmp" or "tiff". */
    public String getOriginalType() {
        return type;
    }

    public boolean isInterpolation() {
        return interpolation;
    }

    public void setInterpolation(boolean interpolation) {
        this.interpolation = interpolation;
    }

    /** The image as an XObject of document, made on first use. */
    public synchronized PDImageXObject toXObject(PDDocument document) throws java.io.IOException {
        PDImageXObject xObject = xObjects.get(document);
        if (xObject == null) {
            xObject = PDImageXObject.createFromByteArray(document, data, "image." + type);
            xObject.setInterpolate(interpolation);
            xObjects.put(document, xObject);
        }
        return xObject;
    }
}

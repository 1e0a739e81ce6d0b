package com.itextpdf.io.image;

import com.itextpdf.io.IOException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Replacement for iText 7's ImageDataFactory (iText is marked not to use): reads an image file or
 * PNG bytes into an ImageData, its type found from the first bytes and its size from the image
 * header. A file that cannot be read or an unknown format throws com.itextpdf.io.IOException, as
 * in iText.
 */
public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(String filename) throws MalformedURLException {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filename).toPath());
        } catch (java.io.IOException e) {
            throw new IOException(IOException.IoException, e);
        }
        return create(data);
    }

    public static ImageData createPng(byte[] bytes) {
        if (!"png".equals(typeOf(bytes))) {
            throw new IOException("PNG image expected.");
        }
        return create(bytes);
    }

    public static ImageData create(byte[] bytes) {
        String type = typeOf(bytes);
        if (type == null) {
            throw new IOException(IOException.ImageFormatCannotBeRecognized);
        }
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                throw new IOException(IOException.ImageFormatCannotBeRecognized);
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in, true, true);
                return new ImageData(bytes, type, reader.getWidth(0), reader.getHeight(0));
            } finally {
                reader.dispose();
            }
        } catch (java.io.IOException e) {
            throw new IOException(IOException.IoException, e);
        }
    }

    private static String typeOf(byte[] b) {
        if (b == null || b.length < 4) {
            return null;
        }
        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "jpeg";
        }
        if ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "gif";
        }
        if (b[0] == 'B' && b[1] == 'M') {
            return "bmp";
        }
        if ((b[0] == 'I' && b[1] == 'I' && b[2] == 42 && b[3] == 0) || (b[0] == 'M' && b[1] == 'M' && b[2] == 0 && b[3] == 42)) {
            return "tiff";
        }
        return null;
    }
}

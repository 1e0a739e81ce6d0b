package com.obrora.gifutil.encode;

import android.graphics.Bitmap;

import com.obrora.modbase.BaseLog;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an animated GIF89a, frame by frame: start(...) writes the header, each addFrame(...)
 * quantizes the frame to 256 colours (NeuQuant) and writes it LZW-compressed, finish() writes the
 * trailer. The first frame's palette is the global colour table; later frames carry a local one.
 * Delay, size, repeat, disposal and quality are set before or between frames.
 */
public class AnimatedGifEncoder {
    protected static final String TAG = "AnimatedGifEncoder";

    protected int width; // image size
    protected int height;
    /** Colour (0xRRGGBB) to mark transparent, -1 for none. */
    protected int transparent = -1;
    protected int transIndex; // transparent index in colour table
    /**
     * Loop count written in the NETSCAPE2.0 extension: 0 loops forever, -1 writes no extension
     * (play once). Defaults to an endless loop, the usual expectation for a made animation.
     */
    protected int repeat = 0;
    protected int delay = 0; // frame delay (hundredths)
    protected boolean started = false; // ready to output frames
    protected OutputStream out;
    protected Bitmap image; // current frame
    protected byte[] pixels; // BGR byte array from frame
    protected byte[] indexedPixels; // converted frame indexed to palette
    protected int colorDepth; // number of bit planes
    protected byte[] colorTab; // RGB palette
    protected boolean[] usedEntry = new boolean[256]; // active palette entries
    protected int palSize = 7; // colour table size (bits-1)
    protected int dispose = -1; // disposal code (-1 = use default)
    protected boolean closeStream = false; // close stream when finished
    protected boolean firstFrame = true;
    protected boolean sizeSet = false; // if false, get size from first frame
    protected int sample = 10; // default sample interval for quantizer

    /**
     * Sets the delay after each following frame, in milliseconds; GIF stores hundredths, so 500
     * becomes 50.
     */
    public void setDelay(int ms) {
        delay = Math.round(ms / 10.0f);
    }

    /**
     * GIF disposal method for the following frames (0..7); without a call the default is "no
     * action", or "restore to background" when a transparent colour is set.
     */
    public void setDispose(int code) {
        if (code >= 0) {
            dispose = code;
        }
    }

    /**
     * Number of times the animation plays: 0 forever, -1 once (no loop extension). Must be set
     * before the first frame is written.
     */
    public void setRepeat(int iter) {
        repeat = iter;
    }

    /**
     * Colour (0xRRGGBB, alpha ignored) shown as transparent in the following frames; the palette
     * entry closest to it is used. -1 turns transparency off.
     */
    public void setTransparent(int color) {
        transparent = color == -1 ? -1 : (color & 0xffffff);
    }

    /**
     * Adds one frame. The first frame also writes the screen descriptor, the global palette and
     * the loop extension. Returns false when the encoder is not started or writing fails.
     */
    public boolean addFrame(Bitmap im) {
        if ((im == null) || !started) {
            return false;
        }
        boolean ok = true;
        try {
            if (!sizeSet) {
                // use first frame's size
                setSize(im.getWidth(), im.getHeight());
            }
            image = im;
            getImagePixels(); // convert to correct format if necessary
            analyzePixels(); // build colour table & map pixels
            if (firstFrame) {
                writeLSD(); // logical screen descriptor
                writePalette(); // global colour table
                if (repeat >= 0) {
                    // use NS app extension to indicate reps
                    writeNetscapeExt();
                }
            }
            writeGraphicCtrlExt(); // write graphic control extension
            writeImageDesc(); // image descriptor
            if (!firstFrame) {
                writePalette(); // local colour table
            }
            writePixels(); // encode and write pixel data
            firstFrame = false;
        } catch (IOException e) {
            BaseLog.e(TAG, "addFrame failed: " + e.getMessage());
            ok = false;
        }
        return ok;
    }

    /**
     * Writes the GIF trailer and, when the encoder opened the stream itself, closes it. The
     * encoder can then be started again.
     */
    public boolean finish() {
        if (!started) {
            return false;
        }
        boolean ok = true;
        started = false;
        try {
            out.write(0x3b); // gif trailer
            out.flush();
            if (closeStream) {
                out.close();
            }
        } catch (IOException e) {
            BaseLog.e(TAG, "finish failed: " + e.getMessage());
            ok = false;
        }

        // reset for subsequent use
        transIndex = 0;
        out = null;
        image = null;
        pixels = null;
        indexedPixels = null;
        colorTab = null;
        closeStream = false;
        firstFrame = true;
        return ok;
    }

    /**
     * Sets the delay from a frame rate in frames per second.
     */
    public void setFrameRate(float fps) {
        if (fps > 0f) {
            delay = Math.round(100f / fps);
        }
    }

    /**
     * Quantizer sampling interval, 1..30: 1 samples every pixel (best colours, slowest), 10 is a
     * good balance, higher values are faster with poorer colours.
     */
    public void setQuality(int quality) {
        if (quality < 1) {
            quality = 1;
        }
        if (quality > 30) {
            quality = 30;
        }
        sample = quality;
    }

    /**
     * Sets the GIF frame size; frames of another size are scaled to it. Ignored once frames have
     * been written. A non-positive size falls back to 320 x 240.
     */
    public void setSize(int w, int h) {
        if (started && !firstFrame) {
            return;
        }
        width = w;
        height = h;
        if (width < 1) {
            width = 320;
        }
        if (height < 1) {
            height = 240;
        }
        sizeSet = true;
    }

    /**
     * Starts writing to a caller-owned stream, which finish() flushes but does not close.
     */
    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        boolean ok = true;
        closeStream = false;
        out = os;
        try {
            writeString("GIF89a"); // header
        } catch (IOException e) {
            ok = false;
        }
        started = ok;
        firstFrame = true;
        return started;
    }

    /**
     * Starts writing to a new file, which finish() closes.
     */
    public boolean start(String file) {
        boolean ok;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            ok = start(os);
            closeStream = true;
        } catch (IOException e) {
            ok = false;
        }
        return started = ok;
    }

    /**
     * Builds the palette for the current frame and maps its pixels to palette indices.
     */
    protected void analyzePixels() {
        int len = pixels.length;
        int nPix = len / 3;
        indexedPixels = new byte[nPix];
        NeuQuant nq = new NeuQuant(pixels, len, sample);
        colorTab = nq.process(); // create reduced palette
        // convert map from BGR to RGB
        for (int i = 0; i < colorTab.length; i += 3) {
            byte temp = colorTab[i];
            colorTab[i] = colorTab[i + 2];
            colorTab[i + 2] = temp;
            usedEntry[i / 3] = false;
        }
        // map image pixels to new palette
        int k = 0;
        for (int i = 0; i < nPix; i++) {
            int index = nq.map(pixels[k++] & 0xff, pixels[k++] & 0xff, pixels[k++] & 0xff);
            usedEntry[index] = true;
            indexedPixels[i] = (byte) index;
        }
        pixels = null;
        colorDepth = 8;
        palSize = 7;
        // get closest match to transparent colour if specified
        if (transparent != -1) {
            transIndex = findClosest(transparent);
        }
    }

    /**
     * Returns the index of the used palette entry closest to color (0xRRGGBB), or -1 when there
     * is no palette yet.
     */
    protected int findClosest(int color) {
        if (colorTab == null) {
            return -1;
        }
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int minpos = 0;
        int dmin = 256 * 256 * 256;
        int len = colorTab.length;
        for (int i = 0; i < len; ) {
            int dr = r - (colorTab[i++] & 0xff);
            int dg = g - (colorTab[i++] & 0xff);
            int db = b - (colorTab[i] & 0xff);
            int d = dr * dr + dg * dg + db * db;
            int index = i / 3;
            if (usedEntry[index] && (d < dmin)) {
                dmin = d;
                minpos = index;
            }
            i++;
        }
        return minpos;
    }

    /**
     * Extracts the current frame's pixels as B,G,R bytes.
     */
    protected void getImagePixels() {
        int[] data = getImageData(image);
        pixels = new byte[data.length * 3];
        for (int i = 0; i < data.length; i++) {
            int color = data[i];
            pixels[i * 3] = (byte) (color & 0xff); // blue
            pixels[i * 3 + 1] = (byte) ((color >> 8) & 0xff); // green
            pixels[i * 3 + 2] = (byte) ((color >> 16) & 0xff); // red
        }
    }

    /**
     * Returns the frame's ARGB pixels at the GIF size, width * height values row by row; a
     * frame of another size is scaled first.
     */
    protected int[] getImageData(Bitmap img) {
        int w = width > 0 ? width : img.getWidth();
        int h = height > 0 ? height : img.getHeight();
        Bitmap src = img;
        if (img.getWidth() != w || img.getHeight() != h) {
            src = Bitmap.createScaledBitmap(img, w, h, true);
        }
        int[] data = new int[w * h];
        src.getPixels(data, 0, w, 0, 0, w, h);
        if (src != img) {
            src.recycle();
        }
        return data;
    }

    /**
     * Writes the Graphic Control Extension (delay, disposal, transparency) of the next frame.
     */
    protected void writeGraphicCtrlExt() throws IOException {
        out.write(0x21); // extension introducer
        out.write(0xf9); // GCE label
        out.write(4); // data block size
        int transp;
        int disp;
        if (transparent == -1) {
            transp = 0;
            disp = 0; // dispose = no action
        } else {
            transp = 1;
            disp = 2; // force clear if using transparent colour
        }
        if (dispose >= 0) {
            disp = dispose & 7; // user override
        }
        disp <<= 2;

        // packed fields: reserved(3) | disposal(3) | user input(1) | transparency(1)
        out.write(disp | transp);

        writeShort(delay); // delay x 1/100 sec
        out.write(Math.max(transIndex, 0)); // transparent colour index
        out.write(0); // block terminator
    }

    /**
     * Writes the Image Descriptor; frames after the first announce a local 256-entry palette.
     */
    protected void writeImageDesc() throws IOException {
        out.write(0x2c); // image separator
        writeShort(0); // image position x,y = 0,0
        writeShort(0);
        writeShort(width); // image size
        writeShort(height);
        if (firstFrame) {
            // no LCT - GCT is used for first (or only) frame
            out.write(0);
        } else {
            // local colour table, not interlaced, not sorted, size palSize
            out.write(0x80 | palSize);
        }
    }

    /**
     * Writes the Logical Screen Descriptor, announcing a global 256-entry palette.
     */
    protected void writeLSD() throws IOException {
        writeShort(width);
        writeShort(height);
        // packed fields: GCT flag | colour resolution 8 bits | not sorted | GCT size
        out.write(0x80 | 0x70 | palSize);
        out.write(0); // background colour index
        out.write(0); // pixel aspect ratio - assume 1:1
    }

    /**
     * Writes the NETSCAPE2.0 application extension holding the loop count.
     */
    protected void writeNetscapeExt() throws IOException {
        out.write(0x21); // extension introducer
        out.write(0xff); // app extension label
        out.write(11); // block size
        writeString("NETSCAPE" + "2.0"); // app id + auth code
        out.write(3); // sub-block size
        out.write(1); // loop sub-block id
        writeShort(repeat); // loop count (extra iterations, 0=repeat forever)
        out.write(0); // block terminator
    }

    /**
     * Writes the colour table, padded to 256 entries.
     */
    protected void writePalette() throws IOException {
        out.write(colorTab, 0, colorTab.length);
        int n = (3 * 256) - colorTab.length;
        for (int i = 0; i < n; i++) {
            out.write(0);
        }
    }

    /**
     * Encodes and writes the current frame's pixel data.
     */
    protected void writePixels() throws IOException {
        LZWEncoder encoder = new LZWEncoder(width, height, indexedPixels, colorDepth);
        encoder.encode(out);
    }

    /**
     * Writes a 16-bit value, least significant byte first.
     */
    protected void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    /**
     * Writes a string as single bytes.
     */
    protected void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }
}

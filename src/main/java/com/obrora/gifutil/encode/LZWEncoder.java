package com.obrora.gifutil.encode;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses one frame of palette indices with the variable-length LZW scheme of the GIF format
 * and writes it as an image-data block: the minimum code size byte, data sub-blocks of at most
 * 255 bytes, then the zero block terminator.
 */
public class LZWEncoder {
    /** GIF codes never grow past 12 bits, so the table holds at most 4096 entries. */
    static final int MAX_BITS = 12;
    static final int MAX_CODES = 1 << MAX_BITS;
    /** Longest data sub-block allowed by the format. */
    static final int MAX_BLOCK = 255;
    /** Open-addressing table size; a prime a little above MAX_CODES * 1.25 keeps probes short. */
    static final int HASH_SIZE = 5003;

    int imgW;
    int imgH;
    byte[] pixAry;
    int initCodeSize;

    // code table: hashKeys holds (prefix << 8 | suffix) + 1 (0 = empty slot), hashCodes the code
    int[] hashKeys = new int[HASH_SIZE];
    int[] hashCodes = new int[HASH_SIZE];

    int clearCode;
    int eoiCode;
    int nextCode;
    int codeSize;

    // bit accumulator, filled from the least significant bit as GIF requires
    int bitBuffer;
    int bitCount;
    byte[] block = new byte[MAX_BLOCK];
    int blockLen;

    /**
     * @param width      frame width in pixels
     * @param height     frame height in pixels
     * @param pixels     one palette index per pixel, row by row
     * @param colorDepth bits per palette index (8 for a 256-colour table)
     */
    public LZWEncoder(int width, int height, byte[] pixels, int colorDepth) {
        imgW = width;
        imgH = height;
        pixAry = pixels;
        // GIF does not allow a minimum code size below 2, even for two-colour tables.
        initCodeSize = Math.max(2, colorDepth);
    }

    /**
     * Writes the whole compressed image data, including the leading code size byte and the
     * trailing block terminator.
     */
    public void encode(OutputStream os) throws IOException {
        os.write(initCodeSize);
        clearCode = 1 << initCodeSize;
        eoiCode = clearCode + 1;
        bitBuffer = 0;
        bitCount = 0;
        blockLen = 0;

        resetTable();
        writeCode(clearCode, os);

        int pixelCount = Math.min(pixAry == null ? 0 : pixAry.length, imgW * imgH);
        if (pixelCount > 0) {
            int prefix = pixAry[0] & 0xff;
            for (int i = 1; i < pixelCount; i++) {
                int suffix = pixAry[i] & 0xff;
                int key = (prefix << 8) | suffix;
                int slot = findSlot(key);
                if (hashKeys[slot] != 0) {
                    // The string prefix+suffix is known, keep extending it.
                    prefix = hashCodes[slot];
                    continue;
                }
                writeCode(prefix, os);
                if (nextCode < MAX_CODES) {
                    hashKeys[slot] = key + 1;
                    hashCodes[slot] = nextCode++;
                    // The decoder adds this entry one code later, so both sides widen the code
                    // when the entry just added has the index 1 << codeSize.
                    if (nextCode - 1 == (1 << codeSize) && codeSize < MAX_BITS) {
                        codeSize++;
                    }
                } else {
                    // Table full: tell the decoder to start over, then rebuild from single pixels.
                    writeCode(clearCode, os);
                    resetTable();
                }
                prefix = suffix;
            }
            writeCode(prefix, os);
        }
        writeCode(eoiCode, os);

        // flush the remaining bits and the last partial sub-block
        if (bitCount > 0) {
            addByte(bitBuffer & 0xff, os);
            bitBuffer = 0;
            bitCount = 0;
        }
        flushBlock(os);
        os.write(0); // block terminator
    }

    void resetTable() {
        for (int i = 0; i < HASH_SIZE; i++) {
            hashKeys[i] = 0;
        }
        nextCode = eoiCode + 1;
        codeSize = initCodeSize + 1;
    }

    /**
     * Returns the slot holding key, or the empty slot where it would be stored.
     */
    int findSlot(int key) {
        int slot = ((key * 31) ^ (key >>> 7)) % HASH_SIZE;
        if (slot < 0) {
            slot += HASH_SIZE;
        }
        int stored = key + 1;
        while (hashKeys[slot] != 0 && hashKeys[slot] != stored) {
            slot++;
            if (slot == HASH_SIZE) {
                slot = 0;
            }
        }
        return slot;
    }

    void writeCode(int code, OutputStream os) throws IOException {
        bitBuffer |= code << bitCount;
        bitCount += codeSize;
        while (bitCount >= 8) {
            addByte(bitBuffer & 0xff, os);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    void addByte(int b, OutputStream os) throws IOException {
        block[blockLen++] = (byte) b;
        if (blockLen >= MAX_BLOCK) {
            flushBlock(os);
        }
    }

    void flushBlock(OutputStream os) throws IOException {
        if (blockLen > 0) {
            os.write(blockLen);
            os.write(block, 0, blockLen);
            blockLen = 0;
        }
    }
}

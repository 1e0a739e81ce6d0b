package com.obrora.pscannerlib.hostnative;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * HOST REPLACEMENT of the pscanner library's portrait matting (test-only): cuts a person out of a
 * plain background (an ID photo's wall), without the library's learned network.
 * <p>
 * Steps: the background colour is the per-channel median of the top row and the upper 60% of the
 * side columns; the tolerance is 2.5 times the 90th percentile of those pixels' distance to it,
 * plus 12 (kept within 24..80). Background is what a 4-connected fill from the picture's edges
 * reaches through pixels within that tolerance of the background colour; the rest is the person.
 * The mask (alpha 0..255) is softened by one 3x3 box blur. A mask whose person covers less than 3%
 * or more than 97% of the picture is a failure.
 * <p>
 * Mask files hold "HMSK", width, height (ints) and one alpha byte per pixel, row by row.
 */
public final class PortraitMatting {
    private PortraitMatting() {
    }

    static final int MAGIC = 0x484d534b;

    /** The alpha mask of the person (255) against the background (0), or null on failure. */
    public static byte[] matte(int[] px, int w, int h) {
        if (px == null || w < 4 || h < 4) {
            return null;
        }
        int sideRows = Math.max(1, (int) (h * 0.6f));
        int n = w + 2 * sideRows;
        int[] rs = new int[n];
        int[] gs = new int[n];
        int[] bs = new int[n];
        int[] samples = new int[n];
        int k = 0;
        for (int x = 0; x < w; x++) {
            samples[k++] = px[x];
        }
        for (int y = 0; y < sideRows; y++) {
            samples[k++] = px[y * w];
            samples[k++] = px[y * w + w - 1];
        }
        for (int i = 0; i < n; i++) {
            rs[i] = (samples[i] >> 16) & 0xff;
            gs[i] = (samples[i] >> 8) & 0xff;
            bs[i] = samples[i] & 0xff;
        }
        int br = median(rs);
        int bg = median(gs);
        int bb = median(bs);
        float[] dist = new float[n];
        for (int i = 0; i < n; i++) {
            dist[i] = distance(samples[i], br, bg, bb);
        }
        Arrays.sort(dist);
        float tolerance = Math.max(24f, Math.min(80f, 2.5f * dist[(int) (0.9f * (n - 1))] + 12f));

        boolean[] background = new boolean[w * h];
        int[] queue = new int[w * h];
        int tail = 0;
        for (int x = 0; x < w; x++) {
            tail = seed(px, background, queue, tail, x, br, bg, bb, tolerance);
            tail = seed(px, background, queue, tail, (h - 1) * w + x, br, bg, bb, tolerance);
        }
        for (int y = 0; y < h; y++) {
            tail = seed(px, background, queue, tail, y * w, br, bg, bb, tolerance);
            tail = seed(px, background, queue, tail, y * w + w - 1, br, bg, bb, tolerance);
        }
        int head = 0;
        while (head < tail) {
            int p = queue[head++];
            int x = p % w;
            int y = p / w;
            if (x > 0) {
                tail = seed(px, background, queue, tail, p - 1, br, bg, bb, tolerance);
            }
            if (x < w - 1) {
                tail = seed(px, background, queue, tail, p + 1, br, bg, bb, tolerance);
            }
            if (y > 0) {
                tail = seed(px, background, queue, tail, p - w, br, bg, bb, tolerance);
            }
            if (y < h - 1) {
                tail = seed(px, background, queue, tail, p + w, br, bg, bb, tolerance);
            }
        }
        int person = 0;
        int[] alpha = new int[w * h];
        for (int i = 0; i < alpha.length; i++) {
            if (!background[i]) {
                alpha[i] = 255;
                person++;
            }
        }
        float share = (float) person / alpha.length;
        if (share < 0.03f || share > 0.97f) {
            return null;
        }
        byte[] mask = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                int count = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int qx = x + dx;
                        int qy = y + dy;
                        if (qx >= 0 && qx < w && qy >= 0 && qy < h) {
                            sum += alpha[qy * w + qx];
                            count++;
                        }
                    }
                }
                mask[y * w + x] = (byte) (sum / count);
            }
        }
        return mask;
    }

    static int seed(int[] px, boolean[] background, int[] queue, int tail, int p, int br, int bg, int bb, float tolerance) {
        if (!background[p] && distance(px[p], br, bg, bb) <= tolerance) {
            background[p] = true;
            queue[tail++] = p;
        }
        return tail;
    }

    static float distance(int c, int r, int g, int b) {
        int dr = ((c >> 16) & 0xff) - r;
        int dg = ((c >> 8) & 0xff) - g;
        int db = (c & 0xff) - b;
        return (float) Math.sqrt(dr * dr + dg * dg + db * db);
    }

    static int median(int[] v) {
        int[] s = v.clone();
        Arrays.sort(s);
        return s[s.length / 2];
    }

    /** Person over background: alpha-blends fg onto bg (same size) into a new pixel array. */
    public static int[] compose(int[] fg, int[] bg, byte[] mask) {
        int[] out = new int[bg.length];
        for (int i = 0; i < out.length; i++) {
            int a = mask[i] & 0xff;
            int f = fg[i];
            int b = bg[i];
            int r = (((f >> 16) & 0xff) * a + ((b >> 16) & 0xff) * (255 - a)) / 255;
            int g = (((f >> 8) & 0xff) * a + ((b >> 8) & 0xff) * (255 - a)) / 255;
            int bl = ((f & 0xff) * a + (b & 0xff) * (255 - a)) / 255;
            out[i] = 0xff000000 | (r << 16) | (g << 8) | bl;
        }
        return out;
    }

    /** The mask resampled (nearest pixel) to another size. */
    public static byte[] resize(byte[] mask, int w, int h, int nw, int nh) {
        byte[] out = new byte[nw * nh];
        for (int y = 0; y < nh; y++) {
            int sy = Math.min(h - 1, y * h / nh);
            for (int x = 0; x < nw; x++) {
                out[y * nw + x] = mask[sy * w + Math.min(w - 1, x * w / nw)];
            }
        }
        return out;
    }

    public static boolean write(String path, byte[] mask, int w, int h) {
        if (path == null || mask == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(MAGIC);
            out.writeInt(w);
            out.writeInt(h);
            out.write(mask);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** {width, height} in size, the mask as the result; null when the file is missing or not a mask. */
    public static byte[] read(String path, int[] size) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            if (in.readInt() != MAGIC) {
                return null;
            }
            int w = in.readInt();
            int h = in.readInt();
            if (w <= 0 || h <= 0) {
                return null;
            }
            byte[] mask = new byte[w * h];
            in.readFully(mask);
            size[0] = w;
            size[1] = h;
            return mask;
        } catch (IOException e) {
            return null;
        }
    }
}

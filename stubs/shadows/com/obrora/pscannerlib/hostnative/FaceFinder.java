package com.obrora.pscannerlib.hostnative;

import java.util.ArrayList;
import java.util.List;

/**
 * HOST REPLACEMENT of the pscanner library's face detector (test-only): finds one frontal face in a
 * portrait by skin colour, without the library's learned (MTCNN) networks.
 * <p>
 * Steps: the picture is reduced to at most 320 pixels on its longer side; skin pixels are those
 * whose chroma lies in the usual skin box (YCbCr: Cb 77..127, Cr 133..173, luma above 40); the
 * largest 4-connected skin region that is face-shaped (at least 0.5% of the picture, box height
 * 0.9 to 2.2 times its width, filling at least 45% of its box) is the face. The eyes are the two
 * largest dark, non-skin spots enclosed by skin between 20% and 60% of the face's height, one on
 * each side of its centre line and roughly level; a face without both is not reported. The mouth
 * is the largest non-skin spot enclosed by skin in the lower part (its ends are the mouth corners;
 * without one they are put under the eyes at 78% of the height), the nose half-way between eyes
 * and mouth.
 * <p>
 * The result has the library's layout, in full-size pixels: the face count (1), the face box
 * (left, top, right, bottom), then the x of left eye, right eye, nose, left and right mouth corner,
 * then their y in the same order (15 values). No face: {0}.
 */
public final class FaceFinder {
    private FaceFinder() {
    }

    static final int WORK_SIZE = 320;

    public static int[] find(int[] px, int w, int h) {
        if (px == null || w < 8 || h < 8) {
            return new int[]{0};
        }
        int nw = w;
        int nh = h;
        int[] work = px;
        if (Math.max(w, h) > WORK_SIZE) {
            float s = (float) WORK_SIZE / Math.max(w, h);
            nw = Math.max(1, Math.round(w * s));
            nh = Math.max(1, Math.round(h * s));
            work = ImageOps.resize(px, w, h, nw, nh);
        }
        float sx = (float) w / nw;
        float sy = (float) h / nh;

        boolean[] skin = new boolean[nw * nh];
        for (int i = 0; i < skin.length; i++) {
            skin[i] = isSkin(work[i]);
        }
        int[] face = largestFaceRegion(skin, nw, nh);
        if (face == null) {
            return new int[]{0};
        }
        int left = face[0];
        int top = face[1];
        int right = face[2];
        int bottom = face[3];
        int fw = right - left + 1;
        int fh = bottom - top + 1;
        int cx = left + fw / 2;

        long skinLuma = 0;
        int skinCount = 0;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                if (skin[y * nw + x]) {
                    skinLuma += ImageOps.luma(work[y * nw + x]);
                    skinCount++;
                }
            }
        }
        int darkLimit = skinCount == 0 ? 80 : (int) (0.6f * skinLuma / skinCount);

        // eyes: dark, enclosed spots in the upper part, one on each side
        boolean[] dark = new boolean[nw * nh];
        int eyeTop = top + (int) (0.2f * fh);
        int eyeBottom = top + (int) (0.6f * fh);
        markEnclosed(work, skin, dark, nw, left, right, eyeTop, eyeBottom, darkLimit);
        List<int[]> spots = components(dark, nw, nh, left, eyeTop, right, eyeBottom);
        int[] leftEye = null;
        int[] rightEye = null;
        for (int[] s : spots) {
            if (s[0] < 2) {
                continue;
            }
            int ex = s[1] / s[0];
            if (ex < cx) {
                if (leftEye == null || s[0] > leftEye[0]) {
                    leftEye = s;
                }
            } else if (rightEye == null || s[0] > rightEye[0]) {
                rightEye = s;
            }
        }
        if (leftEye == null || rightEye == null) {
            return new int[]{0};
        }
        float lex = (float) leftEye[1] / leftEye[0];
        float ley = (float) leftEye[2] / leftEye[0];
        float rex = (float) rightEye[1] / rightEye[0];
        float rey = (float) rightEye[2] / rightEye[0];
        if (Math.abs(ley - rey) > 0.15f * fh || rex - lex < 0.15f * fw) {
            return new int[]{0};
        }

        // mouth: the largest enclosed non-skin spot in the lower part
        boolean[] lips = new boolean[nw * nh];
        int mouthTop = top + (int) (0.6f * fh);
        int mouthBottom = top + (int) (0.92f * fh);
        markEnclosed(work, skin, lips, nw, left, right, mouthTop, mouthBottom, 256);
        float mlx = lex;
        float mrx = rex;
        float my = top + 0.78f * fh;
        int[] mouth = null;
        for (int[] s : components(lips, nw, nh, left, mouthTop, right, mouthBottom)) {
            if (s[0] >= 2 && (mouth == null || s[0] > mouth[0])) {
                mouth = s;
            }
        }
        if (mouth != null) {
            mlx = mouth[3];
            mrx = mouth[4];
            my = (float) mouth[2] / mouth[0];
        }
        float nx = (lex + rex) / 2f;
        float ny = ((ley + rey) / 2f + my) / 2f;

        return new int[]{1,
                Math.round(left * sx), Math.round(top * sy), Math.round((right + 1) * sx), Math.round((bottom + 1) * sy),
                Math.round(lex * sx), Math.round(rex * sx), Math.round(nx * sx), Math.round(mlx * sx), Math.round(mrx * sx),
                Math.round(ley * sy), Math.round(rey * sy), Math.round(ny * sy), Math.round(my * sy), Math.round(my * sy)};
    }

    static boolean isSkin(int c) {
        int r = (c >> 16) & 0xff;
        int g = (c >> 8) & 0xff;
        int b = c & 0xff;
        float y = 0.299f * r + 0.587f * g + 0.114f * b;
        float cb = 128f - 0.168736f * r - 0.331264f * g + 0.5f * b;
        float cr = 128f + 0.5f * r - 0.418688f * g - 0.081312f * b;
        return y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /** The box (left, top, right, bottom) of the largest face-shaped skin region, or null. */
    static int[] largestFaceRegion(boolean[] skin, int w, int h) {
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int[] best = null;
        int bestArea = 0;
        int next = 1;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            label[start] = next;
            int minX = w, minY = h, maxX = -1, maxY = -1, area = 0;
            while (head < tail) {
                int p = queue[head++];
                int x = p % w;
                int y = p / w;
                area++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                if (x > 0 && skin[p - 1] && label[p - 1] == 0) {
                    label[p - 1] = next;
                    queue[tail++] = p - 1;
                }
                if (x < w - 1 && skin[p + 1] && label[p + 1] == 0) {
                    label[p + 1] = next;
                    queue[tail++] = p + 1;
                }
                if (y > 0 && skin[p - w] && label[p - w] == 0) {
                    label[p - w] = next;
                    queue[tail++] = p - w;
                }
                if (y < h - 1 && skin[p + w] && label[p + w] == 0) {
                    label[p + w] = next;
                    queue[tail++] = p + w;
                }
            }
            next++;
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            float ratio = (float) bh / bw;
            float fill = (float) area / (bw * bh);
            if (area >= 0.005f * w * h && ratio >= 0.9f && ratio <= 2.2f && fill >= 0.45f && area > bestArea) {
                bestArea = area;
                best = new int[]{minX, minY, maxX, maxY};
            }
        }
        return best;
    }

    /**
     * Marks the non-skin pixels of rows top..bottom (within left..right) that have skin on both
     * sides in their row and whose luma is below lumaLimit.
     */
    static void markEnclosed(int[] px, boolean[] skin, boolean[] out, int w, int left, int right,
                             int top, int bottom, int lumaLimit) {
        for (int y = top; y <= bottom; y++) {
            int first = -1;
            int last = -1;
            for (int x = left; x <= right; x++) {
                if (skin[y * w + x]) {
                    if (first < 0) {
                        first = x;
                    }
                    last = x;
                }
            }
            for (int x = first + 1; first >= 0 && x < last; x++) {
                int i = y * w + x;
                if (!skin[i] && ImageOps.luma(px[i]) < lumaLimit) {
                    out[i] = true;
                }
            }
        }
    }

    /** 8-connected spots of mask in the box: {count, sum x, sum y, min x, max x} each. */
    static List<int[]> components(boolean[] mask, int w, int h, int left, int top, int right, int bottom) {
        List<int[]> out = new ArrayList<>();
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                int start = y * w + x;
                if (!mask[start] || seen[start]) {
                    continue;
                }
                int head = 0;
                int tail = 0;
                queue[tail++] = start;
                seen[start] = true;
                int[] s = {0, 0, 0, Integer.MAX_VALUE, Integer.MIN_VALUE};
                while (head < tail) {
                    int p = queue[head++];
                    int px = p % w;
                    int py = p / w;
                    s[0]++;
                    s[1] += px;
                    s[2] += py;
                    s[3] = Math.min(s[3], px);
                    s[4] = Math.max(s[4], px);
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int qx = px + dx;
                            int qy = py + dy;
                            if (qx < left || qx > right || qy < top || qy > bottom) {
                                continue;
                            }
                            int q = qy * w + qx;
                            if (mask[q] && !seen[q]) {
                                seen[q] = true;
                                queue[tail++] = q;
                            }
                        }
                    }
                }
                out.add(s);
            }
        }
        return out;
    }
}

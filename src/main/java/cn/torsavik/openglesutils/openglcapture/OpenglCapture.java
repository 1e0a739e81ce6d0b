package cn.torsavik.openglesutils.openglcapture;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

/**
 * Captures what the preview shows, frame by frame, as packed 32-bit pixel buffers for an
 * IFrameCaptured listener (rowStride in bytes, width x height in display orientation).
 * <p>
 * This build renders the preview without OpenGL (no GL context is created, so nothing is read back
 * from a framebuffer): the frames are the camera's own NV21 preview frames, converted to colour,
 * rotated and mirrored here into what the preview view shows.
 * <p>
 * The bytes are laid out the way Bitmap.copyPixelsFromBuffer reads an ARGB_8888 bitmap (R, G, B, A
 * on Android); the layout is probed once from Bitmap itself, so the buffers load correctly on any
 * Bitmap implementation.
 */
public class OpenglCapture {

    public interface IFrameCaptured {
        void onPreviewFrame(ByteBuffer buffer, int rowStride, int width, int height, long timestamp);
    }

    /**
     * Byte offsets, inside one pixel, of red, green, blue and alpha.
     */
    private static int[] sChannelOffsets;

    private final IFrameCaptured frameCaptured;
    private ByteBuffer frameBuffer;

    public OpenglCapture(IFrameCaptured frameCaptured) {
        this.frameCaptured = frameCaptured;
    }

    /**
     * Converts one NV21 (YUV420 semi-planar, V before U) camera frame and hands it to the listener
     * on the calling thread. rotation (0, 90, 180, 270) turns the frame clockwise into display
     * orientation; mirror then flips it left to right, as a front camera preview shows. The buffer
     * is reused for the next frame, so the listener must copy what it keeps.
     */
    public void captureNv21Frame(byte[] nv21, int width, int height, int rotation, boolean mirror, long timestamp) {
        if (frameCaptured == null || nv21 == null || width <= 0 || height <= 0
                || nv21.length < width * height * 3 / 2) {
            return;
        }
        rotation = ((rotation % 360) + 360) % 360;
        boolean swap = rotation == 90 || rotation == 270;
        int outW = swap ? height : width;
        int outH = swap ? width : height;
        int rowStride = outW * 4;
        int needed = rowStride * outH;
        if (frameBuffer == null || frameBuffer.capacity() < needed) {
            frameBuffer = ByteBuffer.allocateDirect(needed);
        }
        int[] offsets = channelOffsets();
        int offR = offsets[0], offG = offsets[1], offB = offsets[2], offA = offsets[3];
        byte[] row = new byte[rowStride];
        int frameSize = width * height;
        frameBuffer.clear();
        for (int oy = 0; oy < outH; oy++) {
            for (int ox = 0; ox < outW; ox++) {
                int dx = mirror ? outW - 1 - ox : ox;
                int sx, sy;
                switch (rotation) {
                    case 90:
                        sx = oy;
                        sy = height - 1 - dx;
                        break;
                    case 180:
                        sx = width - 1 - dx;
                        sy = height - 1 - oy;
                        break;
                    case 270:
                        sx = width - 1 - oy;
                        sy = dx;
                        break;
                    default:
                        sx = dx;
                        sy = oy;
                        break;
                }
                int y = (nv21[sy * width + sx] & 0xff) - 16;
                if (y < 0) {
                    y = 0;
                }
                int uvIndex = frameSize + (sy >> 1) * width + (sx & ~1);
                int v = (nv21[uvIndex] & 0xff) - 128;
                int u = (nv21[uvIndex + 1] & 0xff) - 128;
                // BT.601 limited range, fixed point with 10 fractional bits
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                int p = ox * 4;
                row[p + offR] = (byte) (r >> 10);
                row[p + offG] = (byte) (g >> 10);
                row[p + offB] = (byte) (b >> 10);
                row[p + offA] = (byte) 0xff;
            }
            frameBuffer.put(row);
        }
        frameBuffer.flip();
        frameCaptured.onPreviewFrame(frameBuffer, rowStride, outW, outH, timestamp);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 262143 ? 262143 : value);
    }

    /**
     * Finds which byte of a pixel Bitmap.copyPixelsFromBuffer takes as red, green, blue and alpha:
     * each probe zeroes one byte of an opaque white pixel and reads back what went missing (a
     * zeroed alpha gives a transparent pixel).
     */
    static synchronized int[] channelOffsets() {
        if (sChannelOffsets != null) {
            return sChannelOffsets;
        }
        int[] offsets = {0, 1, 2, 3};
        try {
            int[] found = {-1, -1, -1, -1};
            for (int i = 0; i < 4; i++) {
                byte[] px = {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
                px[i] = 0;
                Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                probe.copyPixelsFromBuffer(ByteBuffer.wrap(px));
                int c = probe.getPixel(0, 0);
                probe.recycle();
                if (Color.alpha(c) == 0) {
                    found[3] = i;
                } else if (Color.red(c) == 0) {
                    found[0] = i;
                } else if (Color.green(c) == 0) {
                    found[1] = i;
                } else if (Color.blue(c) == 0) {
                    found[2] = i;
                }
            }
            if (found[0] >= 0 && found[1] >= 0 && found[2] >= 0 && found[3] >= 0) {
                offsets = found;
            }
        } catch (RuntimeException e) {
            // keep R, G, B, A: the layout of Android's own bitmaps
        }
        sChannelOffsets = offsets;
        return offsets;
    }
}

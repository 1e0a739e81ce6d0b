package cn.torsavik.magiccameralib.observer;

import java.nio.ByteBuffer;

/**
 * Receives preview frames as 4-byte-per-pixel buffers in display orientation, in the byte layout
 * Bitmap.copyPixelsFromBuffer reads; rowStride is in bytes and may exceed width * 4.
 */
public interface MagicCameraFrameObserver {
    void OnProcessingFrame(ByteBuffer frame, int rowStride, int width, int height);
}

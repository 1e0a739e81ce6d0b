/*
 * Holds a frame's width and height as public fields, set together.
 */
package com.obrora.gifutil;

/**
 * 帧大小
 */
public class FrameSize {
    public int width = 0;
    public int height = 0;

    public FrameSize(int w, int h) {
        width = w;
        height = h;
    }
}

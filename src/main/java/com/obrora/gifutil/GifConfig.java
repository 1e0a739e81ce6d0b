/*
 * Carries the frame delay in milliseconds, the output width and height, and a quality value for an
 * encoder; setQuality returns the same object so calls can chain.
 */
package com.obrora.gifutil;

public class GifConfig {
    //选填项
    public int quality = 10;

    String savedGifFilename;
    public int delayMs = 500;
    public int imgWidth = 0;
    public int imgHeight = 0;

    /**
     * @param delayMs 两帧间的延时
     * @param w       gif生成后的宽度
     * @param h       gif生成后的高度
     */
    public GifConfig(int delayMs, int w, int h) {
        this.delayMs = delayMs;
        this.imgWidth = w;
        this.imgHeight = h;
    }

    public GifConfig setQuality(int quality) {
        this.quality = quality;
        return this;
    }
}

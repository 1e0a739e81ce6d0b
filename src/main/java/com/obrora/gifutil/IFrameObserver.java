package com.obrora.gifutil;

/**
 * 一帧一帧抽取数据，观察者模式
 */
public interface IFrameObserver {
    /**********************
     * 帧到来
     *
     * @param frameNumber
     * @param pts         (presentation time stamp) ms
     * @param pcmTimestamp pcm到来的时间
     **********************/
    void onFrameComming(int frameNumber, long pts, int pcmTimestamp);

    /**
     * Called when the extracted frame dimensions change.
     */
    void onFrameSizeChange(FrameSize newFrameSize);
}

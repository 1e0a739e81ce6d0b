/*
 * Contract for GIF encoders: start with a config, add bitmaps one at a time with an optional
 * completion listener, then stop or finish to produce the file.
 */
package com.obrora.gifutil;

import android.graphics.Bitmap;

import com.obrora.modbase.ICommonListener;

public interface IGifEncoder {
    int start(GifConfig gifConfig);

    boolean addFrame(Bitmap frame, ICommonListener finishedCallback);

    /**
     * @param lastPts 为负数时不根据时间戳计算上一帧的延时
     */
    boolean addFrame(Bitmap frame, int lastPts, ICommonListener finishedCallback);

    void stopEncoder();

    /*****************
     * 生成Gif
     *****************/
    void finishEncoder();

}

package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class ImageFilterProcessor {

    /**
     * 滤镜定义
     */
    public enum FilterType {
        FT_NORMAL,           /**无滤镜*/
        FT_GRAY,             /**灰度化*/
        FT_BINARY,           /**二值化*/
        FT_BINARYINVERT,     /**黑白反转二值化*/
        FT_BRIGHTNUP,        /**增亮二值化*/
        FT_SHARPENING,       /**清晰化*/
        FT_BINARY1,          /**简单二值化*/
        FT_SAVEINK,          /**除绿色水印二值化*/
        FT_MOREINK,           /**加强GRB的二值化*/
    }

    static {
        System.loadLibrary("pscanner");
    }

    /**
     *  灰度化
     *  参数为输入和输出的Bitmap
     */
    public static native void  nativeGrayFilter(Bitmap bitmap);

    /**
     *  二值化
     *  参数为输入和输出的Bitmap
     */
    public static native void  nativeBinaryFilter(Bitmap bitmap);

    /**
     *  简单二值化
     *  参数为输入和输出的Bitmap
     */
    public static native void nativeBinary1Filter(Bitmap bitmap);

    /**
     *  二值化取反滤镜
     *  参数为输入和输出的Bitmap
     */
    public static native void  nativeBinaryInvertFilter(Bitmap bitmap);

    /**
     *  增亮二值化滤镜
     *  参数为输入和输出的Bitmap
     */
    public static native void  nativeBrightenUpFilter(Bitmap bitmap);

    /**
     *  清晰化滤镜
     *  参数为输入和输出的Bitmap
     */
    public static native void nativeSharpeningFilter(Bitmap bitmap);

    /**
     *  除绿色水印二值化滤镜
     *  参数为输入和输出的Bitmap
     */
    public static native void nativeSaveInkFilter(Bitmap bitmap);

    /**
     *  加强GRB的二值化滤镜
     *  参数为输入和输出的Bitmap
     */
    public static native void nativeMoreInkBinaryFilter(Bitmap bitmap);

    /**
     * 彩色图像增强滤镜
     * @param bitmap     输入和输出的Bitmap
     * @param curractIdx 滤镜选择
     * @param fBright    亮度
     */
    public static native void nativeRgbImgEnhance(Bitmap bitmap,int curractIdx,float fBright);

    /**
     * 测试滤镜
     * @param bitmap 输入和输出的Bitmap
     * @param iMode  滤镜类型
     */
    public static native void nativeTestFilter(Bitmap bitmap, int iMode);
}

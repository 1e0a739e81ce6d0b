package com.obrora.escore.model.screenshot;

/**
 * How a capture task receives its result: the raw Bitmap, or a JPG file saved first.
 */
public enum EImgCaptureType {
    EICT_BITMAP, //从bitmap获取
    EICT_JPG //保存为jpg文件获取
}

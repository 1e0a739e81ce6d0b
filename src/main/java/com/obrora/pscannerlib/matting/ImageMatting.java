/*
 * Holds one native matting object and drives it from Java. The constructor stores a native handle,
 * init passes model parameter and weight bytes, loadMask or mattingProcess supply an image, and
 * replaceBg reports a status with a bitmap. The bitmap that replaceBg returns is whatever is held
 * in the result field, and only newBitmap assigns that field. getInst gives one shared instance.
 */
package com.obrora.pscannerlib.matting;

import android.graphics.Bitmap;
import android.util.Pair;

public class ImageMatting {
    static {
        System.loadLibrary("pscanner");
    }
    /**
     * Holder idiom: the shared instance, and with it its native object, is created only on the
     * first getInst call, because nested class initialization runs lazily.
     */
    static class SingleHolder{
        public static ImageMatting ins = new ImageMatting();
    }
    public static ImageMatting getInst() {
        return SingleHolder.ins;
    }
    /**
     * Handle from nativeNewObject; it stays 0 only until the constructor assigns it.
     */
    long m_NativeObject = 0;

    public ImageMatting()
    {
        m_NativeObject = nativeNewObject();
    }

    public void test(String str) {
        nativeTest(str);
    }

    public boolean init(byte[] modelParam,byte[] modelBin) {
        return nativeModelInit(modelParam,modelBin);
    }

    public boolean loadMask(Bitmap oriBmp, String maskPath) {
        return nativeLoadMask(oriBmp, maskPath);
    }

    public int mattingProcess(Bitmap bmp, String modelFilePath) {
        // A null or recycled bitmap returns -1 without entering native code.
        if (null == bmp || bmp.isRecycled()) {
            return -1;
        }
        return nativeMattingProcess(bmp, modelFilePath);
    }
    Bitmap result;
    /**
     * A nonzero native code gives (code, null). Zero gives (0, result), where result is the latest
     * bitmap made by newBitmap and is null if none has been made yet.
     */
    public Pair<Integer, Bitmap> replaceBg(Bitmap colorBmp) {
        int ret = nativeReplaceBg(colorBmp);
        if (0 != ret) {
            return new Pair<Integer,Bitmap>(ret, null);
        } else {
            return new Pair<Integer,Bitmap>(0, result);
        }
    }

    public void setConfig(int value) {
        nativeMattingConfig(value);
    }
    /**
     * Recycles the previous result first, so a bitmap handed out earlier by replaceBg becomes
     * unusable once this runs again. The new bitmap is ARGB_8888 at 4 bytes per pixel, so 1000x800
     * takes 3,200,000 bytes.
     */
    Bitmap newBitmap(int width, int height) {
        if (null != result) {
            result.recycle();
            result = null;
        }
        result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return result;
    }

    public void clean() {
        nativeClean();
    }

    public boolean maskFineTuning(String picturePath, Bitmap alphaMask, int mode) {
        return nativeMaskFineTuning(picturePath, alphaMask, mode);
    }

    /*
     * Native methods
     */
    native boolean nativeMaskFineTuning(String picturePath, Bitmap alphaMask, int mode);
    native void nativeTest(String str);
    native long nativeNewObject();
    native void nativeDestroy();

    native boolean nativeModelInit(byte[] modelParam,byte[] modelBin);
    native boolean nativeLoadMask(Bitmap oriBmp, String maskPath);
    native int nativeMattingProcess(Bitmap bmp, String maskPath);
    native int nativeReplaceBg(Bitmap colorBmp);
    native void nativeMattingConfig(int value);
    native void nativeClean();
}

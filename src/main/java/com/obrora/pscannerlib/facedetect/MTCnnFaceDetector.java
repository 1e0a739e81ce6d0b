/*
 * Wraps a native face detector that is shared through a single lazily built instance. The
 * constructor creates the native object. init loads three stages of model data, each as a param
 * and bin byte array pair. detectFace then returns the native results for a bitmap as an int
 * array.
 */
package com.obrora.pscannerlib.facedetect;

import android.graphics.Bitmap;

public class MTCnnFaceDetector {

    public MTCnnFaceDetector()
    {
        m_NativeObject = nativeNewObject();
    }
    static  {
        System.loadLibrary("pscanner");
    }
    long m_NativeObject=0;
    final static String TAG = "MTCnnFaceDetector";

    /**
     * The arrays go to native code in stage order, with each stage's param array before its bin
     * array.
     */
    public boolean init(byte[] det1mparam, byte[] det1mbin,byte[] det2mparam, byte[] det2mbin,byte[] det3mparam, byte[] det3mbin)
    {
        return nativeFaceDetectionModelInit( det1mparam,  det1mbin, det2mparam,  det2mbin, det3mparam,  det3mbin);
    }

    public int[] detectFace(Bitmap bitmap)
    {
        return nativeFaceDetect(bitmap);
    }

    native void nativeDestroy();
    native long nativeNewObject();
    native boolean nativeFaceDetectionModelInit(byte[] det1mparam, byte[] det1mbin,byte[] det2mparam, byte[] det2mbin,byte[] det3mparam, byte[] det3mbin);
    native int[] nativeFaceDetect(Bitmap inputBmp);



    static class SingleHolder {
        public static MTCnnFaceDetector ins = new MTCnnFaceDetector();
    }
    static public MTCnnFaceDetector getInst()
    {
        return SingleHolder.ins;
    }
}

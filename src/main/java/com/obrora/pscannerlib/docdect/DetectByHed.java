/*
 * Wraps a native detector built from a model file path. The constructor creates the native object,
 * and init, processImg and destroy then forward to native code.
 */
package com.obrora.pscannerlib.docdect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DetectByHed {
    static {
        System.loadLibrary("pscanner");
    }

    long m_NativeObject=0;

    public DetectByHed(String modelfile)
    {
        m_NativeObject = nativeNewObject(modelfile);
    }
    native long nativeNewObject(String modelfile);

    public boolean init()
    {
        return  nativeInit();
    }
    native boolean nativeInit();

    /**
     * Returns -1 when the path is null or BitmapFactory cannot decode the file; otherwise it
     * returns whatever the native routine returns.
     */
    public int processImg(String imgpath)
    {
        if (imgpath==null) return -1;
        Bitmap bitmap = BitmapFactory.decodeFile(imgpath);
        if (bitmap==null) return -1;
        return nativeProcessImg(bitmap);
    }
    native int nativeProcessImg(Bitmap imgpath);

    public void destroy()
    {
        nativeDestroy();
    }
    native void nativeDestroy();

}

/*
 * Single shared wrapper over the pscanner native library. imageGrab passes a bitmap, a point, a
 * zoom and a display width to native code, and findMaxPlygon passes a bitmap with a
 * FindPolygonConfig and a PointResult to hold the output. Both return the native boolean
 * unchanged.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

public class EasyScanner {


    static {
        // Runs once when the class is first used, so the library is loaded before any native call.
        System.loadLibrary("pscanner");
    }

    public static EasyScanner getInst()
    {
        return SingleHolder.ins;
    }

    /**
     * The instance is created when this holder class is first loaded, which happens in getInst.
     */
    static class SingleHolder{
        public static EasyScanner ins = new EasyScanner();
    };

    native boolean nativeImageGrab(Bitmap inputBitmap, int iGrabX, int iGrabY, int iZoom, int iCurDispW);
    public boolean imageGrab(Bitmap inputBitmap, int iGrabX, int iGrabY, int iZoom, int iCurDispW)
    {
        return nativeImageGrab(inputBitmap,iGrabX,iGrabY,iZoom,iCurDispW);
    }



    native boolean nativeFindMaxPolygon(Bitmap inputBmp,FindPolygonConfig config,PointResult result);
    public boolean findMaxPlygon(Bitmap inputBmp,FindPolygonConfig config,PointResult result)
    {
        return nativeFindMaxPolygon(inputBmp,config,result);

    }

}

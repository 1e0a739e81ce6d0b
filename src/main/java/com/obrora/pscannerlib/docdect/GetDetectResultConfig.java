/*
 * Holds the parameters for DocDetector.getOrSaveDetectResult. One constructor takes the input as a
 * Bitmap and the other as a file path, and both record the polygons and the output size. The
 * setters return this, so they can be chained. setFilterType turns the Java filter enum into the
 * integer code kept in nativeFilterType. The output bitmap lives in destBitmap, which is filled
 * either by setResultBitmap or by createOutBitmap.
 */
package com.obrora.pscannerlib.docdect;

import android.graphics.Bitmap;

import com.obrora.pscannerlib.ImageFilterProcessor;

public class GetDetectResultConfig {
    public int nativeFilterType=0; //0 原图，1 灰度

    public float[] srcpoly;
    public float[] dstpoly;
    public int viewWidth;
    public int viewHeight;
    public int rotateDegress;
    public boolean is565=false;
    public String destFilepath;
    public int destWidth;
    public int destHeight;

    /**
     * Only one of inBitmap and inImgPath is set, depending on which constructor ran; the other
     * stays null.
     */
    public Bitmap inBitmap;
    public String inImgPath;
    public Bitmap destBitmap;
    public GetDetectResultConfig(Bitmap inBitmap , float[] srcpoly, float[] dstpoly,
                                  int outDstWidth, int outDstHeight)
    {
        this.inBitmap = inBitmap;
        this.srcpoly=srcpoly;
        this.dstpoly=dstpoly;
        this.destWidth=outDstWidth;
        this.destHeight=outDstHeight;
    }
    public GetDetectResultConfig(String inImgPath, float[] srcpoly, float[] dstpoly,
                                  int outDstWidth, int outDstHeight)
    {
        this.inImgPath = inImgPath;
        this.srcpoly=srcpoly;
        this.dstpoly=dstpoly;
        this.destWidth=outDstWidth;
        this.destHeight=outDstHeight;
    }


    public GetDetectResultConfig setViewSize(int width,int height)
    {
        this.viewWidth=width;
        this.viewHeight=height;
        return this;
    }

    public GetDetectResultConfig setRotateDegress(int degress)
    {
        this.rotateDegress=degress;
        return this;
    }
    public GetDetectResultConfig setIs565(boolean is565)
    {
        this.is565=is565;
        return this;
    }
    public GetDetectResultConfig setDestFilepath(String filepath)
    {
        this.destFilepath=filepath;
        return this;
    }

    /**
     * Maps each enum value to its code, for example FT_BRIGHTNUP gives 2. The three binary types
     * leave the current code unchanged, so calling FT_GRAY and then FT_BINARY leaves 1. Any other
     * value resets the code to 0. A null argument throws NullPointerException from the switch.
     */
    public GetDetectResultConfig setFilterType(ImageFilterProcessor.FilterType filterType)
    {
        switch (filterType)
        {
            case FT_NORMAL:
                nativeFilterType =0;
                break;
            case FT_GRAY:
                nativeFilterType =1;
                break;
            case FT_BRIGHTNUP:
                nativeFilterType =2;
                break;
            case FT_SHARPENING:
                nativeFilterType =3;
                break;
            case FT_SAVEINK:
                nativeFilterType =4;
                break;
            case FT_MOREINK:
                nativeFilterType =5;
                break;
            case FT_BINARYINVERT:
            case FT_BINARY1:
            case FT_BINARY:
                break;
            default:
                nativeFilterType =0;
        }
        return this;
    }

    public void setResultBitmap(Bitmap bitmap)
    {
         destBitmap = bitmap;
    }


    /**
     * On success the new bitmap is also stored in destBitmap. If creation throws, the method
     * returns null and destBitmap keeps its previous value.
     */
    Bitmap createOutBitmap(int outDstWidth, int outDstHeight)
    {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (is565) config=Bitmap.Config.RGB_565;
        Bitmap bitmap =null;
        try {
            bitmap = Bitmap.createBitmap(outDstWidth,outDstHeight,config);
            this.destBitmap = bitmap;
        } catch (Exception e)
        {
            return null;
        }
        return destBitmap;

    }

}

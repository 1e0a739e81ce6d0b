/*
 * Document corner detection and perspective output, backed by the pscanner native library and
 * shared through one process-wide instance. init must run first: it creates the native object from
 * a DocDeteConfig and then initialises it with digest bytes from KeyDigest. processImg fills a
 * PointResult from a bitmap or an image file. The getDetectResult and getOrSaveDetectResult
 * methods hand an input image and source and destination polygons to native code, which returns a
 * bitmap or writes a file.
 */
package com.obrora.pscannerlib.docdect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obrora.pscannerlib.KeyDigest;
import com.obrora.pscannerlib.PointResult;

public class DocDetector {
    static {
        System.loadLibrary("pscanner");
    }
    /**
     * The JVM builds the instance only when getInst first touches this holder class, and it does
     * so exactly once.
     */
    static class SingleHolder {
        public static DocDetector ins = new DocDetector();
    }
    static public DocDetector getInst()
    {
        return SingleHolder.ins;
    }
    static final String TAG= "DocDetector";
    long m_NativeObject=0;

    /**
     * Configures the model source: either one or two model file paths, or raw model bytes. The
     * fields a constructor does not set stay null.
     */
    public static class DocDeteConfig
    {
        public String modelFile =null;
        public String modelFile1 =null;
        public byte[] rawModelData = null;
        public DocDeteConfig(String modelFile)
        {
            this.modelFile = modelFile;
        }
        public DocDeteConfig(String modelFile,String modelFile1)
        {
            this.modelFile = modelFile;
            this.modelFile1  =modelFile1;
        }
        public DocDeteConfig(byte[] data)
        {
            rawModelData = data;
        }
    }
    DocDeteConfig docDeteConfig=null;


    /**
     * The native object must be created before nativeInit runs, because the digest bytes are
     * passed only to that second call.
     */
    public int init(DocDeteConfig docDeteConfig)
    {
        this.m_NativeObject = nativeNewObject(docDeteConfig);
        byte[] md5 = KeyDigest.getMd5Bytes();
        return nativeInit(md5);
    }
    native long nativeNewObject(DocDeteConfig docDeteConfig);
    native int nativeInit(byte[] md5);


    /**
     * Returns -1 when the path is null or the file cannot be decoded; no native call happens in
     * either case.
     */
    public int processImg(String imgpath, PointResult pointResult)
    {
        if (imgpath==null) return -1;
        Bitmap bitmap = BitmapFactory.decodeFile(imgpath);
        if (bitmap==null) return -1;
        return nativeProcessImg(bitmap,pointResult);
    }
    native int nativeProcessImg(Bitmap imgpath,PointResult pointResult);

    /**
     * A null bitmap returns -1 before reaching native code.
     */
    public int processImg(Bitmap bitmap,PointResult pointResult)
    {
        if (bitmap==null) return -1;
        return nativeProcessImg(bitmap,pointResult);

    }
    public void destroy()
    {
        nativeDestroy();
    }
    native void nativeDestroy();


    /**
     * Forwards to native code with the source and destination polygons as float arrays, the output
     * size, rotation and detection size, and the bitmap format flag.
     */
    public Bitmap getDetectResultBitmap(Bitmap bitmap ,float[] srcpoly,float[] dstpoly,
                                        int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,boolean is565) {
        return nativeGetDetectResultBitmap(bitmap,srcpoly,dstpoly,
                outDstWidth,outDstHeight,rotateDegress, detectWidth,detectHeight,is565);
    }
    native Bitmap nativeGetDetectResultBitmap(Bitmap bitmap ,float[] srcpoly,float[] dstpoly,
                                              int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,boolean is565);


    public Bitmap getDetectResultBitmapFile(String filepath ,float[] srcpoly,float[] dstpoly,
                                            int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,boolean is565) {
        return nativeGetDetectResultBitmapFile(filepath,srcpoly,dstpoly,
                outDstWidth,outDstHeight,rotateDegress, detectWidth,detectHeight,is565);
    }
    native Bitmap nativeGetDetectResultBitmapFile(String filepath ,float[] srcpoly,float[] dstpoly,
                                                  int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,boolean is565);


    /**
     * Same inputs as getDetectResultBitmap, but the result goes to destFilepath and nothing is
     * returned.
     */
    public void getDetectResultSaveFile(Bitmap bitmap ,float[] srcpoly,float[] dstpoly,
                                        int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,String destFilepath)
    {
        nativeGetDetectResultSaveFile(bitmap,srcpoly,dstpoly,
                outDstWidth,outDstHeight,rotateDegress, detectWidth,detectHeight,destFilepath);
    }
    native void nativeGetDetectResultSaveFile(Bitmap inBitmap ,float[] srcPoly,float[] dstPoly,
                                              int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,String destFilepath);

    public void getDetectResultFileSaveFile(String inImgPath ,float[] srcpoly,float[] dstpoly,
                                            int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,String destFilepath)
    {
        nativeGetDetectResultFileSaveFile(inImgPath,srcpoly,dstpoly,
                outDstWidth,outDstHeight,rotateDegress, detectWidth,detectHeight,destFilepath);
    }
    native void nativeGetDetectResultFileSaveFile(String inImgPath ,float[] srcPoly,float[] dstPoly,
                                                  int outDstWidth,int outDstHeight,int rotateDegress,int detectWidth,int detectHeight,String destFilepath);
    /**
     * The config is ARGB_8888 unless is565 asks for RGB_565. If Bitmap.createBitmap throws, for
     * instance because a size is zero or negative, the method returns null instead of throwing.
     */
    public Bitmap createBitmap(int width, int height, boolean is565)
    {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (is565) config=Bitmap.Config.RGB_565;
        Bitmap bitmap =null;
        try {
            bitmap = Bitmap.createBitmap(width,height,config);
        } catch (Exception e)
        {
            bitmap=null;
            return  bitmap;
        }
        return bitmap;
    }


    /**
     * A single parameter object carries the input, the polygons, the sizes and the output target
     * in place of the long argument lists above.
     */
    public void getOrSaveDetectResult(GetDetectResultConfig config)
    {
        nativeGetOrSaveDetectResult(config);
    }

    native void nativeGetOrSaveDetectResult(GetDetectResultConfig config);

}

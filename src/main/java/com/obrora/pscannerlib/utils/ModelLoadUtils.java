/*
 * Reads model data from raw resources and uses it to initialize native engines. The encrypted
 * resource idp1dat is decrypted in memory with the key in UtilsConstant. Together with the plain
 * resource idp2dat, it initializes the shared ImageMatting instance. Six plain resources for face
 * detection are read whole and passed to MTCnnFaceDetector as three param/bin pairs. Failures come
 * back as null or false and are logged or printed, not thrown.
 */
package com.obrora.pscannerlib.utils;

import android.content.Context;

import com.obrora.pscannerlib.R;
import com.obrora.pscannerlib.facedetect.MTCnnFaceDetector;
import com.obrora.pscannerlib.matting.ImageMatting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModelLoadUtils {
    final static String TAG = ModelLoadUtils.class.getSimpleName();
    /**
     * Returns the decrypted bytes of idp1dat, or null on failure. loadAndInitShmModel performs the
     * same decryption itself rather than calling this.
     */
    public static byte[] decryptIdp1datData(Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.idp1dat);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        long t1 = System.currentTimeMillis();
        boolean decrypted = FileEncryptor.decryptedStream(inputStream,outputStream, UtilsConstant.strshm);
        long t2 = System.currentTimeMillis();
        PSLog.d(TAG," decrypted cost time = " + (t2-t1));
        if (!decrypted) {
            PSLog.e(TAG,"decryptedStream failed");
            return null;
        }
        return outputStream.toByteArray();
    }
    /**
     * Returns false at once if modelFolderPath does not exist, before any resource is opened.
     */
    public static boolean loadAndInitShmModel(Context context, String modelFolderPath) {
        File file = new File(modelFolderPath);
        if (!file.exists()) {
            return false;
        }
        InputStream inputStream = context.getResources().openRawResource(R.raw.idp1dat);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        long t1 = System.currentTimeMillis();
        boolean decrypted = FileEncryptor.decryptedStream(inputStream,outputStream, UtilsConstant.strshm);
        long t2 = System.currentTimeMillis();
        PSLog.d(TAG," decrypted cost time = " + (t2-t1));
        if (!decrypted) {
            PSLog.e(TAG,"decryptedStream failed");
            return false;
        }
        byte[] data = null;
        try {
            InputStream is = context.getResources().openRawResource(R.raw.idp2dat);
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            data = new byte[size];
            is.read(data);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Argument order matters: decrypted idp1dat is passed as modelParam and idp2dat as
        // modelBin. The method's result is ImageMatting's init result.
        return ImageMatting.getInst().init(outputStream.toByteArray(), data);
    }
    /**
     * Copies a raw resource to the given path in 4096-byte chunks. It returns the absolute path
     * even when opening or writing fails, because those exceptions are only printed.
     */
    static String moveRawFileToSdcard(Context context, String inSdcardFilePath, int rawResId) {
        InputStream is = context.getResources().openRawResource(rawResId);
        File sdcardFile = new File(inSdcardFilePath);
        try {
            FileOutputStream fos = new FileOutputStream(sdcardFile);
            byte[] fbuf = new byte[4096];
            int readed = 0;
            while ((readed = is.read(fbuf)) != -1) {
                fos.write(fbuf, 0, readed);
            }
            is.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sdcardFile.getAbsolutePath();
    }

    /**
     * Returns the whole resource as bytes, sized from available(), or null after an IOException.
     */
    static byte[]  readModel(Context context, int resId) {
        byte[] bufBytes = null;
        try {
            InputStream is   = context.getResources().openRawResource(resId);
            int size = is.available();
            bufBytes    = new byte[size];
            is.read(bufBytes);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bufBytes;
    }

    /**
     * Stops at the first resource that fails to load. The six arrays reach init in the order det1,
     * det2, det3, each as param then bin.
     */
    public static boolean fdInitWithRawResource(Context context) {
        byte[] det1param = readModel(context, R.raw.det1param);
        if (det1param == null) {
            return false;
        }
        byte[] det1bin = readModel(context, R.raw.det1bin);
        if (det1bin == null) {
            return false;
        }

        byte[] det2param = readModel(context, R.raw.det2param);
        if (det2param == null) {
            return false;
        }
        byte[] det2bin = readModel(context, R.raw.det2bin);
        if (det2bin == null) {
            return false;
        }

        byte[] det3param = readModel(context, R.raw.det3param);
        if (det3param == null) {
            return false;
        }
        byte[] det3bin = readModel(context, R.raw.det3bin);
        if (det3bin == null) {
            return false;
        }
        return MTCnnFaceDetector.getInst().init(det1param, det1bin, det2param, det2bin, det3param, det3bin);
    }
}

/*
 * Loads the document-detection model from the raw resource docdat. The resource stream is
 * decrypted into memory by FileEncryptor with the class's key, and the bytes are then either given
 * to DocDetector or returned to the caller. Each method opens and decrypts the resource on its
 * own, so every call repeats the full decryption.
 */
package com.obrora.pscannerlib.utils;

import android.content.Context;

import com.obrora.pscannerlib.R;
import com.obrora.pscannerlib.docdect.DocDetector;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class DetectUtils {
    static String TAG = "DetectUtils";
    static String decryptKey = "YOUR_DOC_KEY_16B";

    /**
     * Returns -1 when decryption fails; otherwise returns the result of DocDetector's init. The
     * decryption time is logged in milliseconds.
     */
    public static int hedInitWithMnnResource(Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.docdat);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        long t1 = System.currentTimeMillis();
        boolean decrypted = FileEncryptor.decryptedStream(inputStream,outputStream, decryptKey);
        long t2 = System.currentTimeMillis();
        PSLog.d(TAG," decrypted cost time = " + (t2-t1));
        if (!decrypted) {
            PSLog.e(TAG,"decryptedStream failed");
            return -1;
        } else {
            DocDetector.DocDeteConfig config = new DocDetector.DocDeteConfig(outputStream.toByteArray());
            return DocDetector.getInst().init(config);
        }
    }
    /**
     * Returns null when decryption fails, so callers must check before passing the bytes on.
     */
    public static byte[] decryptHedModel(Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.docdat);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        boolean decrypted = FileEncryptor.decryptedStream(inputStream,outputStream, decryptKey);

        if (!decrypted) {
            return null;
        }
        return outputStream.toByteArray();
    }
}

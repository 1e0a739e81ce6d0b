package com.obrora.pscannerlib.textreg;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本行检测引擎
 * 初始化 init() 必须调用
 * 调用 detectText() 检测文本行矩形。
 *
 * Text line detection engine
 * Use function init() to initialize
 * Use function detectText() to detect text in a Document.
 */
public class TextRecognizer {
    long m_NativeObject = 0;
    /**
     * Receives the rects found by the native detector.
     */
    List<Rect> detectResult = null;

    /**
     * Add a rect given as (left, top, width, height) to detectResult.
     */
    private void addOnDetectResult(int left, int top, int width, int height) {
        if (detectResult == null) {
            detectResult = new ArrayList<>();
        }
        // Turns width and height into right and bottom; for example (10, 20, 30, 40) becomes
        // Rect(10, 20, 40, 60).
        detectResult.add(new Rect(left,top,left+width,top+height));
    }

    public TextRecognizer()
    {
        m_NativeObject = nativeNewObject();
    }

    static class SingleHolder{
        public static TextRecognizer ins = new TextRecognizer();
    }
    public static TextRecognizer getInst() {
        return SingleHolder.ins;
    }

    public int init() {
        return nativeInit();
    }

    /**
     * Clears the old rects before native detection fills the list through addOnDetectResult. The
     * list returned is the shared field, so a later call overwrites it.
     */
    public List<Rect> detectText(Bitmap bitmap) {
        if (detectResult == null) {
            detectResult = new ArrayList<>();
        } else {
            detectResult.clear();
        }
        nativeTextDetect(bitmap);

        return detectResult;
    }
    /**
     * To load c++ dynamic lib to JVM
     */
    static {
        System.loadLibrary("pscanner");
    }

    native long nativeNewObject();

    native void nativeDestroy();
    // 初始化引擎
    native int nativeInit();
    // 检测文本行
    native int nativeTextDetect(Bitmap bitmap);

}

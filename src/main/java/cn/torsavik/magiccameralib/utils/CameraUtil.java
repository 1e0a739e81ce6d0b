/*
 * Holds only a log tag constant for subclasses and same-package code.
 */
package cn.torsavik.magiccameralib.utils;

public class CameraUtil {
    protected final static String TAG = "CameraUtil";
}

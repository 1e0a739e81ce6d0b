package cn.torsavik.magiccameralib.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 拍照方法
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CaptureMethod {
}

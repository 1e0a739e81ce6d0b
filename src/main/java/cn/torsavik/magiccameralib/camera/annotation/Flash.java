package cn.torsavik.magiccameralib.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 闪光灯模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Flash {
}

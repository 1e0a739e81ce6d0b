package cn.torsavik.magiccameralib.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 相机朝向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Facing {
}

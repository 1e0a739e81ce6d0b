package cn.torsavik.magiccameralib.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Permissions {
}

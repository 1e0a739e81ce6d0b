package cn.torsavik.magiccameralib.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 限定视频质量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoQuality {
}

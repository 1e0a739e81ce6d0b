/*
 * Runtime-retained method annotation naming which CameraEvent subtype a method handles, defaulting
 * to CameraEvent itself.
 */
package cn.torsavik.magiccameralib.camera.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OnCameraEvent {
    Class<? extends CameraEvent> value() default CameraEvent.class;
}

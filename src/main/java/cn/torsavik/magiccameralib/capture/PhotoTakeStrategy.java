/*
 * Base for photo rotation strategies: subclasses compute the angle from the four orientation
 * inputs, and the mode stored here tells them which rule to apply.
 */
package cn.torsavik.magiccameralib.capture;

/**
 * 拍照旋转策略
 * 参数说明：
 * 　displayOritation:屏幕旋转角度
 * <p>
 * 　deviceOdrientation:设备(手机或者平板)旋转角度
 * <p>
 * 　cameraOrientation:所选相机的旋转角度
 * <p>
 * 　frontFacing：是否是前置摄像机
 */
public abstract class PhotoTakeStrategy {

    /**
     * 拍照后的自动旋转策略
     */
    public enum ECaptureRotateType {
        ECRT_AUTO,
        ECRT_Portrait,
        ECRT_Landscape,
    }

    /**
     * Starts in auto mode; setCaptureRotateType changes the mode used by later getCaptureRotate
     * calls.
     */
    protected ECaptureRotateType captureRotateType = ECaptureRotateType.ECRT_AUTO;

    public void setCaptureRotateType(ECaptureRotateType captureRotateType) {
        this.captureRotateType = captureRotateType;
    }

    public abstract int getCaptureRotate(int displayOritation, int deviceOdrientation, int cameraOrientation, boolean frontFacing);

}

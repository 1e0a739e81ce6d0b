/*
 * Computes how many degrees a taken photo should be rotated, choosing the rule by the
 * captureRotateType held in the base strategy. Auto mode derives the angle from display, device
 * and camera orientation, landscape mode always yields 0 and portrait mode always yields 90.
 */
package cn.torsavik.magiccameralib.capture;

import cn.torsavik.magiccameralib.utils.MCLog;

/**
 * 默认图片旋转策略
 */
public class DefaultPhotoTakeStrategy extends PhotoTakeStrategy {


    static final String TAG = "DefaultPhotoTakeStrategy";

    @Override
    public int getCaptureRotate(int displayOritation, int deviceOdrientation, int cameraOrientation, boolean frontFacing) {
        MCLog.e(TAG, "displayOrientation" + displayOritation + " deviceOrientation = "+ deviceOdrientation + "cameraOrientation = " + cameraOrientation);
        int rotation = 0;
        // A null type matches no branch and yields 0.
        if (captureRotateType == ECaptureRotateType.ECRT_AUTO) {
            rotation = getAutoOriCaptureRotation(displayOritation, deviceOdrientation, cameraOrientation, frontFacing);
        } else if (captureRotateType == ECaptureRotateType.ECRT_Landscape) {
            rotation = getLandscapeCaptureRotation(displayOritation, deviceOdrientation, cameraOrientation, frontFacing);
        } else if (captureRotateType == ECaptureRotateType.ECRT_Portrait) {
            rotation = getPortraitCaptureRotation(displayOritation, deviceOdrientation, cameraOrientation, frontFacing);
        }
        return rotation;
    }

    public int getAutoOriCaptureRotation(int displayOritation, int deviceOdrientation, int cameraOrientation, boolean frontFacing) {
        int rotation = 0;

        if (frontFacing) {//前置
            // First step accounts for display rotation: a back camera at 90 with display 0 gives
            // 90, and a front camera at 270 with display 90 gives (270 + 90) % 360 = 0.
            rotation = (cameraOrientation + displayOritation) % 360;
        } else {
            rotation = (cameraOrientation - displayOritation + 360) % 360;
        }
        if (frontFacing) {//前置
            // Second step corrects for device rotation differing from display: back camera,
            // rotation 90, display 0, device 90 gives (90 - 90 + 360) % 360 = 0; the front camera
            // applies the difference with opposite sign, and adding 360 keeps the operand
            // non-negative for inputs in 0..359.
            rotation = (rotation - (displayOritation - deviceOdrientation) + 360) % 360;
        } else {
            rotation = (rotation + (displayOritation - deviceOdrientation) + 360) % 360;
        }
        return rotation;
    }

    public int getLandscapeCaptureRotation(int displayOritation, int deviceOdrientation, int cameraOrientation, boolean frontFacing) {
        return 0;
    }

    public int getPortraitCaptureRotation(int displayOritation, int deviceOdrientation, int cameraOrientation, boolean frontFacing) {
        return 90;
    }
}

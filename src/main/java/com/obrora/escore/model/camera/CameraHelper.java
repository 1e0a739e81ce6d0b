/*
 * Maps the saved photo-orientation setting string to a PhotoTakeStrategy.ECaptureRotateType by
 * matching enum constant names, falling back to ECRT_AUTO.
 */
package com.obrora.escore.model.camera;

import cn.torsavik.magiccameralib.capture.PhotoTakeStrategy;

import com.obrora.escore.GlobalSetting;

public class CameraHelper {

    public static PhotoTakeStrategy.ECaptureRotateType getCurCaptureRotateType(){
        String curType = GlobalSetting.getTakePhotoOriType();
        // ECRT_AUTO stays if no constant's name() equals the setting exactly (case-sensitive),
        // including when the setting is null.
        PhotoTakeStrategy.ECaptureRotateType rotateType = PhotoTakeStrategy.ECaptureRotateType.ECRT_AUTO;
        for(PhotoTakeStrategy.ECaptureRotateType type: PhotoTakeStrategy.ECaptureRotateType.values()){
            if (type.name().equals(curType)){
                rotateType = type;
                break;
            }
        }
        return rotateType;
    }
}

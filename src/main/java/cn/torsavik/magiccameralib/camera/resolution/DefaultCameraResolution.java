/*
 * Overrides both resolution choices to return null, so this class never applies the base class's
 * 4:3 selection.
 */
package cn.torsavik.magiccameralib.camera.resolution;

import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.Size;

public class DefaultCameraResolution extends CameraResolutionBase {

    @Override
    public Size getPreviewResolution(CameraImpl cameraSource){
        return null;
    }

    @Override
    public Size getCaptureResolution(CameraImpl cameraSource){
        return null;
    }


}

package cn.torsavik.magiccameralib.camera;

/**
 * Fixed optical properties of the opened camera: its viewing angles in degrees, as the camera
 * reports them.
 */
public class CameraProperties {
    public final float verticalViewingAngle;
    public final float horizontalViewingAngle;

    public CameraProperties(float verticalViewingAngle, float horizontalViewingAngle) {
        this.verticalViewingAngle = verticalViewingAngle;
        this.horizontalViewingAngle = horizontalViewingAngle;
    }
}

package cn.torsavik.magiccameralib.camera.event;

/**
 * Base of the events a camera reports (errors, images, videos); each carries a type name such as
 * "CameraKitError".
 */
public class CameraEvent {
    private final String type;

    public CameraEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + type + "}";
    }
}

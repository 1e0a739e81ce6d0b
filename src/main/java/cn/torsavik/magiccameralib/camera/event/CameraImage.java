package cn.torsavik.magiccameralib.camera.event;

/**
 * Image-captured event holding the JPEG bytes the camera returned.
 */
public class CameraImage extends CameraEvent {
    private final byte[] jpeg;

    CameraImage(byte[] jpeg) {
        super("CKImageCapturedEvent");
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}

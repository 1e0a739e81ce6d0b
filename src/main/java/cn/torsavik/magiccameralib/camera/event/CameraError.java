/*
 * Camera event carrying an error; the no-argument constructor leaves the exception null, so
 * getException may then return null.
 */
package cn.torsavik.magiccameralib.camera.event;

public class CameraError extends CameraEvent {
    private Exception exception;
    private String type;
    private String message;

    public CameraError() {
        super("CameraKitError");
    }

    public CameraError(Exception e) {
        super("CameraKitError");
        this.exception = e;
    }

    public Exception getException() {
        return exception;
    }
}

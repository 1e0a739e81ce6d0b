/*
 * Generic single-method callback that receives one camera event of type T.
 */
package cn.torsavik.magiccameralib.camera.event;

public interface CameraEventCallback<T extends CameraEvent> {
    void callback(T event);
}

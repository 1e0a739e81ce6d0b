package cn.torsavik.magiccameralib.camera.event;

/**
 * Adapter for listening to {@link CameraEventListener} events with no-op methods.
 */
public abstract class CameraEventListenerAdapter
        implements CameraEventListener {

    /**
     * Every method is empty so subclasses override only the events they care about.
     */
    @Override
    public void onError(CameraError event) {

    }

    @Override
    public void onEvent(CameraEvent event) {

    }

    @Override
    public void onImage(CameraImage event) {

    }

    @Override
    public void onVideo(CameraVideo event) {

    }
}

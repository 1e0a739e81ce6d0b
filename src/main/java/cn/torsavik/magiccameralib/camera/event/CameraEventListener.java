package cn.torsavik.magiccameralib.camera.event;

/**
 * Camera事件监听器（相机事件监听）
 */
public interface CameraEventListener {

    /**
     * This method will be invoked when an error occurs in the camera
     *
     * @param event A {@link CameraError} object describing the error.
     */
    void onError(CameraError event);

    /**
     * This method will be invoked when an event occurs
     *
     * @param event The {@link CameraEvent} object that occurred.
     */
    void onEvent(CameraEvent event);

    /**
     * This method will be invoked when an image is captured.
     *
     * @param event A {@link CameraImage} object containing image data.
     */
    void onImage(CameraImage event);

    /**
     * This method will be invoked when a video is captured.
     *
     * @param event A {@link CameraVideo} object containing a video.
     */
    void onVideo(CameraVideo event);
}

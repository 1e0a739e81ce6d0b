/*
 * Camera event pointing to a captured video file; only code in this package can construct it.
 */
package cn.torsavik.magiccameralib.camera.event;

import java.io.File;

public class CameraVideo extends CameraEvent {
    private File videoFile;

    CameraVideo(File file) {
        super("CKVideoCapturedEvent");
        this.videoFile = file;
    }

    public File getVideoFile() {
        return videoFile;
    }
}

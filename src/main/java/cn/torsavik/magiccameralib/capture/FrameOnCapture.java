/*
 * Bridges frames read back from OpenGL to MagicCamera's frame observer, forwarding buffer, stride
 * and size but dropping the timestamp; frames are ignored while no observer is set.
 */
package cn.torsavik.magiccameralib.capture;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.openglesutils.openglcapture.OpenglCapture;

import java.nio.ByteBuffer;

public class FrameOnCapture implements OpenglCapture.IFrameCaptured {
    MagicCamera magicCamera;

    public FrameOnCapture(MagicCamera magic_camera) {
        magicCamera = magic_camera;
    }

    @Override
    public void onPreviewFrame(ByteBuffer buffer, int rowStride, int width, int height, long timestamp) {
        if (magicCamera.mFrameObserver != null) {
            magicCamera.mFrameObserver.OnProcessingFrame(buffer, rowStride, width, height);
        }
    }
}

package cn.torsavik.magiccameralib.hostshadows;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

import javax.imageio.ImageIO;

/**
 * HOST STAND-IN, test-only: a Robolectric shadow of android.hardware.Camera that plays the camera
 * device on the JVM host (it extends Robolectric's ShadowCamera and replaces it once listed in
 * robolectric.properties: shadows=cn.torsavik.magiccameralib.hostshadows.ShadowHostCamera).
 * <p>
 * The scene the camera sees is one image file, named by the system property
 * {@value #IMAGE_PROPERTY} (a path to a JPEG, e.g. -Dmagiccamera.host.image=/data/page.jpg on the
 * run's command line, or System.setProperty in a test before the capture); it is read again at
 * every use, so a test may change it between captures.
 * <ul>
 * <li>takePicture: the jpeg callback gets that file's bytes unchanged (posted on the camera's
 * looper, like a device's; the preview stops, as on a device). Unset or unreadable: an empty
 * picture, which the camera library reports as a failed capture.</li>
 * <li>Preview: while previewing, a preview callback gets NV21 frames of the preview size every
 * 1/frame-rate seconds (on the looper of the thread that opened the camera; advance the clock,
 * e.g. ShadowLooper.idleFor, to get frames). The frame is the image stretched to the frame and
 * turned into sensor orientation, so that turning it by the camera's display rotation shows the
 * image upright (mirrored for the front camera). No image: a grey frame.</li>
 * <li>autoFocus succeeds (posted); cancelAutoFocus drops a pending result.</li>
 * <li>Cameras: unless a test registered its own (ShadowCamera.addCameraInfo), a back camera
 * (id 0, mounted at 90 degrees) and a front one (id 1, at 270).</li>
 * </ul>
 * Sizes, flash and focus modes are ShadowCamera's defaults (preview 320x240 and 640x480, pictures
 * up to 800x600, flash auto/on/off, focus auto).
 */
@Implements(Camera.class)
public class ShadowHostCamera extends ShadowCamera {
    public static final String IMAGE_PROPERTY = "magiccamera.host.image";

    private static final int MODE_NONE = 0;
    private static final int MODE_EVERY = 1;
    private static final int MODE_ONE_SHOT = 2;
    private static final int MODE_BUFFER = 3;

    @RealObject
    private Camera camera;

    private int cameraId;
    private Handler handler;
    private Camera.PreviewCallback frameCallback;
    private int frameMode = MODE_NONE;
    private final ArrayDeque<byte[]> frameBuffers = new ArrayDeque<>();
    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            deliverFrame();
        }
    };
    private Runnable pendingFocus;

    private String cachedFrameKey;
    private byte[] cachedFrame;

    @Implementation
    protected static Camera open(int cameraId) {
        ensureDefaultCameras();
        Camera opened = ShadowCamera.open(cameraId);
        ShadowHostCamera shadow = Shadow.extract(opened);
        shadow.cameraId = cameraId;
        Looper looper = Looper.myLooper();
        shadow.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        return opened;
    }

    @Implementation
    protected static Camera open() {
        ensureDefaultCameras();
        int count = ShadowCamera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            ShadowCamera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return open(i);
            }
        }
        return null;
    }

    @Implementation
    protected static int getNumberOfCameras() {
        ensureDefaultCameras();
        return ShadowCamera.getNumberOfCameras();
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        ensureDefaultCameras();
        ShadowCamera.getCameraInfo(cameraId, cameraInfo);
    }

    private static void ensureDefaultCameras() {
        if (ShadowCamera.getNumberOfCameras() > 0) {
            return;
        }
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    @Implementation
    protected void setPreviewTexture(SurfaceTexture surfaceTexture) {
        // nothing to draw into on the host
    }

    @Implementation
    protected void startPreview() {
        super.startPreview();
        scheduleFrame();
    }

    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        if (handler != null) {
            handler.removeCallbacks(frameTask);
        }
    }

    @Implementation
    protected void release() {
        stopPreview();
        if (handler != null && pendingFocus != null) {
            handler.removeCallbacks(pendingFocus);
        }
        pendingFocus = null;
        super.release();
    }

    @Implementation
    protected void setPreviewCallback(Camera.PreviewCallback callback) {
        super.setPreviewCallback(callback);
        setFrameCallback(callback, MODE_EVERY);
    }

    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        setFrameCallback(callback, MODE_ONE_SHOT);
    }

    @Implementation
    protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
        super.setPreviewCallbackWithBuffer(callback);
        setFrameCallback(callback, MODE_BUFFER);
    }

    @Implementation
    protected void addCallbackBuffer(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        synchronized (frameBuffers) {
            frameBuffers.add(buffer);
        }
    }

    private synchronized void setFrameCallback(Camera.PreviewCallback callback, int mode) {
        frameCallback = callback;
        frameMode = callback != null ? mode : MODE_NONE;
    }

    @Implementation
    protected void autoFocus(final Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        if (handler == null) {
            return;
        }
        if (pendingFocus != null) {
            handler.removeCallbacks(pendingFocus);
        }
        pendingFocus = new Runnable() {
            @Override
            public void run() {
                pendingFocus = null;
                if (!isReleased() && callback != null) {
                    callback.onAutoFocus(true, camera);
                }
            }
        };
        handler.post(pendingFocus);
    }

    @Implementation
    protected void cancelAutoFocus() {
        super.cancelAutoFocus();
        if (handler != null && pendingFocus != null) {
            handler.removeCallbacks(pendingFocus);
        }
        pendingFocus = null;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        takePicture(shutter, raw, null, jpeg);
    }

    @Implementation
    protected void takePicture(final Camera.ShutterCallback shutter, final Camera.PictureCallback raw,
                               final Camera.PictureCallback postview, final Camera.PictureCallback jpeg) {
        if (!isPreviewing()) {
            throw new RuntimeException("takePicture failed");
        }
        final byte[] picture = readPicture();
        // a device stops the preview for the picture; the app starts it again
        stopPreview();
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (isReleased()) {
                    return;
                }
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (raw != null) {
                    raw.onPictureTaken(null, camera);
                }
                if (postview != null) {
                    postview.onPictureTaken(null, camera);
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(picture, camera);
                }
            }
        };
        if (handler != null) {
            handler.post(deliver);
        } else {
            deliver.run();
        }
    }

    private static byte[] readPicture() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private void scheduleFrame() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(frameTask);
        int fps = 30;
        try {
            int rate = getParameters().getPreviewFrameRate();
            if (rate > 0) {
                fps = rate;
            }
        } catch (RuntimeException e) {
            // keep 30
        }
        handler.postDelayed(frameTask, Math.max(1, 1000 / fps));
    }

    private void deliverFrame() {
        if (!isPreviewing() || isReleased()) {
            return;
        }
        Camera.PreviewCallback callback;
        int mode;
        synchronized (this) {
            callback = frameCallback;
            mode = frameMode;
        }
        if (callback != null) {
            byte[] frame = currentFrame();
            byte[] out = null;
            if (mode == MODE_BUFFER) {
                synchronized (frameBuffers) {
                    Iterator<byte[]> it = frameBuffers.iterator();
                    while (it.hasNext()) {
                        byte[] buffer = it.next();
                        if (buffer.length >= frame.length) {
                            it.remove();
                            out = buffer;
                            break;
                        }
                    }
                }
                // no free buffer: the frame is dropped, as on a device
            } else {
                out = new byte[frame.length];
            }
            if (out != null) {
                System.arraycopy(frame, 0, out, 0, frame.length);
                if (mode == MODE_ONE_SHOT) {
                    setFrameCallback(null, MODE_NONE);
                }
                callback.onPreviewFrame(out, camera);
            }
        }
        if (isPreviewing() && !isReleased()) {
            scheduleFrame();
        }
    }

    /**
     * The NV21 frame for the current preview size, built from the named image (cached while the
     * image file, size and camera stay the same).
     */
    private byte[] currentFrame() {
        Camera.Size size = getParameters().getPreviewSize();
        int width = size != null ? size.width : 640;
        int height = size != null ? size.height : 480;
        Camera.CameraInfo info = new Camera.CameraInfo();
        getCameraInfo(cameraId, info);
        String path = System.getProperty(IMAGE_PROPERTY);
        File file = path != null && !path.isEmpty() ? new File(path) : null;
        String key = (file != null ? file.getAbsolutePath() + "@" + file.lastModified() : "-")
                + "|" + width + "x" + height + "|" + info.facing + "|" + info.orientation;
        if (key.equals(cachedFrameKey) && cachedFrame != null) {
            return cachedFrame;
        }
        BufferedImage image = null;
        if (file != null && file.isFile()) {
            try {
                image = ImageIO.read(file);
            } catch (IOException e) {
                image = null;
            }
        }
        cachedFrame = buildNv21(image, width, height, info.orientation,
                info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        cachedFrameKey = key;
        return cachedFrame;
    }

    /**
     * Sensor frame (width x height) whose clockwise turn by orientation (then, for a front camera,
     * a left-right flip) is the image.
     */
    static byte[] buildNv21(BufferedImage image, int width, int height, int orientation, boolean mirror) {
        int frameSize = width * height;
        byte[] nv21 = new byte[frameSize * 3 / 2];
        if (image == null) {
            Arrays.fill(nv21, 0, frameSize, (byte) 126);
            Arrays.fill(nv21, frameSize, nv21.length, (byte) 128);
            return nv21;
        }
        orientation = ((orientation % 360) + 360) % 360;
        boolean turned = orientation == 90 || orientation == 270;
        int uprightWidth = turned ? height : width;
        int uprightHeight = turned ? width : height;
        BufferedImage upright = new BufferedImage(uprightWidth, uprightHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = upright.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, uprightWidth, uprightHeight, null);
        g.dispose();
        int[] rgb = upright.getRGB(0, 0, uprightWidth, uprightHeight, null, 0, uprightWidth);
        for (int sy = 0; sy < height; sy++) {
            for (int sx = 0; sx < width; sx++) {
                int ox;
                int oy;
                switch (orientation) {
                    case 90:
                        ox = height - 1 - sy;
                        oy = sx;
                        break;
                    case 180:
                        ox = width - 1 - sx;
                        oy = height - 1 - sy;
                        break;
                    case 270:
                        ox = sy;
                        oy = width - 1 - sx;
                        break;
                    default:
                        ox = sx;
                        oy = sy;
                        break;
                }
                if (mirror) {
                    ox = uprightWidth - 1 - ox;
                }
                int c = rgb[oy * uprightWidth + ox];
                int r = (c >> 16) & 0xff;
                int gr = (c >> 8) & 0xff;
                int b = c & 0xff;
                nv21[sy * width + sx] = (byte) (((66 * r + 129 * gr + 25 * b + 128) >> 8) + 16);
                if ((sx & 1) == 0 && (sy & 1) == 0) {
                    int uv = frameSize + (sy >> 1) * width + sx;
                    nv21[uv] = (byte) (((112 * r - 94 * gr - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) (((-38 * r - 74 * gr + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }
}

package com.obrora.hostshadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.VirtualDisplay;
import android.hardware.display.VirtualDisplayConfig;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.function.Supplier;

/**
 * HOST STAND-IN, test-only: the phone's screen capture. A Robolectric shadow of
 * android.media.projection.MediaProjection: the virtual display a projection creates is made as the
 * system makes it (Robolectric's display manager), and the system's mirroring of the screen into the
 * display's Surface is stood in for: ten times a second (main-looper time) the current screen, as the
 * host draws it ({@link #screen}, set by AppHost: the top window with the app's floating windows), is
 * put into the Surface as a frame (an ImageReader's: ShadowHostImageReader), until the display is
 * released or the Surface closed. {@link SystemProjection} is the system's projection that the capture consent
 * hands over (the host answers the consent "allowed" with it). Listed in robolectric.properties.
 */
@Implements(MediaProjection.class)
public class ShadowHostMediaProjection {
    private static final long FRAME_MS = 100;

    /** The current screen as the host draws it; null when there is nothing new to show (no frame then). */
    public static volatile Supplier<Bitmap> screen = () -> null;

    @RealObject
    private MediaProjection realProjection;

    @Implementation
    protected VirtualDisplay createVirtualDisplay(VirtualDisplayConfig.Builder builder, VirtualDisplay.Callback callback,
            Handler handler) {
        VirtualDisplay display = reflector(ProjectionReflector.class, realProjection).createVirtualDisplay(builder, callback, handler);
        if (display != null && display.getSurface() != null) {
            VirtualDisplayConfig config = builder.build();
            mirror(display, display.getSurface(), config.getWidth(), config.getHeight());
        }
        return display;
    }

    /** Draws the screen into surface (a frame of width x height) at every frame while display lives. */
    private static void mirror(VirtualDisplay display, Surface surface, int width, int height) {
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (display.getToken() == null || !surface.isValid()) {
                    return;
                }
                Bitmap shot = screen.get();
                if (shot != null) {
                    Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(frame);
                    canvas.drawColor(Color.BLACK);
                    canvas.drawBitmap(shot, 0, 0, null);
                    ShadowHostImageReader.post(surface, frame);
                }
                main.postDelayed(this, FRAME_MS);
            }
        }, FRAME_MS);
    }

    @ForType(MediaProjection.class)
    interface ProjectionReflector {
        @Direct
        VirtualDisplay createVirtualDisplay(VirtualDisplayConfig.Builder builder, VirtualDisplay.Callback callback, Handler handler);
    }

    /** The system's media projection (its service's side) that the consent grants: video of the screen, no audio. */
    public static class SystemProjection extends IMediaProjection.Stub {
        private IMediaProjectionCallback callback;

        @Override
        public void start(IMediaProjectionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void stop() throws RemoteException {
            if (callback != null) {
                callback.onStop();
            }
        }

        @Override
        public boolean canProjectAudio() {
            return false;
        }

        @Override
        public boolean canProjectVideo() {
            return true;
        }

        @Override
        public boolean canProjectSecureVideo() {
            return false;
        }

        @Override
        public int applyVirtualDisplayFlags(int flags) {
            return flags;
        }

        @Override
        public void registerCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public void unregisterCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public android.app.ActivityOptions.LaunchCookie getLaunchCookie() {
            return null;
        }

        @Override
        public int getTaskId() {
            return -1;
        }

        @Override
        public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie cookie) {
        }

        @Override
        public void setTaskId(int taskId) {
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public void notifyVirtualDisplayCreated(int displayId) {
        }
    }
}

package com.obrora.hostshadows;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * HOST STAND-IN, test-only: the buffers between the phone's screen capture and an ImageReader (with native
 * graphics; Robolectric's own ImageReader there hands out images without the pixels drawn and never runs out of
 * them). A Robolectric shadow of android.media.ImageReader that is Robolectric's native one, except that the
 * frames the screen capture's display (ShadowHostMediaProjection) puts into its Surface are what
 * acquireNextImage / acquireLatestImage return: the newest frame not taken yet, once (RGBA_8888, one plane), else
 * null; each frame calls the reader's listener, on its thread, before the frame's poster goes on. Listed in
 * robolectric.properties.
 */
@Implements(value = ImageReader.class, minSdk = 28, isInAndroidSdk = false, shadowPicker = ShadowHostImageReader.Picker.class,
        callNativeMethodsByDefault = true)
public class ShadowHostImageReader extends ShadowNativeImageReader {
    private static final Map<Surface, ShadowHostImageReader> READERS = new WeakHashMap<>();

    @RealObject
    private ImageReader reader;
    private Bitmap frame;

    /** Puts a frame of the display into surface (when an ImageReader's); true when it took it. */
    static boolean post(Surface surface, Bitmap frame) {
        ShadowHostImageReader host;
        synchronized (READERS) {
            host = READERS.get(surface);
        }
        if (host == null) {
            return false;
        }
        synchronized (host) {
            host.frame = frame;
        }
        ReflectionHelpers.callStaticMethod(ImageReader.class, "postEventFromNative",
                ReflectionHelpers.ClassParameter.from(Object.class, new WeakReference<>(host.reader)));
        // As on a phone, the frame reaches the listener before the clock moves past its time: the clock (this
        // thread's) waits while the listener's thread takes what is due there.
        Handler listenerHandler = ReflectionHelpers.getField(host.reader, "mListenerHandler");
        if (listenerHandler != null && listenerHandler.getLooper() != Looper.myLooper()) {
            Shadows.shadowOf(listenerHandler.getLooper()).idle();
        }
        return true;
    }

    @Override
    @Implementation
    protected Surface getSurface() {
        Surface surface = super.getSurface();
        synchronized (READERS) {
            READERS.put(surface, this);
        }
        return surface;
    }

    @Implementation
    protected synchronized Image acquireNextImage() {
        Bitmap f = frame;
        frame = null;
        return f == null ? null : new FrameImage(f);
    }

    @Implementation
    protected Image acquireLatestImage() {
        return acquireNextImage();
    }

    /** A frame as an RGBA_8888 image of one plane. */
    private static final class FrameImage extends Image {
        private final Bitmap bitmap;
        private final ByteBuffer pixels;

        FrameImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(pixels);
            pixels.rewind();
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return bitmap.getRowBytes();
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @Override
        public void close() {
        }
    }

    /** Robolectric's legacy ImageReader shadow without native graphics, this one with it. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowImageReader.class, ShadowHostImageReader.class);
        }
    }
}

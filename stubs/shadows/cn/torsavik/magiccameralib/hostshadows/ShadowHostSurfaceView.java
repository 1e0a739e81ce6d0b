package cn.torsavik.magiccameralib.hostshadows;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * HOST STAND-IN, test-only: a Robolectric shadow of android.view.SurfaceView that gives its
 * SurfaceHolder callbacks the lifecycle a device's window manager drives (Robolectric's own
 * ShadowSurfaceView never calls them): surfaceCreated when the view is attached to a window,
 * surfaceChanged with the view's size once it is laid out and whenever that size changes,
 * surfaceDestroyed when it is detached. The surface itself stays Robolectric's fake one (no
 * pixels). Listed in robolectric.properties:
 * shadows=cn.torsavik.magiccameralib.hostshadows.ShadowHostSurfaceView
 */
@Implements(SurfaceView.class)
public class ShadowHostSurfaceView extends ShadowSurfaceView {

    @RealObject
    private SurfaceView surfaceView;

    private boolean listening;
    private boolean created;
    private int lastWidth = -1;
    private int lastHeight = -1;

    @Implementation
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!listening) {
            listening = true;
            surfaceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    destroySurface();
                }
            });
            surfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (created) {
                        emitChanged(right - left, bottom - top);
                    }
                }
            });
        }
        createSurface();
    }

    private void createSurface() {
        if (created) {
            return;
        }
        created = true;
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        if (surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0) {
            emitChanged(surfaceView.getWidth(), surfaceView.getHeight());
        }
    }

    private void emitChanged(int width, int height) {
        if (width <= 0 || height <= 0 || (width == lastWidth && height == lastHeight)) {
            return;
        }
        lastWidth = width;
        lastHeight = height;
        getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, width, height);
    }

    private void destroySurface() {
        if (!created) {
            return;
        }
        created = false;
        lastWidth = -1;
        lastHeight = -1;
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
        }
    }
}

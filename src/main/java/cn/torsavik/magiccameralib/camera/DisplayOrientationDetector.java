package cn.torsavik.magiccameralib.camera;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;

/**
 * Watches the display rotation and the way the device is held, and reports both, in degrees
 * (0, 90, 180, 270), whenever one of them changes. The device orientation uses the display's
 * convention (90 when the device is turned a quarter counter-clockwise from its natural
 * position), so the two are equal whenever the screen follows the device.
 */
public abstract class DisplayOrientationDetector {

    private final OrientationEventListener mOrientationEventListener;

    private Display mDisplay;
    private int mLastKnownDisplayOrientation = 0;
    private int mLastKnownDeviceOrientation = 0;

    public DisplayOrientationDetector(Context context) {
        mOrientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN || mDisplay == null) {
                    return;
                }
                // The listener counts clockwise turns (90 = left side up); the display counts the
                // other way round, so 90 here is 270 there.
                int snapped;
                if (orientation >= 315 || orientation < 45) {
                    snapped = 0;
                } else if (orientation < 135) {
                    snapped = 90;
                } else if (orientation < 225) {
                    snapped = 180;
                } else {
                    snapped = 270;
                }
                int deviceOrientation = (360 - snapped) % 360;
                int displayOrientation = toDegrees(mDisplay.getRotation());
                if (deviceOrientation != mLastKnownDeviceOrientation
                        || displayOrientation != mLastKnownDisplayOrientation) {
                    dispatchOrientationChanged(displayOrientation, deviceOrientation);
                }
            }
        };
    }

    /**
     * Starts watching; with a display, its current rotation is reported at once. Without a sensor
     * the device orientation stays at its last value.
     */
    public void enable(Display display) {
        mDisplay = display;
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
        if (display != null) {
            dispatchOrientationChanged(toDegrees(display.getRotation()), mLastKnownDeviceOrientation);
        }
    }

    public void disable() {
        mOrientationEventListener.disable();
        mDisplay = null;
    }

    public int getLastKnownDisplayOrientation() {
        return mLastKnownDisplayOrientation;
    }

    public int getLastKnownDeviceOrientation() {
        return mLastKnownDeviceOrientation;
    }

    void dispatchOrientationChanged(int displayOrientation, int deviceOrientation) {
        mLastKnownDisplayOrientation = displayOrientation;
        mLastKnownDeviceOrientation = deviceOrientation;
        onDisplayOrDeviceOrientationChanged(displayOrientation, deviceOrientation);
    }

    static int toDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Called with the display rotation and the device orientation, in degrees.
     */
    public abstract void onDisplayOrDeviceOrientationChanged(int displayOrientation, int deviceOrientation);
}

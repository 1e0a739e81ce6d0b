package com.obrora.hostshadows;

import android.view.WindowManager;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * HOST STAND-IN, test-only: the phone's window manager service laying out the app's windows over other apps
 * (TYPE_APPLICATION_OVERLAY: the floating ball, its panel). Robolectric's window session gives a WRAP_CONTENT
 * window the whole screen unless the system property robolectric.windowManager.useRequestedSize is set, which it
 * reads at each relayout; on a phone such a window is as big as its content measured by ViewRootImpl (at most the
 * screen) and kept on the screen. This shadow of WindowManagerGlobal is Robolectric's own, except that an overlay
 * window's relayout takes the size asked for (WRAP_CONTENT measured, explicit sizes kept, MATCH_PARENT the
 * screen); the app's other windows are laid out as before. Listed in robolectric.properties.
 */
@Implements(className = "android.view.WindowManagerGlobal", isInAndroidSdk = false)
public class ShadowHostWindowManagerGlobal extends ShadowWindowManagerGlobal {
    private static final String USE_REQUESTED_SIZE = "robolectric.windowManager.useRequestedSize";

    @Resetter
    public static void reset() {
        ShadowWindowManagerGlobal.reset();
    }

    @Override
    protected WindowSessionDelegate createWindowSessionDelegate() {
        return new WindowSessionDelegate() {
            @Override
            protected int relayout(Object[] args) {
                // relayout(IWindow, LayoutParams, requestedWidth, requestedHeight, ...): the attributes when they
                // changed, else those the window has
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) args[1];
                Object window = ((Map<?, ?>) ReflectionHelpers.getField(this, "windows")).get(args[0]);
                if (lp == null && window != null) {
                    lp = ReflectionHelpers.getField(window, "attrs");
                }
                boolean overlay = lp != null && lp.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                String was = System.getProperty(USE_REQUESTED_SIZE);
                if (overlay) {
                    System.setProperty(USE_REQUESTED_SIZE, "true");
                }
                try {
                    return super.relayout(args);
                } finally {
                    if (overlay) {
                        if (was == null) {
                            System.clearProperty(USE_REQUESTED_SIZE);
                        } else {
                            System.setProperty(USE_REQUESTED_SIZE, was);
                        }
                    }
                }
            }
        };
    }
}

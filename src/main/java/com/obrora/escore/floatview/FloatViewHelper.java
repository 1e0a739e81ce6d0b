/*
 * A process-wide helper that owns the single FloatView, created on the first getInstance call.
 * Showing or hiding the overlay happens only when overlay permission is granted. Each show or hide
 * also starts or stops the MediaProjectInstanceMgr service.
 */
package com.obrora.escore.floatview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.obrora.activitymgr.SystemAlertWindow;
import com.obrora.escore.model.screenshot.MediaProjectInstanceMgr;
import com.obrora.modbase.BaseApplication;

public class FloatViewHelper {
    FloatView floatView;
    /**
     * Request code passed to SystemAlertWindow when opening the overlay permission screen.
     */
    public static final int REQUEST_OVERLY = 7562;
    static final String TAG = "FloatViewHelper";
    FloatViewHelper() {
        floatView = new FloatView();
    }
    public FloatView getFloatView() {
        return floatView;
    }

    public static FloatViewHelper getInstance() {
        return FloatViewHelper.SingleHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so the instance, once and thread-safely on
     * the first getInstance call.
     */
    static class SingleHolder {
        public static FloatViewHelper instance = new FloatViewHelper();
    }

    public void showFloatView(boolean bShow) {
        // Without permission nothing happens, and the service is left alone. With permission the
        // service is started or stopped even if the view was already in that state.
        if (checkOverlayPermission(BaseApplication.getInstance())) {
            floatView.showFloatView(bShow);
            if (!bShow) {
                MediaProjectInstanceMgr.getInstance().stopService();
            } else {
                MediaProjectInstanceMgr.getInstance().startService();
            }
        }
    }

    public boolean isShow() {
        return floatView.isShowFloatView();
    }

    public static boolean checkOverlayPermission(Context ctx) {
        // Before API 23 overlay permission is granted at install time, so the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(ctx);
        }
        return true;
    }

    /**
     * Returns true regardless of the user's choice; the permission result arrives later and
     * separately.
     */
    public static boolean openOverlayPermission(Activity context) {
        new SystemAlertWindow(context).start(REQUEST_OVERLY);
        return true;
    }
}

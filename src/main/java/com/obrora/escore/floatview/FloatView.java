/*
 * Coordinates two overlay windows sharing one WindowManager: a small floating view (minFloatView)
 * and an expanded panel (mainFloatView). The constructor builds both views, registers a
 * configuration-change receiver that forwards to the small view, and then initializes both
 * layouts. Click handlers swap which of the two windows is attached. hideForCapture detaches
 * whatever is showing and calls the caller back once neither window is attached;
 * restoreAfterCapture replays the saved state. The small view's last position is kept per
 * orientation in an in-memory map, with defaults taken from the screen size and the configured
 * initial side.
 */
package com.obrora.escore.floatview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import com.obrora.escore.model.SPSetting;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class FloatView {
    /**
     * Application context from BaseApplication; it supplies the WindowManager and the screen
     * metrics for position defaults.
     */
    Context mContext;

    MinFloatView minFloatView;
    MainFloatView mainFloatView;

    private WindowManager mWindowManager;

    public FloatView() {
        mContext = BaseApplication.getInstance();
        // Shared with every FloatViewBase through getWindowManager, so all overlay windows are
        // added and removed through this one instance.
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        minFloatView = new MinFloatView(this);
        mainFloatView = new MainFloatView(this);
        // 在横竖屏切换时
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        // ACTION_CONFIGURATION_CHANGED is broadcast for any configuration change, not only
        // rotation, so the small view is asked to reposition on each one.
        BaseApplication.getInstance().registerReceiver(oriChangeBroadcastReceiver, filter);

        // Runs after both views exist, because initView calls into each of them.
        initView();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Resolves the framework's status_bar_height dimension by name from the android package and
     * returns its size in pixels.
     */
    public int getStatusBarHeight() {
        Resources resources = BaseApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    void initView() {
        minFloatView.initView();
        mainFloatView.initView();
    }

    /**
     * No-op when the small view is already in the requested state. Showing first resets the small
     * view to its initial position and then attaches it. Only the small view is toggled; the main
     * panel is left as it is.
     */
    public void showFloatView(boolean bshow) {
        if (bshow == isShowFloatView()) {
            return;
        }
        if (bshow) {
            minFloatView.updateWithInitPos();
        }
        minFloatView.show(bshow);
    }

    /**
     * The overlay counts as shown only when the small view is attached; an open main panel alone
     * reports false.
     */
    public boolean isShowFloatView() {
        if (minFloatView.isViewVisible()) {
            return true;
        }
        return false;
    }

    boolean isHidingForCapture = false;
    /**
     * Snapshot taken by hideForCapture and replayed by restoreAfterCapture.
     */
    boolean savedMinVisible = false;
    boolean savedMainVisible = false;

    /**
     * Must be paired with a later restoreAfterCapture. If nothing is attached, the listener fires
     * at once. Otherwise each attached view gets tmpListener, which calls the caller only when
     * both windows are detached. With both visible, the first callback still sees the other window
     * attached and does nothing; the second one fires.
     */
    void hideForCapture(IInVisibleListener listener) {
        isHidingForCapture = true;
        savedMainVisible = mainFloatView.isViewVisible();
        savedMinVisible = minFloatView.isViewVisible();
        if (!savedMinVisible && !savedMainVisible) {
            listener.onInvisible();
        }
        IInVisibleListener tmpListener = new IInVisibleListener() {
            @Override
            public void onInvisible() {
                if (!minFloatView.isViewVisible() && !mainFloatView.isViewVisible()) {
                    listener.onInvisible();
                }
            }
        };
        if (savedMainVisible) {
            mainFloatView.setInVisibleListener(tmpListener);
            mainFloatView.show(false);
        }
        if (savedMinVisible) {
            minFloatView.setInVisibleListener(tmpListener);
            minFloatView.show(false);
        }
    }

    void restoreAfterCapture() {
        isHidingForCapture = false;
        // Restoring a view that was hidden is harmless, because show is a no-op when the state
        // already matches.
        mainFloatView.show(savedMainVisible);
        minFloatView.show(savedMinVisible);
    }

    void onMinFloatViewClick() {
        // Collapses the small view before attaching the panel, so only one of them is on screen.
        minFloatView.show(false);
        mainFloatView.show(true);
    }

    void onMainClickOutSide() {
        minFloatView.show(true);
        mainFloatView.show(false);
    }

    void onMainMinClick() {
        minFloatView.show(true);
        mainFloatView.show(false);
    }

    /**
     * ROTATION_0 and ROTATION_180 are stored as portrait, and 90 and 270 as landscape. Positions
     * live only in this map and are lost with the process.
     */
    void updateMinPosition(int x, int y) {
        int rotation = getDisplayRotate();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            minFloatViewpositionSaveMap.put(FLOAT_VIEW_PORT_X, x);
            minFloatViewpositionSaveMap.put(FLOAT_VIEW_PORT_Y, y);
        } else {
            minFloatViewpositionSaveMap.put(FLOAT_VIEW_LAND_X, x);
            minFloatViewpositionSaveMap.put(FLOAT_VIEW_LAND_Y, y);
        }
    }

    Map<String, Integer> minFloatViewpositionSaveMap = new HashMap<>();

    public static final String FLOAT_VIEW_LAND_X = "float_view_land_x";
    public static final String FLOAT_VIEW_LAND_Y = "float_view_land_y";
    public static final String FLOAT_VIEW_PORT_X = "float_view_port_x";
    public static final String FLOAT_VIEW_PORT_Y = "float_view_port_y";

    /**
     * Without a saved value, x is 0 for the left initial side and the screen width otherwise. For
     * example, a 1080-pixel-wide screen with a non-left setting gives x = 1080.
     */
    int getMinPositionX() {
        int rotation = getDisplayRotate();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            return getMapValue(FLOAT_VIEW_PORT_X, SPSetting.getFBInitPos() == EFloatBallInitPos.EFIP_LEFT ? 0 : getScreenWidth());
        }
        else {
            return getMapValue(FLOAT_VIEW_LAND_X, SPSetting.getFBInitPos() == EFloatBallInitPos.EFIP_LEFT ? 0 : getScreenWidth());
        }
    }

    /**
     * Without a saved value, y is half the screen height. For example, a height of 2340 gives
     * 1170.
     */
    int getMinPositionY() {
        int rotation = getDisplayRotate();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            return getMapValue(FLOAT_VIEW_PORT_Y, getScreenHeight() / 2);
        }
        else {
            return getMapValue(FLOAT_VIEW_LAND_Y, getScreenHeight() / 2);
        }
    }

    /**
     * The containsKey check makes a missing key return the default instead of a null Integer,
     * which the int-returning callers would unbox.
     */
    Integer getMapValue(String key, Integer defaultValue) {
        if (minFloatViewpositionSaveMap.containsKey(key)) {
            return minFloatViewpositionSaveMap.get(key);
        }
        return defaultValue;
    }

    int getDisplayRotate() {
        int rotation = mWindowManager.getDefaultDisplay().getRotation();
        return rotation;
    }

    public int getScreenWidth() {
        return UIUtils.getScreenMetrics(mContext).widthPixels;
    }

    public int getScreenHeight() {
        return UIUtils.getScreenMetrics(mContext).heightPixels;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    /**
     * Picks the overlay window type by API level: 26 and up need TYPE_APPLICATION_OVERLAY, 23–25
     * use TYPE_PHONE, 19–22 use TYPE_TOAST, and older levels fall back to TYPE_PHONE.
     */
    public static int getFloatWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    static final String TAG = "FloatView";

    private BroadcastReceiver oriChangeBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards the configuration change to the small view so it can reposition.
            if (minFloatView != null) {
                minFloatView.onDeviceRotate();
            }
        }
    };



}

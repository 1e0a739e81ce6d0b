package com.obrora.activitymgr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.obrora.activitymgr.api.BgStart;
import com.obrora.activitymgr.api.BgStartConfig;
import com.obrora.activitymgr.api.IActivityStartListener;

/**
 * Starts the configured activity. In the foreground, or when background starts are allowed, it
 * is started directly; otherwise, if the config allows it, the app is first brought to the front.
 * After the start it waits for the target activity to appear and reports a failure when it does
 * not.
 */
public class IBgStartImpl implements BgStart {
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void startActivity(final BgStartConfig config, final IActivityStartListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startActivity(config, listener);
                }
            });
            return;
        }
        final Context context = config.getContext();
        if (PermissionUtil.isRunningForeground(context) || PermissionShowUiBackGroundUtils.isAllow(context)) {
            launchAndVerify(config, listener);
            return;
        }
        if (!config.isCanMoveToFront()) {
            fail(listener, lacksOverlayPermission(context)
                    ? IActivityStartListener.CODE_NO_OVERLAY_PERMISSION : IActivityStartListener.CODE_NOT_SHOWN);
            return;
        }
        new MoveAppToFront(context).startMoveToFront(config.getMoveFrontTimeoutMs(), new MoveAppToFront.IMoveToFrontListener() {
            @Override
            public void onMoveFrontSuccess() {
                launchAndVerify(config, listener);
            }

            @Override
            public void onMoveFrontFailed() {
                // On Android 10+ moving to the front is itself a background start, so the missing
                // overlay permission is the cause to report.
                fail(listener, lacksOverlayPermission(context)
                        ? IActivityStartListener.CODE_NO_OVERLAY_PERMISSION : IActivityStartListener.CODE_MOVE_FRONT_FAILED);
            }
        });
    }

    static boolean lacksOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context);
    }

    void launchAndVerify(final BgStartConfig config, final IActivityStartListener listener) {
        final Context context = config.getContext();
        final Intent intent = config.getIntent();
        final String target = config.getActivityName();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        final ActivityTracker tracker = ActivityTracker.get();
        // Without tracking, or without a target name, the appearance cannot be checked.
        final boolean verify = tracker.isTracking() && !TextUtils.isEmpty(target);
        final boolean[] done = {false};
        final ActivityTracker.Listener watcher = new ActivityTrackerAdapter() {
            @Override
            void onSeen(Activity activity) {
                if (!done[0] && activity.getClass().getName().equals(target)) {
                    done[0] = true;
                    tracker.unregisterListener(this);
                }
            }
        };
        if (verify) {
            tracker.registerListener(watcher);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            tracker.unregisterListener(watcher);
            fail(listener, IActivityStartListener.CODE_UNKNOWN);
            return;
        }
        if (!verify) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    tracker.unregisterListener(watcher);
                    fail(listener, IActivityStartListener.CODE_NOT_SHOWN);
                }
            }
        }, config.getShowTimeoutMs());
    }

    void fail(IActivityStartListener listener, int code) {
        if (listener != null) {
            listener.onActivityStartFailed(code);
        }
    }

    /**
     * Funnels the steps that show an activity into one call.
     */
    abstract static class ActivityTrackerAdapter implements ActivityTracker.Listener {
        abstract void onSeen(Activity activity);

        @Override
        public void onActivityCreate(Activity activity) {
            onSeen(activity);
        }

        @Override
        public void onActivityStart(Activity activity) {
            onSeen(activity);
        }

        @Override
        public void onActivityResume(Activity activity) {
            onSeen(activity);
        }

        @Override
        public void onActivityPause(Activity activity) {
        }

        @Override
        public void onActivityStop(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

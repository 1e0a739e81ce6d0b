package com.obrora.activitymgr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Sends the app to the background (its task behind the home screen) and reports, on the main
 * thread, whether it left the foreground in time.
 */
public class MoveAppToBack {

    public interface IMoveToBackListener {
        void onMoveBackSuccess();

        void onMoveBackFailed();
    }

    final Context context;

    public MoveAppToBack(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Moves the app's task to the back, then waits up to timeoutMs for its last activity to stop.
     * Succeeds at once when the app is already in the background.
     */
    public void startMoveToFront(int timeoutMs, final IMoveToBackListener listener) {
        if (PermissionUtil.isRunningForeground(context)) {
            requestMoveToBack();
        }
        new AppStatePoller(context, false, timeoutMs, new AppStatePoller.IResult() {
            @Override
            public void onReached() {
                if (listener != null) {
                    listener.onMoveBackSuccess();
                }
            }

            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onMoveBackFailed();
                }
            }
        }).start();
    }

    /**
     * Moves the top activity's task to the back; when that is refused or there is no activity,
     * the home screen is opened instead.
     */
    boolean requestMoveToBack() {
        Activity top = ActivityTracker.get().tryGetTopActivity();
        if (top != null) {
            try {
                if (top.moveTaskToBack(true)) {
                    return true;
                }
            } catch (Exception e) {
                // fall back to the home screen
            }
        }
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(home);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

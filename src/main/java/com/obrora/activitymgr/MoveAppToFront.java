package com.obrora.activitymgr;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Brings the app's task back to the front from the background and reports, on the main thread,
 * whether one of its activities became visible in time.
 */
public class MoveAppToFront {

    public interface IMoveToFrontListener {
        void onMoveFrontSuccess();

        void onMoveFrontFailed();
    }

    final Context context;

    public MoveAppToFront(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Asks the system to move the app's task to the front, then waits up to timeoutMs for an
     * activity of the app to start. Succeeds at once when the app is already in the foreground.
     */
    public void startMoveToFront(int timeoutMs, final IMoveToFrontListener listener) {
        if (!PermissionUtil.isRunningForeground(context)) {
            requestMoveToFront();
        }
        new AppStatePoller(context, true, timeoutMs, new AppStatePoller.IResult() {
            @Override
            public void onReached() {
                if (listener != null) {
                    listener.onMoveFrontSuccess();
                }
            }

            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onMoveFrontFailed();
                }
            }
        }).start();
    }

    /**
     * Moves one of the app's own tasks to the front; without a task, the activity last on top
     * (or the launcher activity) is started again and reordered to the front.
     */
    boolean requestMoveToFront() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            try {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    tasks.get(0).moveToFront();
                    return true;
                }
            } catch (Exception e) {
                // fall through to starting the activity again
            }
        }
        Intent intent = null;
        Activity top = ActivityTracker.get().tryGetTopActivity();
        if (top != null) {
            intent = new Intent(context, top.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

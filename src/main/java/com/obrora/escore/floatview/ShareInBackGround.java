/*
 * Runs a task that needs the app's UI. When the app is in the background and is not allowed to
 * show UI from there, it brings the app to the front first.
 */
package com.obrora.escore.floatview;

import android.os.Handler;

import com.obrora.activitymgr.MoveAppToFront;
import com.obrora.activitymgr.PermissionShowUiBackGroundUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.ApplicationUtils;

public class ShareInBackGround {
    private Handler mHandler = new Handler();

    public void startShare(Runnable doSthAfterFront) {
        // If the app is in the foreground, or has permission to show UI from the background, the
        // task runs at once on the calling thread.
        if (ApplicationUtils.isRunningForeground(BaseApplication.getInstance())) {
            doSthAfterFront.run();
            return;
        }
        if (PermissionShowUiBackGroundUtils.isAllow(BaseApplication.getInstance())) {
            doSthAfterFront.run();
        } else {
            // Otherwise the task runs only if moving to the front succeeds. On failure it is
            // silently dropped.
            new MoveAppToFront(BaseApplication.getInstance()).startMoveToFront(3000, new MoveAppToFront.IMoveToFrontListener() {
                @Override
                public void onMoveFrontSuccess() {
                    doSthAfterFront.run();
                }

                @Override
                public void onMoveFrontFailed() {

                }
            });
        }

    }
}

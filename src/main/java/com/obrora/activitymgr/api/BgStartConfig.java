package com.obrora.activitymgr.api;

import android.content.Context;
import android.content.Intent;

/**
 * What to start from the background: the intent, the class name of the activity it opens (used
 * to check that it really appeared) and whether the app may first be brought to the front.
 */
public class BgStartConfig {
    /** How long to wait for the started activity to appear. */
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 3000;
    /** How long to wait for the app to come to the front. */
    public static final int DEFAULT_MOVE_FRONT_TIMEOUT_MS = 2000;

    final Context context;
    final Intent intent;
    final String activityName;
    boolean canMoveToFront = false;
    int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
    int moveFrontTimeoutMs = DEFAULT_MOVE_FRONT_TIMEOUT_MS;

    public BgStartConfig(Context context, Intent intent, String activityName) {
        this.context = context;
        this.intent = intent;
        this.activityName = activityName;
    }

    /**
     * When true and a direct background start is not allowed, the app's task is moved to the
     * front first and the activity is started from there.
     */
    public BgStartConfig setCanMoveToFront(boolean canMoveToFront) {
        this.canMoveToFront = canMoveToFront;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getActivityName() {
        return activityName;
    }

    public boolean isCanMoveToFront() {
        return canMoveToFront;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public int getMoveFrontTimeoutMs() {
        return moveFrontTimeoutMs;
    }
}

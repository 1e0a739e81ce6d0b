package com.obrora.activitymgr.api;

/**
 * Told when an activity could not be shown. Codes: {@link #CODE_UNKNOWN} the start threw,
 * {@link #CODE_NOT_SHOWN} the start was made but the activity never appeared (the system or the
 * ROM blocked it), {@link #CODE_MOVE_FRONT_FAILED} the app could not be brought to the front
 * first, {@link #CODE_NO_OVERLAY_PERMISSION} a background start needs the overlay permission,
 * which the app lacks.
 */
public interface IActivityStartListener {
    int CODE_UNKNOWN = 1;
    int CODE_NOT_SHOWN = 2;
    int CODE_MOVE_FRONT_FAILED = 3;
    int CODE_NO_OVERLAY_PERMISSION = 4;

    void onActivityStartFailed(int code);
}

package com.obrora.activitymgr.api;

/**
 * Starts an activity even while the app is in the background, within what the system allows.
 */
public interface BgStart {
    /**
     * Failures are reported to listener, on the main thread; a successful start is silent.
     */
    void startActivity(BgStartConfig config, IActivityStartListener listener);
}

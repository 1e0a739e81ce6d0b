/*
 * Message carrying one string that identifies its sender to whoever receives it.
 */
package com.obrora.escore.ui.bean;

public class ActivityFinishEvent {
    public String from;//发送者标识,用于区分activity
    public ActivityFinishEvent(String f) {
        from = f;
    }
}

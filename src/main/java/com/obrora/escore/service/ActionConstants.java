/*
 * Defines the broadcast action strings used between the services and their notifications.
 */
package com.obrora.escore.service;

public class ActionConstants {
    /**
     * This is made once per process when the class loads, so every action below and the channel
     * ids built from it change on each restart.
     */
    public static final String UUID = java.util.UUID.randomUUID().toString();
    static public final String DisplayRecording = "action_displayrecording_" + UUID;
    static public final String RefreshDisplayRecording = "action_refreshdisplayrecording_" + UUID;
    static public final String StopGifRecord = "action_stopgifrecord" + UUID;
    static public final String ShowForeNotification = "action_showforenotification" + UUID;
    static public final String HideForeNotification = "action_hideforenotification" + UUID;
}

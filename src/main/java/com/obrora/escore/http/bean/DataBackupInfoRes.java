/*
 * Backup status reply with a stored file id and a long lastTime.
 */
package com.obrora.escore.http.bean;

public class DataBackupInfoRes {
    public String fileId;
    public long lastTime;
}

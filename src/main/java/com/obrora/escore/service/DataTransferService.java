/*
 * Runs as a started service. On its first start command that carries an intent, it builds an
 * HttpServerNotification from the title and activity class in the intent extras and moves itself
 * to the foreground with it. onDestroy takes that notification down again.
 */
package com.obrora.escore.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataTransferService extends Service {
    static final String TAG = "DataTransferService";
    private static final int NOTIFYID = 10011;
    HttpServerNotification foregroundNotification;
    public static final String NotifyTitleKey = "NotifyTitleKey";
    public static final String NotifyClassKey = "NotifyClassKey";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because of the check on foregroundNotification, later start commands keep the existing
        // notification and ignore any new title or class extras.
        if (foregroundNotification == null && intent != null) {
            // The intent can be null when the system restarts the service after it was killed, so
            // nothing is built in that case.
            String title = intent.getStringExtra(NotifyTitleKey);
            Class cls = (Class) intent.getSerializableExtra(NotifyClassKey);
            foregroundNotification = new HttpServerNotification(getBaseContext(), title, cls);
            Notification notification = foregroundNotification.getNotification();
            if (notification != null) {
                // If HttpServerNotification caught an exception and left its notification null,
                // this is skipped and the service stays in the background.
                startForeground(NOTIFYID, notification);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (foregroundNotification != null) {
            // Passing true also removes the notification from the status bar.
            stopForeground(true);
            foregroundNotification = null;
        }
    }
}

/*
 * Runs a started service whose foreground state is switched by broadcasts, not by start commands.
 * onCreate registers a receiver for the show and hide actions, and the static helpers send those
 * broadcasts through the application instance, so startService must have run for them to have any
 * effect. Show builds a ForegroundNotification once and calls startForeground. Hide leaves the
 * foreground and clears the field, so a later show builds a fresh notification.
 */
package com.obrora.escore.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.obrora.escore.service.notification.ForegroundNotification;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ModelHander;

//悬浮的notification
public class FloatService extends Service {
    static final String TAG = "FloatService";
    private static final int NOTIFYID = 10010;
    ForegroundNotification foregroundNotification;

    /**
     * Both branches test foregroundNotification, so a repeated show or a repeated hide is ignored
     * until the state flips.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ActionConstants.ShowForeNotification)) {
                if (foregroundNotification == null) {
                    foregroundNotification = new ForegroundNotification(getBaseContext());
                    Notification notification = foregroundNotification.getNotification();
                    if (notification != null) {
                        // From Android Q the foreground service type is passed, here media
                        // projection. Older versions use the two-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(NOTIFYID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
                        } else {
                            startForeground(NOTIFYID, notification);
                        }
                    }
                }
            } else if (action.equals(ActionConstants.HideForeNotification)) {
                if (foregroundNotification != null) {
                    stopForeground(true);
                    foregroundNotification = null;
                }
            }
        }
    };
    public FloatService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ActionConstants.ShowForeNotification);
        filter.addAction(ActionConstants.HideForeNotification);
        // Registered for the whole life of the service and paired with the unregister in
        // onDestroy.
        registerReceiver(broadcastReceiver,filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Any exception from startService is swallowed, for example when the system refuses a
     * background start, so callers get no sign that it failed.
     */
    public static void startService(Context context) {
        try {
            Intent intent = new Intent(context, FloatService.class);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startForgService() {
        // The broadcast goes out 200 ms later on the UI thread. It reaches the service only if
        // onCreate has registered the receiver by then.
        ModelHander.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction(ActionConstants.ShowForeNotification);
                BaseApplication.getInstance().sendBroadcast(intent);
            }
        }, 200);
    }

    public static void stopForgService() {
        // Sent at once with no delay. If the service is not running or not in the foreground,
        // nothing happens.
        Intent intent = new Intent();
        intent.setAction(ActionConstants.HideForeNotification);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

}

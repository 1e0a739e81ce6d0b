/*
 * Builds an ongoing notification with the given title that opens the given activity class when
 * tapped, and DataTransferService passes it to startForeground. The constructor stores title and
 * class, then initNotification creates the tap PendingIntent and the manager and calls
 * createNotification, which registers a channel and builds the notification. Failures are caught
 * and printed, so getNotification can return null and callers must check for it.
 */
package com.obrora.escore.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.obrora.escore.R;
import com.obrora.modbase.BaseApplication;

public class HttpServerNotification {
    static final String TAG = "HttpServerNotification";
    private Context mContext;
    private RemoteViews contentView;
    private Notification notification;
    private NotificationManager notificationManager;
    public String title;
    public Class targetCls;

    public HttpServerNotification(Context context, String title, Class targetCls) {
        this.title = title;
        this.targetCls = targetCls;
        try {
            mContext = context;
            initNotification();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
        }

    }

    private void initNotification() {
        PendingIntent contentPendingIntent = null;
        try {
            // With a null class the notification has no tap action.
            if (targetCls != null) {
                Intent intent = new Intent(BaseApplication.getInstance(), targetCls);
                // The request code is fixed at 1200, so instances that target the same class share
                // one PendingIntent.
                contentPendingIntent = PendingIntent.getActivity(BaseApplication.getInstance(), 1200, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            createNotification();
            // This is an assignment, not an OR, so only the ongoing flag remains, which stops the
            // user from swiping the notification away.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.contentIntent = contentPendingIntent;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    private void createNotification() {
        // The channel id and name carry the per-process UUID, so each process start registers a
        // new channel.
        String id = TAG + ActionConstants.UUID;
        String name = "Channel One" + ActionConstants.UUID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            // Sound is set to null, so the high-importance channel posts without an alert tone.
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notification = new NotificationCompat.Builder(mContext).setChannelId(id).setContentTitle(title)
                .setContentText("").setWhen(0)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false).build();
    }

    public Notification getNotification() {
        return notification;
    }
}

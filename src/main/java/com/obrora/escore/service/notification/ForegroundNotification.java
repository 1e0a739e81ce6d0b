/*
 * Builds the ongoing notification that FloatService shows while in the foreground: a custom layout
 * with empty title and text, and a tap that sends a StopGifRecord broadcast. The constructor calls
 * initNotification, which makes the broadcast PendingIntent and then calls createNotification,
 * which registers a channel, builds the notification and attaches the layout through
 * setContetView. Exceptions and errors are caught, so getNotification may return null.
 */
package com.obrora.escore.service.notification;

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
import com.obrora.escore.service.ActionConstants;

public class ForegroundNotification {
    static final String TAG = "ForegroundNotification";
    private Context mContext;
    private RemoteViews contentView;
    private Notification notification;
    private NotificationManager notificationManager;

    public ForegroundNotification(Context context) {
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
            Intent intent = new Intent();
            intent.setAction(ActionConstants.StopGifRecord);
            // Uses seconds since the epoch, cast to int, as the request code. Notifications built
            // in different seconds get separate PendingIntents, while two built in the same second
            // share one.
            int requestId = (int) (System.currentTimeMillis() / 1000);
            // From Android S a mutability flag is required and FLAG_IMMUTABLE is used. Older
            // versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentPendingIntent = PendingIntent.getBroadcast(mContext, requestId, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentPendingIntent = PendingIntent.getBroadcast(mContext, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            createNotification();
            // After this assignment only the ongoing flag is set.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.contentIntent = contentPendingIntent;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    /**
     * 创建notification
     */
    private void createNotification() {
        // The UUID suffix gives the channel a new id on each process start.
        String id = "RecordTimeNotification" + ActionConstants.UUID;
        String name = "Channel One" + ActionConstants.UUID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notification = new NotificationCompat.Builder(mContext).setChannelId(id).setContentTitle("")
                .setContentText("").setWhen(0)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false).build();
        // Must come after build(), because it writes into the built notification's contentView.
        setContetView();
    }

    public Notification getNotification() {
        return notification;
    }


    /**
     * Installs the notification_foreground layout as the content view. The notification must
     * already exist, or this throws.
     */
    public void setContetView() {
        contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_foreground);
        notification.contentView = contentView;
    }

    public void refershRemoteUi(final int type) {

    }
}

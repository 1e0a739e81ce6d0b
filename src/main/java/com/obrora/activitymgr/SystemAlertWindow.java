package com.obrora.activitymgr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system screen where the user grants this app the overlay permission ("display over
 * other apps"); the activity receives the outcome in onActivityResult with the given request
 * code.
 */
public class SystemAlertWindow {
    final Activity activity;

    public SystemAlertWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when no settings screen could be opened. Before Android 6 the permission is
     * granted at install time, so nothing is opened and true is returned.
     */
    public boolean start(int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            // some ROMs lack the dedicated screen; the app details screen links to it
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

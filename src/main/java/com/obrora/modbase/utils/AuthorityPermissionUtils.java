package com.obrora.modbase.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests.
 *
 * Storage permissions that the running system no longer grants to apps (WRITE_EXTERNAL_STORAGE
 * from Android 11 on, READ_EXTERNAL_STORAGE from Android 13 on, where READ_MEDIA_IMAGES takes its
 * place) count as held: the app's own directories and the media store need no permission there,
 * and a request for them would always come back denied.
 */
public class AuthorityPermissionUtils {
    /** check(): every permission is held. */
    public static final int AUTHPERMISSION = PackageManager.PERMISSION_GRANTED;
    /** check(): a request for the missing permissions has been sent. */
    public static final int REQPERMISSION = 2;

    /**
     * The permission that lets the app read the user's pictures on this system version.
     */
    public static String getImgReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    static boolean isNotGrantableOnThisSystem(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }

    static boolean isGranted(Context context, String permission) {
        if (permission == null || isNotGrantableOnThisSystem(permission)) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permissions not yet held, in the given order.
     */
    public static String[] getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!isGranted(context, permission)) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return getDeniedPermissions(context, permissions).length == 0;
    }

    /**
     * Returns AUTHPERMISSION when every permission is held. Otherwise the missing ones are
     * requested from the activity (the answer arrives in its onRequestPermissionsResult with
     * requestCode) and REQPERMISSION is returned.
     */
    public static int check(Activity activity, int requestCode, String... permissions) {
        String[] denied = getDeniedPermissions(activity, permissions);
        if (denied.length == 0) {
            return AUTHPERMISSION;
        }
        ActivityCompat.requestPermissions(activity, denied, requestCode);
        return REQPERMISSION;
    }

    /**
     * @return true when at least one of the permissions is still missing (so a request is
     *         needed), false when all are held
     */
    public static boolean checkEachSelfPermission(String[] permissions, Activity activity) {
        return getDeniedPermissions(activity, permissions).length > 0;
    }

    /**
     * Requests the missing permissions. When the system asks for an explanation (the user has
     * refused before), the rationale is shown first: going on sends the request, cancelling
     * reports all of them as denied to the activity's onRequestPermissionsResult.
     */
    public static void requestEachPermissions(String rationale, final String[] permissions, final int requestCode, final Activity activity) {
        final String[] denied = getDeniedPermissions(activity, permissions);
        if (denied.length == 0) {
            int[] granted = new int[permissions.length];
            activity.onRequestPermissionsResult(requestCode, permissions, granted);
            return;
        }
        if (shouldShowRationale(activity, denied) && rationale != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, denied, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int[] results = new int[denied.length];
                            for (int i = 0; i < results.length; i++) {
                                results[i] = PackageManager.PERMISSION_DENIED;
                            }
                            activity.onRequestPermissionsResult(requestCode, denied, results);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
    }

    static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every result is PERMISSION_GRANTED; an empty result (request interrupted) is not
     * a grant.
     */
    public static boolean checkEachPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

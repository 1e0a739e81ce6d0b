/*
 * Checks and requests Android runtime permissions, with check as the entry point. Below API 23,
 * check returns AUTHPERMISSION at once. Otherwise it finds the permissions this package lacks. If
 * any are missing, it hands the whole list to requestPermissions and returns REQPERMISSION; if
 * none are missing, it returns AUTHPERMISSION. The user's answer arrives later in the host's
 * permission-result callback, not in check's return value.
 */
package cn.torsavik.magiccameralib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    public static final int MY_PERMISSIONS_REQUEST_OK = 1;
    /**
     * These are the return codes of check: granted (PackageManager.PERMISSION_GRANTED) versus a
     * request having been issued (2). Both fields are assignable, so a comparison reads whatever
     * value they hold at that moment.
     */
    public static  int AUTHPERMISSION = PackageManager.PERMISSION_GRANTED;
    public static  int REQPERMISSION = 2;
    static String TAG="PermissionCheckUtil";


    /**
     * Uses ContextCompat.checkSelfPermission and returns false at the first permission that is not
     * granted. An empty argument list yields true.
     */
    public static boolean hasPermission(Context context, String... AuthPermission) {
        // low Android version,we do't need to request these permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Android sdk 23
        boolean hasPermission = true;
        for (String perm : AuthPermission) {
            hasPermission = (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call to hasPermission here passes a single String, so it resolves to the non-varargs
     * overload, which uses PackageManager.checkPermission. For example, {CAMERA, RECORD_AUDIO}
     * with only CAMERA granted returns {RECORD_AUDIO}; input order is kept.
     */
    private static String[] getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissionList = new ArrayList(1);
        String[] permissionArray = permissions;
        int permissionCount = permissions.length;

        for(int index = 0; index < permissionCount; ++index) {
            String permission = permissionArray[index];
            if(!hasPermission(context, permission)) {
                deniedPermissionList.add(permission);
            }
        }

        return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
    }

    /**
     * Returns true as soon as the target reports a rationale for any permission. A target that is
     * neither an Activity nor either Fragment type leaves the flag false, so the result is false.
     */
    static boolean shouldShowRationalePermissions(Object target, String... permissions) {
        // low Android version,we do't need to request these permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        // Android sdk 23
        boolean hasPermission = false;
        for (String perm : permissions) {
            if (target instanceof Activity) {
                hasPermission = ActivityCompat.shouldShowRequestPermissionRationale((Activity) target, perm);
            } else if (target instanceof Fragment) {
                hasPermission = ((Fragment) target).shouldShowRequestPermissionRationale(perm);
            } else if (target instanceof android.app.Fragment) {
                hasPermission = ((android.app.Fragment) target).shouldShowRequestPermissionRationale(perm);
            }
            if (hasPermission) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the request call by the runtime type of object; any other type requests nothing. The
     * answer comes back later, tagged with requestCode, in the host's onRequestPermissionsResult.
     */
    private static void requestPermissions(Object object, int requestCode, String... permissions) {
        if(object instanceof Activity) {
            ActivityCompat.requestPermissions((Activity)object, permissions, requestCode);
        } else if(object instanceof Fragment) {
            ((Fragment)object).requestPermissions( permissions, requestCode);
        } else if(object instanceof android.app.Fragment){
            ((android.app.Fragment) object).requestPermissions( permissions, requestCode);
            Log.e(TAG, "The " + object.getClass().getName() + " is not support requestPermissions()");
        }
    }

    /**
     * The context is the object passed to requestPermissions, so a request is only sent when it is
     * an Activity. For any other Context, REQPERMISSION is still returned when a permission is
     * missing.
     */
    public static int check(Context context, int requestCode, String... permissions){
        //Build Android OS version
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            //permission in Manifest
            int[] grantedPermissions = new int[permissions.length];
            PackageManager packageManager =context.getPackageManager();
            String packageName = context.getPackageName();
            int permissionCount = permissions.length;

            // The per-permission results go only into a local array; the return value is
            // AUTHPERMISSION for every input.
            for (int i = 0; i < permissionCount; i++) {
                grantedPermissions[i] = packageManager.checkPermission(permissions[i], packageName);
            }
            return AUTHPERMISSION;
        }

        String[] deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.length > 0) {
            Log.d(TAG,"deniedPermissions > 0");
            // The rationale check only selects which message is logged. Both branches request the
            // full permissions list, not just the denied ones, and return REQPERMISSION.
            Boolean showRationale = shouldShowRationalePermissions(context, deniedPermissions);
            if (!showRationale) {
                Log.d(TAG,"showRationale false");
                requestPermissions(context,requestCode, permissions);
                return REQPERMISSION;
            }

            Log.d(TAG,"showRationale true");
            requestPermissions(context,requestCode, permissions);
            return REQPERMISSION;
        }

        // Have authed
        Log.d(TAG,"deniedPermissions == 0");
        int[] grantedPermissions = new int[permissions.length];
        for (int i = 0, length = permissions.length; i < length; i++) {
            grantedPermissions[i] = PackageManager.PERMISSION_GRANTED;
        }
        return AUTHPERMISSION;
    }

    /**
     * @param context Context whose package is checked
     * @param permission One of Manifest.permission
     * @return True for userself grant, False for denied or undetermine.
     */
    public static boolean hasPermission(Context context, String permission) {
        // Unlike the varargs overload, this checks by package name instead of the calling process.
        // It returns true only for PERMISSION_GRANTED.
        PackageManager pm = context.getPackageManager();
        int ret = pm.checkPermission(permission, context.getPackageName());

        // success (0)
        // denied  (-1)
        if (ret == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        else {
            return false;
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {

    }

    /**
     * Request callback.
     */
    public interface PermissionListener {

        /**
         * Request permission to succeed.
         *
         * @param requestCode Request the request code for permission.
         * @param grantPermissions Grant to the permission, may be part of you apply for.
         */
        void onSucceed(int requestCode, List<String> grantPermissions);

        /**
         * Request failed permission.
         *
         * @param requestCode Request the request code for permission.
         * @param deniedPermissions Deny to the permission, may be part of you apply for.
         */
        void onFailed(int requestCode, List<String> deniedPermissions);
    }


}
